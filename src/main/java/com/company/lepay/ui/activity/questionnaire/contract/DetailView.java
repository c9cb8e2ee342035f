/*
 * Callbacks the detail presenter drives: showing loaded questions, reporting a load error, and
 * ending or confirming an answer submission.
 */
package com.company.lepay.ui.activity.questionnaire.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.questionnaireDetailModle;

import java.util.List;

public interface DetailView extends BaseView2 {
    void hideSubmitting();

    void onSubmitSuccess();

    void showDetail(List<questionnaireDetailModle> list);

    void showLoadError();
}
