package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

/**
 * BaseView typed with ActivityView as its view contract.
 */
public interface ActivityHost extends BaseView<ActivityView> {
}
