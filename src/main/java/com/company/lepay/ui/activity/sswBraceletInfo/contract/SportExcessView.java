/*
 * Callbacks SportExcessPresenterImpl drives: showSportExcess gets the full response detail,
 * hideSportExcessLoading runs on every failure path.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletSportExcessData;

public interface SportExcessView extends BaseView2 {

    void hideSportExcessLoading();

    void showSportExcess(sswBraceletSportExcessData sportExcessData);
}
