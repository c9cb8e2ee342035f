package com.company.lepay.ui.activity.dailyRecord;

import com.company.lepay.base.BaseView;

/**
 * Extends BaseView typed on DailyRecordDetailView and declares nothing of its own.
 */
public interface DailyRecordDetailPresenter extends BaseView<DailyRecordDetailView> {
}
