/*
 * Empty interface that ties BaseView to MainTitleView and declares nothing more.
 */
package com.company.lepay.ui.activity.homePageSettings.contract;

import com.company.lepay.base.BaseView;

public interface MainTitlePresenter extends BaseView<MainTitleView> {
}
