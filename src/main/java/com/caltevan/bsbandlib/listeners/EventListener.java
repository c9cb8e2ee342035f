package com.caltevan.bsbandlib.listeners;

/**
 * sdk一些事件的监听
 */
public interface EventListener {

}
