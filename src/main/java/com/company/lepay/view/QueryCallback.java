/*
 * Filters by activity name, or reruns the query with a date range, scanPeople and a place string.
 */
package com.company.lepay.view;

/**
 * 执行查询回调
 */

public interface QueryCallback {
    void onFilter(String activityName);
    void onQueryChanged(String startDate, String endDate, String scanPeople, String activityPlace);
}
