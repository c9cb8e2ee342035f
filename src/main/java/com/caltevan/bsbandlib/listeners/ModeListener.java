package com.caltevan.bsbandlib.listeners;

/**
 * 模式回调
 */
public interface ModeListener {

}
