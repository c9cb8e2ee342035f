/*
 * Holds an int typeId and a typeName, which are set only through the constructor because the class
 * has no setters.
 */
package com.company.lepay.model.entity;

public class technologyMuseumAllTypesModel {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public technologyMuseumAllTypesModel(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }
}
