package com.company.lepay.model.entity.dailyRecord;

/**
 * One sub-item in a template control's "arr" list (ActivityTemplateControlBean.getArr). Nothing in
 * the app reads its fields, so it carries none.
 */
public class ActivityTemplateControlArrBean {
}
