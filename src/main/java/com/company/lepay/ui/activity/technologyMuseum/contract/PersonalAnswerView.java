/*
 * Reports only whether an evaluation submit succeeded or failed.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;

/**
 * 描述：科技馆活动  个人评论view
 *
 **/
public interface PersonalAnswerView extends BaseView2 {

    void onSubmitSuccess();

    void onSubmitFailed();

}
