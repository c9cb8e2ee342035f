/*
 * Contract of three sport loads, each keyed by an Activity and a macId string; only loadSportRank
 * also takes an int type selector.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import android.app.Activity;

import com.company.lepay.base.BaseView;

/**
 * The band's sport requests, typed by SportView.
 */
public interface SportPresenter extends BaseView<SportView> {
    void loadSportRank(Activity activity, String macId, int type);
    void loadTodaySport(Activity activity, String macId);
    void loadSevenDaySport(Activity activity, String macId);
}
