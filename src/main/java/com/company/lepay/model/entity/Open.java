/*
 * A read-only switch for one card function; the boolean field's getter is named isStatus.
 */
package com.company.lepay.model.entity;

/**
 * Whether a card function is open; desc says why not.
 */
public class Open {
    private String desc;
    private boolean status;

    public String getDesc() {
        return desc;
    }

    public boolean isStatus() {
        return status;
    }
}
