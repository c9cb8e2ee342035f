package com.caltevan.bsbandlib.listeners;

/**
 * Told when a band is being connected and when it is connected; the message is its address.
 */
public interface ConnectionListener {

    void onConnected(int code, String message);

    void onConnecting(int code, String message);
}
