/*
 * Presenter with no methods of its own, typed through BaseView to NoticeStatusView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface NoticeStatusPresenter extends BaseView<NoticeStatusView> {
}
