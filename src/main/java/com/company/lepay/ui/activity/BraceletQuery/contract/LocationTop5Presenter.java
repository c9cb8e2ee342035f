/*
 * Ties BaseView to LocationTop5View and declares no methods of its own.
 */
package com.company.lepay.ui.activity.BraceletQuery.contract;

import com.company.lepay.base.BaseView;

public interface LocationTop5Presenter extends BaseView<LocationTop5View> {

}
