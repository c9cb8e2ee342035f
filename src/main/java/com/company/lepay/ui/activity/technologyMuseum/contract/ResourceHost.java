package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

/**
 * BaseView typed with ResourceView as its view contract.
 */
public interface ResourceHost extends BaseView<ResourceView> {
}
