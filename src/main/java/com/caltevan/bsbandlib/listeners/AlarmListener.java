package com.caltevan.bsbandlib.listeners;

/**
 * Declares no methods; startScan takes it as its listener type.
 */
public interface AlarmListener {

}
