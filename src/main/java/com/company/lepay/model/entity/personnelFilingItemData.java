/*
 * Holds one person's filing entry: an int id, a name, a portrait string, and a school and class
 * name. Every member only stores or returns a field; Strings stay null and the id stays 0 until
 * set.
 */
package com.company.lepay.model.entity;

public class personnelFilingItemData {

    private String className;
    private String name;
    /**
     * A plain int with no check, so 0 can mean either "unset" or a real id of 0.
     */
    private int personId;
    private String portrait;
    private String schoolName;

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
