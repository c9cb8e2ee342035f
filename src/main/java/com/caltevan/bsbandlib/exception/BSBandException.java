/*
 * Checked exception that carries an error type; each type holds a fixed message, for a timeout or
 * for wrong parameters.
 */
package com.caltevan.bsbandlib.exception;

public class BSBandException extends Exception {

    private ErrorType errorType;

    public enum ErrorType {

        EXCEPTION_TYPE_TIMEOUT("your operate timeout"),
        EXCEPTION_TYPE_PARAMS_ERROR("input wrong params");

        private String message;

        ErrorType(String message) {
            this.message = message;
        }
    }
}
