/*
 * View type for the daily record list, adding nothing to BaseView2.
 */
package com.company.lepay.ui.activity.dailyRecord;

import com.company.lepay.base.BaseView2;

public interface DailyRecordListView extends BaseView2 {
}
