/*
 * Generic envelope parsed from answers, with a setter for each field. The three buildError
 * overloads turn plain text, an exception or a Retrofit response into an Error, so failure paths
 * pass on a single type.
 */
package com.company.lepay.model.entity;

import retrofit2.Response;

/**
 * The envelope of every server answer: a code, a description, a success flag and the detail of the
 * type the endpoint names. Error carries the message of a failed call.
 */
public class Result<T> {
    private int code;
    private String description;
    private boolean success;
    private T detail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getDetail() {
        return detail;
    }

    public void setDetail(T detail) {
        this.detail = detail;
    }

    public static Error buildError(String errorMessage) {
        return new Error(errorMessage);
    }

    public static Error buildError(Throwable t) {
        // t must not be null. getMessage can itself be null, which gives an Error with a null
        // message.
        return new Error(t.getMessage());
    }

    /**
     * For a response without a Result body, the HTTP status message stands in.
     */
    public static Error buildError(Response<?> response) {
        // message() is the HTTP reason phrase, for example "Not Found" for a 404.
        return new Error(response.message());
    }

    public static class Error {
        /**
         * Final, so an Error keeps the message it was built with.
         */
        private final String errorMessage;

        public Error(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
