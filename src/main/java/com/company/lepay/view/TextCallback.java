/*
 * Receives the changed text as a String each time it changes.
 */
package com.company.lepay.view;

/**
 * 绑定文本监听
 */

public interface TextCallback {
    void onTextChanged(String s);
}
