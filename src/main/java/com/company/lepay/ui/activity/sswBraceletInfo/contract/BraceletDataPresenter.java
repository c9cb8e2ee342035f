/*
 * Declares no methods; it extends BaseView typed by BraceletDataView.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

public interface BraceletDataPresenter extends BaseView<BraceletDataView> {
}
