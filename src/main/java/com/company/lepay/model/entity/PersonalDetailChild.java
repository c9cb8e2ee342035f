/*
 * Read-only names of a child, the child's class and the school, for a personal detail page.
 */
package com.company.lepay.model.entity;

public class PersonalDetailChild {
    private String className;
    private String name;
    private String schoolName;

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
