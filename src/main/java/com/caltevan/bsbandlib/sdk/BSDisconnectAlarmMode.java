/*
 * Disconnect-alarm modes; the single default mode stores a 60-second timeout.
 */
package com.caltevan.bsbandlib.sdk;

/**
 * 断开提醒模式
 */
public enum BSDisconnectAlarmMode
{
	/**
	 * 默认
	 */
	DISCONN_ALARM_MODE_DEFALUT(60);
	
	private int timeoutSeconds;
	private BSDisconnectAlarmMode(int timeout)
	{
		this.timeoutSeconds = timeout;
	}
	
}
