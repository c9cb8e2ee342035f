/*
 * Receives the URL string of a link when it is opened.
 */
package com.company.lepay.view;

/**
 * 打开链接点击事件
 */

public interface LinkCallback {
    void onLinkOpened(String url);
}
