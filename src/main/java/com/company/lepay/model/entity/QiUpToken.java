/*
 * A single read-only token string, with no setter and no constructor argument.
 */
package com.company.lepay.model.entity;

/**
 * Upload token for Qiniu storage.
 */
public class QiUpToken {
    private String token;

    public String getToken() {
        return token;
    }
}
