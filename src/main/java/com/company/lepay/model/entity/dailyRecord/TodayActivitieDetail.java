/*
 * Groups one person's identity strings, a nested health flag bean and their list of activity beans
 * into one detail object. Each accessor reads or writes a single field directly, so the nested
 * bean and the list are shared by reference.
 */
package com.company.lepay.model.entity.dailyRecord;

import java.util.List;

public class TodayActivitieDetail {

    private String personId;
    private String personName;
    private String birthday;
    private String sex;
    /**
     * Null until set; a caller must check it before reading the four health flags.
     */
    private HealthStatusBean healthStatus;
    private List<ActivityBean> activities;

    /**
     * Returns the stored list itself, so edits through it change this object; null if never set.
     */
    public List<ActivityBean> getActivities() {
        return activities;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the same HealthStatusBean instance that was set, not a copy.
     */
    public HealthStatusBean getHealthStatus() {
        return healthStatus;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getSex() {
        return sex;
    }

    public void setActivities(List<ActivityBean> activities) {
        this.activities = activities;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHealthStatus(HealthStatusBean healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
