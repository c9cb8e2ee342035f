/*
 * Screen callbacks for heart statistics. They show the statistics and stop the statistics or
 * history loading indicator. A history error has its own hook.
 */
package com.company.lepay.ui.activity.BraceletQuery.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.braceletQueryHeartStatisticsData;

public interface HeartStatisticsView extends BaseView2 {
    void showHeartStatistics(braceletQueryHeartStatisticsData data);

    void hideHeartLoading();
    void hideHistoryLoading();

    void showHistoryError();

}
