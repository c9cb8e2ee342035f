/*
 * Presenter with no methods of its own, typed through BaseView to NoDataView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface SleepCheckPresenter extends BaseView<NoDataView> {

}
