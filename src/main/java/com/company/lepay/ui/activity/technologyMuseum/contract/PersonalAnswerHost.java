package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

/**
 * 描述：科技馆活动个人评论
 *
 **/
public interface PersonalAnswerHost extends BaseView<PersonalAnswerView> {
}
