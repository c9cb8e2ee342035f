/*
 * Pairs a certificate code string with an int timeout, both plain fields with getters and setters
 * and no range check on timeout.
 */
package com.company.lepay.model.entity;

public class QRCode {

    private String certCode;
    private int timeout;

    public String getCertCode() {
        return certCode;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
