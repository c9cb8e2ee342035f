/*
 * A read-only id and display name for one grade filter choice.
 */
package com.company.lepay.model.entity;

public class GradeFilterItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
