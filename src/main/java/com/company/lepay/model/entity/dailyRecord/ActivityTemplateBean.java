/*
 * Pairs an activity name with its ordered list of control entries, held by reference with no
 * copying or checks.
 */
package com.company.lepay.model.entity.dailyRecord;

import java.util.List;

public class ActivityTemplateBean {
    private String activityName;
    private List<ActivityTemplateControlBean> controls;

    public String getActivityName() {
        return activityName;
    }

    /**
     * Returns the stored list itself, or null if no list was set.
     */
    public List<ActivityTemplateControlBean> getControls() {
        return controls;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setControls(List<ActivityTemplateControlBean> controls) {
        this.controls = controls;
    }
}
