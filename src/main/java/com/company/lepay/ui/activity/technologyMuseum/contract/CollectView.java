/*
 * Marker view for collect results; adds nothing to BaseView2.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;

public interface CollectView extends BaseView2 {

}
