/*
 * ClassNoticeDetailActivity implements it: showDetail fills the screen and may start the read
 * confirm, and postNoticeEvent asks the list to reload.
 */
package com.company.lepay.ui.activity.classNotice.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.NoticeV2Detail;

/**
 * The class-notice detail screen: shows the loaded detail, and tells the list once the notice was
 * confirmed as read.
 */
public interface ClassNoticeDetailView extends BaseView2 {

    void showDetail(NoticeV2Detail detail);

    void postNoticeEvent();
}
