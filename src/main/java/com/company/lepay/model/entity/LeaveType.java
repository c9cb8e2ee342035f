/*
 * One read-only leave type: typeId identifies it and typeName is shown. isIll is an int flag, not
 * a boolean.
 */
package com.company.lepay.model.entity;

/**
 * A leave type offered on the leave form; isIll 1 asks for the illness fields.
 */
public class LeaveType {
    private int isIll;
    private String typeId;
    private String typeName;

    public int getIsIll() {
        return isIll;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
