/*
 * Callbacks BraceletDataPresenterImpl drives: one shows the fetched bracelet data, one ends the
 * loading state.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletBraceletData;

public interface BraceletDataView extends BaseView2 {
    void showBraceletData(sswBraceletBraceletData braceletData);

    void hideLoading();
}
