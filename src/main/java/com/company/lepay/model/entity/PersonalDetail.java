/*
 * Contact detail response: one base info object plus lists of child and teacher entries. Each
 * accessor reads or writes one field.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * 【家校通讯录】详情
 */

public class PersonalDetail {

    /**
     * A single object; the child and teacher fields that follow hold lists.
     */
    private PersonalDetailBaseInfo appInfo;
    private List<PersonalDetailChild> child;
    private List<PersonalDetailTeacher> teacher;

    public PersonalDetailBaseInfo getAppInfo() {
        return appInfo;
    }

    public List<PersonalDetailChild> getChild() {
        return child;
    }

    public List<PersonalDetailTeacher> getTeacher() {
        return teacher;
    }

    public void setAppInfo(PersonalDetailBaseInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setChild(List<PersonalDetailChild> child) {
        this.child = child;
    }

    public void setTeacher(List<PersonalDetailTeacher> teacher) {
        this.teacher = teacher;
    }
}
