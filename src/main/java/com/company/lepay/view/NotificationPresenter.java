/*
 * Presenter with no methods of its own, typed through BaseView to NotificationView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface NotificationPresenter extends BaseView<NotificationView> {
}
