/*
 * Receives each scanned code as a raw string for the implementer to handle.
 */
package com.company.lepay.view;

/**
 * 处理扫描代码事件
 */

public interface ScanCallback {
    void onCodeScanned(String code);
}
