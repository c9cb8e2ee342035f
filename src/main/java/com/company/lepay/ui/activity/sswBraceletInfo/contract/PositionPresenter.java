/*
 * Declares no methods; it extends BaseView typed by PositionView.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

public interface PositionPresenter extends BaseView<PositionView> {
}
