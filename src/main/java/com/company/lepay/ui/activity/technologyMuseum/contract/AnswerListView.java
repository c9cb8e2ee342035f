/*
 * Callbacks for the answer-list screen: a failure or success hook for each action (status update,
 * detail load, review, accepting an answer, item delete), plus answer removal and detail display.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.model.entity.technologyMuseumDetailModel;

public interface AnswerListView extends BaseView2 {

    void onStatusUpdateFailed();

    void onDetailLoadFailed();

    void onAnswerDeleted(technologyMuseumAnswerListModel model);

    void showDetail(technologyMuseumDetailModel detail);

    void onReviewFailed();

    void onReviewSubmitted();

    void onAcceptAnswerFailed();

    void onDeleteItemFailed();
    void onDeleteItemSuccess();
    void onStatusUpdated(String status);

}
