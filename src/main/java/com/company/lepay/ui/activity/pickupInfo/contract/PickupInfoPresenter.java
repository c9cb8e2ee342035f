/*
 * Presenter contract for the pickup screen. It is typed on PickupInfoView and adds no methods of
 * its own.
 */
package com.company.lepay.ui.activity.pickupInfo.contract;

import com.company.lepay.base.BaseView;

public interface PickupInfoPresenter extends BaseView<PickupInfoView> {

}
