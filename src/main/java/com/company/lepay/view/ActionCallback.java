/*
 * Single no-argument callback that implementers run when an action fires.
 */
package com.company.lepay.view;

/**
 * 点击Action事件
 */

public interface ActionCallback {
    void onAction();
}
