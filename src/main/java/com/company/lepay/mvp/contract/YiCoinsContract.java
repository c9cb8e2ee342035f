package com.company.lepay.mvp.contract;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.YiCoinsView;

/**
 * Presenter side of the coin records screens, tied to YiCoinsView.
 */
public interface YiCoinsContract extends BaseView<YiCoinsView> {
}
