package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

/**
 * BaseView typed with CollectView as its view contract.
 */
public interface CollectHost extends BaseView<CollectView> {
}
