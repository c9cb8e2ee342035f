/*
 * Detail presenter contract: a BaseView typed on TrusteeshipDetailView, adding nothing.
 */
package com.company.lepay.ui.activity.trusteeship.contract;

import com.company.lepay.base.BaseView;

public interface TrusteeshipDetailPresenter extends BaseView<TrusteeshipDetailView> {

}
