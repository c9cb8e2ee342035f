package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;

public interface CommentView extends BaseView2 {

    /**
     * The type switch is reported as a position index.
     */
    void onTypeChanged(int index);

    void onRefreshSuccess();

}
