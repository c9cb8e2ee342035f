/*
 * Callbacks for HeartDataPresenterImpl's two separate requests, each with its own show and hide
 * pair, so the Lastest and Seven heart results update independently.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletLastestHeartData;
import com.company.lepay.model.entity.sswBraceletSevenHeartData;

public interface HeartDataView extends BaseView2 {

    void showLastestHeart(sswBraceletLastestHeartData lastestHeartData);

    void showSevenHeart(sswBraceletSevenHeartData sevenHeartData);

    void hideLastestHeartLoading();

    void hideSevenHeartLoading();

}
