/*
 * Holds one read-only redirect URL string, with no setter.
 */
package com.company.lepay.model.entity;

public class Reading {
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
