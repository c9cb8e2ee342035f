package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

/**
 * BaseView typed with ResourceListView as its view contract.
 */
public interface ResourceListHost extends BaseView<ResourceListView> {
}
