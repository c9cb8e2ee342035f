/*
 * Notice status view contract that takes a list of NotifyStatus entries, plus a hide-bar call and
 * an empty-state call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.NotifyStatus;

import java.util.List;

public interface NoticeStatusView extends BaseView2 {
    void showNoticeStatus(List<NotifyStatus> notifyStatusList);
    void hideNoticeBar();
    void showNoticeEmpty();
}
