/*
 * Callbacks BraceletInfoPresenterImpl drives: showBraceletInfo receives the response detail,
 * hideBraceletInfoLoading runs on cancel or error.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletInfoData;

public interface BraceletInfoView extends BaseView2 {
    void showBraceletInfo(sswBraceletInfoData braceletInfoData);

    void hideBraceletInfoLoading();
}
