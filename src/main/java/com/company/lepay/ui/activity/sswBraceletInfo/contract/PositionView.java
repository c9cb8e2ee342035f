/*
 * Callbacks for PositionPresenterImpl's two separate requests, each with its own show and hide
 * pair, so latest-position and location-info results update without touching each other.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletLatestPositionData;
import com.company.lepay.model.entity.sswBraceletLocationInfoData;

public interface PositionView extends BaseView2 {
    void showLatestPosition(sswBraceletLatestPositionData latestPositionData);

    void showLocationInfo(sswBraceletLocationInfoData locationInfoData);

    void hideLatestPositionLoading();

    void hideLocationInfoLoading();
}
