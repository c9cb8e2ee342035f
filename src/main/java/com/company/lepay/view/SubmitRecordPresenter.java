package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取提交Plain记录
 */
public interface SubmitRecordPresenter extends BaseView<SubmitRecordView> {

}
