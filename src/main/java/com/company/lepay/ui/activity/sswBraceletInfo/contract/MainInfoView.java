/*
 * Callbacks MainInfoPresenterImpl drives: showMainInfo receives the response detail,
 * hideMainInfoLoading runs on cancel or error.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletInfoMainData;

public interface MainInfoView extends BaseView2 {
    void showMainInfo(sswBraceletInfoMainData mainInfoData);

    void hideMainInfoLoading();
}
