/*
 * Pairs a numeric reason code with a message for the update flow's error listener. Codes in the
 * 1000s mean there is no update to offer, the 2000s a failed check and the 3000s a failed
 * download. Server error codes can also arrive here unchanged from the check reply.
 */
package com.company.lepay.app.update;

/**
 * Why an update check or download ended without an update to offer.
 */
public class UpdateError {

    /** the version offered is an update the user skipped before */
    public static final int UPDATE_IGNORED = 1001;
    /** the installed version is the newest */
    public static final int UPDATE_NO_NEWER = 1002;
    /** no network for the check */
    public static final int CHECK_NO_NETWORK = 2002;
    /** the server could not be reached or gave an unreadable answer */
    public static final int CHECK_HTTP_FAILED = 2003;
    /** the package could not be downloaded */
    public static final int DOWNLOAD_FAILED = 3001;

    public final int code;
    public final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + message + "}";
    }
}
