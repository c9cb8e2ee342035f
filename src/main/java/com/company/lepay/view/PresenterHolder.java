package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 就绪Presenter支持
 */

public interface PresenterHolder extends BaseView<ReadyView> {
}
