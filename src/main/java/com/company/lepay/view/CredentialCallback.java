/*
 * Hands an account and password pair to the implementer as plain strings.
 */
package com.company.lepay.view;

/**
 * 绑定用户
 */

public interface CredentialCallback {
    void saveCredentials(String account, String password);
}
