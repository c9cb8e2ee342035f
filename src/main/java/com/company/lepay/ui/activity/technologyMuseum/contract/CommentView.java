package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;

public interface CommentView extends BaseView2 {

    /**
     * The deleted draft is reported by its position.
     */
    void onDraftDeleted(int index);

    void onDeleteDraftFailed();

}
