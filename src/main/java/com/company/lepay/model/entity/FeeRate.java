/*
 * Holds a fee rule as three strings: a percentage, a minimum and a maximum. Each must be parsed
 * before any arithmetic, and nothing here checks that a value is numeric or that the minimum is
 * below the maximum.
 */
package com.company.lepay.model.entity;

public class FeeRate {
    private String feePercentage;
    private String feeMin;
    private String feeMax;

    public String getFeeMax() {
        return feeMax;
    }

    public String getFeeMin() {
        return feeMin;
    }

    public String getFeePercentage() {
        return feePercentage;
    }

    public void setFeeMax(String feeMax) {
        this.feeMax = feeMax;
    }

    public void setFeeMin(String feeMin) {
        this.feeMin = feeMin;
    }

    public void setFeePercentage(String feePercentage) {
        this.feePercentage = feePercentage;
    }
}
