/*
 * Pairs a notification type id with an integer status; both are read-only.
 */
package com.company.lepay.model.entity;

public class NotifyStatus {
    private int status;
    private int typeId;

    public int getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }
}
