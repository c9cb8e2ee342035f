/*
 * Input kinds GridPasswordView can switch to; only NUMBER exists.
 */
package com.company.lepay.ui.widget.password;

/**
 * Input kind of a GridPasswordView.
 */
public enum PasswordType {
    NUMBER
}
