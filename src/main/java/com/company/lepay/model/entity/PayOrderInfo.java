/*
 * Read-only: getPayInfo returns the stored string as it is, and there is no setter.
 */
package com.company.lepay.model.entity;

/**
 * The signed order string handed to the WeChat or Alipay client.
 */
public class PayOrderInfo {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
