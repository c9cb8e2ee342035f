/*
 * Three input hooks: validate and submit take an account and password, while input takes only the
 * password.
 */
package com.company.lepay.view;

/**
 * 控制输入事件
 */

public interface InputCallback {
    void onValidate(String account, String password);
    void onInput(String password);
    void onSubmit(String account, String password);
}
