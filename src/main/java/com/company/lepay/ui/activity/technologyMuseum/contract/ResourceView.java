package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;

public interface ResourceView extends BaseView2 {

    /**
     * The load outcome is reported with no payload either way.
     */
    void showLoadSuccess();

    void showLoadFailed();

}
