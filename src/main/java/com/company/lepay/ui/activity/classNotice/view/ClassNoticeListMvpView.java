/*
 * In loadList, the list screen passes its read filter as id and its page number as type, and
 * receives the page through the callback.
 */
package com.company.lepay.ui.activity.classNotice.view;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;

/**
 * Presenter contract of the class-notice list: loads one page of notices with the given status.
 */
public interface ClassNoticeListMvpView extends BaseView<ClassNoticeListView> {

    void loadList(int id, int type, ErrorCallback callback, Activity activity);
}
