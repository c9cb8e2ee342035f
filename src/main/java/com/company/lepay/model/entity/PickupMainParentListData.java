/*
 * One parent in the pickup list: a display name and a parentId, both read-only strings.
 */
package com.company.lepay.model.entity;

public class PickupMainParentListData {
    private String name;
    private String parentId;

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }
}
