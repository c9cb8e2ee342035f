/*
 * Declares no methods; it extends BaseView typed by HeartDataView.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

public interface HeartDataPresenter extends BaseView<HeartDataView> {
}
