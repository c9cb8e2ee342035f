package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.model.entity.technologyMuseumDetailModel;

public interface AnswerListView extends BaseView2 {

    void showError();

    void finishLoadMore();

    /**
     * Receives the deleted answer; AnswerListFragment removes that object from its adapter.
     */
    void onAnswerDeleted(technologyMuseumAnswerListModel model);

    void showDetail(technologyMuseumDetailModel detail);

    void finishRefresh();

    void showNetworkError();

    void hideLoading();

    void showEmptyList();
    void onLoadComplete();
    void showMessage(String info);

}
