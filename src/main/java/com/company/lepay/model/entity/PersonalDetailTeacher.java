/*
 * A teacher's job and school names, both read-only, plus an app-user flag. The flag is the only
 * field with a setter, so the client can change it after parsing.
 */
package com.company.lepay.model.entity;

public class PersonalDetailTeacher {
    private boolean isAppUser;
    private String jobName;
    private String schoolName;

    public String getJobName() {
        return jobName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public boolean isAppUser() {
        return isAppUser;
    }

    public void setAppUser(boolean isAppUser) {
        this.isAppUser = isAppUser;
    }
}
