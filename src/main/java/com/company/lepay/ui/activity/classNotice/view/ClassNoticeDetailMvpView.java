/*
 * Both calls take the notice id and the calling activity; their results reach the screen through
 * ClassNoticeDetailView's methods.
 */
package com.company.lepay.ui.activity.classNotice.view;

import android.app.Activity;

import com.company.lepay.base.BaseView;

/**
 * Presenter contract of the class-notice detail: load one notice, and confirm it as read.
 */
public interface ClassNoticeDetailMvpView extends BaseView<ClassNoticeDetailView> {

    void loadDetail(long noticeId, Activity activity);

    void confirmRead(long noticeId, Activity activity);
}
