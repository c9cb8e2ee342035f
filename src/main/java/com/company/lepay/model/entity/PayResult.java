/*
 * Copies two entries of a string map into fields. A null map leaves both fields null, and so does
 * a missing key.
 */
package com.company.lepay.model.entity;

import java.util.Map;

/**
 * The map the Alipay client returns from payV2, read by key.
 */
public class PayResult {
    private String result;
    private String resultStatus;

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            // Returning early leaves resultStatus and result null instead of throwing.
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
