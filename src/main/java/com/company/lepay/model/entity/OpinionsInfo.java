/*
 * Appeal category made of a label and an int type id. The fields are package-private.
 */
package com.company.lepay.model.entity;

/**
 * 诉求分类
 */

public class OpinionsInfo {
    /**
     * Package-private, so same-package code can read it without the getter.
     */
    String label;
    int typeId;

    public String getLabel() {
        return label;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
