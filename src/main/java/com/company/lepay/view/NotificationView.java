/*
 * Notification view contract that takes one NewNotification, or an error or empty-notices state.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.NewNotification;

public interface NotificationView extends BaseView2{
    void showNotification(NewNotification newNotification);
    void showNotifyError();
    void showEmptyNotices();
}
