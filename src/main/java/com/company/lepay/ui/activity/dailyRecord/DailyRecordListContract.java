/*
 * Marker contract binding the daily record list presenter to its view type.
 */
package com.company.lepay.ui.activity.dailyRecord;

import com.company.lepay.base.BaseView;

public interface DailyRecordListContract extends BaseView<DailyRecordListView> {
}
