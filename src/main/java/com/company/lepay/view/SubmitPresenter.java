package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 最后提交Plain
 */

public interface SubmitPresenter extends BaseView<FormView> {
}
