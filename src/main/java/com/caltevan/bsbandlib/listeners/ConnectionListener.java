package com.caltevan.bsbandlib.listeners;

/**
 * Declares no methods, so any class can implement it.
 */
public interface ConnectionListener {
}
