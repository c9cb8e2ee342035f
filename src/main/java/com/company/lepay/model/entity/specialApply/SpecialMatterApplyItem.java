/*
 * Holds one application as read-only values: applicant, applicant's class, time and title as
 * strings, a long id and an int status.
 */
package com.company.lepay.model.entity.specialApply;

/**
 * One special-matter application of the child, with its approval status.
 */
public class SpecialMatterApplyItem {
    private String applyPerson;
    private String applyPersonClass;
    private String applyTime;
    private long id;
    /**
     * Kept as a raw int; nothing in this class maps the number to a named status.
     */
    private int status;
    private String title;

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyPersonClass() {
        return applyPersonClass;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
