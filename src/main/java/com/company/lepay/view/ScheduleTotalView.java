/*
 * View contract that takes one ScheduleTotalData object, or a separate empty-state call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.ScheduleTotalData;

/**
 * 一周课程View
 */
public interface ScheduleTotalView extends BaseView2 {
    void showScheduleTotal(ScheduleTotalData scheduleTotalData);
    void showScheduleEmpty();
}
