/*
 * Holds a bracelet's number as a String and its type as an int. The class only stores and returns
 * these two values.
 */
package com.company.lepay.model.entity;

public class sswBraceletInfoData {

    private String braceletNo;
    /**
     * The explicit 0 matches Java's default for int, so an unset type and a type of 0 cannot be
     * told apart.
     */
    private int braceletType = 0;

    public String getBraceletNo() {
        return braceletNo;
    }

    public int getBraceletType() {
        return braceletType;
    }

    public void setBraceletNo(String braceletNo) {
        this.braceletNo = braceletNo;
    }

    public void setBraceletType(int braceletType) {
        this.braceletType = braceletType;
    }
}
