/*
 * A notice category's id and category_name, both strings, read through getters only.
 */
package com.company.lepay.model.entity.notice;

public class NoticeCategory {
    private String category_name;
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }
}
