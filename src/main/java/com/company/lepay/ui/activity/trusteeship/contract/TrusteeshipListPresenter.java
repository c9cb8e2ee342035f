/*
 * List presenter contract: a BaseView typed on TrusteeshipListView, adding nothing.
 */
package com.company.lepay.ui.activity.trusteeship.contract;

import com.company.lepay.base.BaseView;

public interface TrusteeshipListPresenter extends BaseView<TrusteeshipListView> {

}
