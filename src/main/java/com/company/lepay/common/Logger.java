/*
 * Wraps android.util.Log with the calling file as tag and the calling method and line in the text,
 * but isEnabled returns false, so every public method returns before logging.
 */
package com.company.lepay.common;

import android.util.Log;

public class Logger {

	static String callerFile;
	static String callerMethod;
	static int callerLine;

	public static boolean isEnabled() {
		return false;
	}

	private static String formatMessage(String message) {
		return new StringBuffer().append(callerMethod).append("(")
				.append(callerFile).append(":").append(callerLine).append(")")
				.append(message).toString();
	}

	public static void debug(String message) {
		if (!isEnabled()) {
			return;
		}
		captureCaller(new Throwable().getStackTrace());
		Log.d(callerFile, formatMessage(message));
	}

	public static void error(String message) {
		if (!isEnabled()) {
			return;
		}
		captureCaller(new Throwable().getStackTrace());
		// Long messages are logged in pieces; with a file name of 9 characters each piece holds
		// 1992 characters.
		int maxLength = 2001 - callerFile.length();
		while (message.length() > maxLength) {
			Log.e(callerFile, message.substring(0, maxLength));
			message = message.substring(maxLength);
		}
		Log.e(callerFile, message);
	}

	public static void info(String message) {
		if (!isEnabled()) {
			return;
		}
		captureCaller(new Throwable().getStackTrace());
		Log.i(callerFile, formatMessage(message));
	}

	private static void captureCaller(StackTraceElement[] callStack) {
		// Index 1 of the stack trace is the code that called the logger, since index 0 is the
		// logging method that created the Throwable.
		callerFile = callStack[1].getFileName();
		callerMethod = callStack[1].getMethodName();
		callerLine = callStack[1].getLineNumber();
	}
}
