/*
 * Callbacks the band's main screen exposes. There are show methods for each data kind and separate
 * loading toggles for the main, sleep and sport history areas. showError reports a failure. The
 * one default method closes the dialog through BaseView2's dismissLoading.
 */
package com.company.lepay.ui.activity.BraceletQuery.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.braceletQueryHeartData;
import com.company.lepay.model.entity.braceletQueryLocationPositionData;
import com.company.lepay.model.entity.braceletQuerySleepData;
import com.company.lepay.model.entity.braceletQuerySportTodayData;
import com.company.lepay.model.entity.braceletQuerySportWeekData;
import com.company.lepay.model.entity.braceletQueryToadyHeartData;

import java.util.List;

public interface BraceletMainView extends BaseView2 {

    void showLoading();
    void hideLoading();

    void showHeartData(braceletQueryHeartData data);

    void showLocationPosition(braceletQueryLocationPositionData data);

    void showSportToday(braceletQuerySportTodayData data);

    void showSportWeek(braceletQuerySportWeekData data);

    void showTodayHeart(braceletQueryToadyHeartData data);

    void showSleepHistory(List<braceletQuerySleepData> list);

    /**
     * The sleep history area has its own loading pair, so it can be toggled independently of
     * showLoading and hideLoading.
     */
    void showSleepLoading();

    void hideSleepLoading();

    void showSportHistoryLoading();

    void hideSportHistoryLoading();

    void showError();

    /** A request is over: the loading dialog it raised goes away. */
    default void hideRefreshing() {
        // dismissLoading comes from BaseView2, the only parent of this interface.
        dismissLoading();
    }
}
