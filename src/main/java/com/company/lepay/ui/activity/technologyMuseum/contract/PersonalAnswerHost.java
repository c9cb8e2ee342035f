/*
 * Host contract for one student's evaluations in an activity: a paged evaluate-list load, a submit
 * of evaluations for a list of students together with a JSON string, and a load of personal
 * comments.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.technologyMuseumEvaluateSudentModel;
import com.company.lepay.base.BaseView;

import java.util.List;

/**
 * 描述：科技馆活动个人评论
 *
 **/
public interface PersonalAnswerHost extends BaseView<PersonalAnswerView> {

    void loadEvaluateList(ErrorCallback callback, Activity activity, String activityId, String type, int sids, int index);

    void submitEvaluate(Activity activity, String id, List<technologyMuseumEvaluateSudentModel> sids, String involvementJson);

    void loadPersonalComments(ErrorCallback callback, Activity activity, String sids, String id, String type);
}
