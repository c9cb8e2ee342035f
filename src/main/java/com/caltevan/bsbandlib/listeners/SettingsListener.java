package com.caltevan.bsbandlib.listeners;

/**
 * sending request listener
 */
public interface SettingsListener extends BaseListener {

}
