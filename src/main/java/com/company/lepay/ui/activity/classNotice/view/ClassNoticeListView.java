package com.company.lepay.ui.activity.classNotice.view;

import com.company.lepay.base.BaseView2;

/**
 * The class-notice list screen. Pages reach it through the ErrorCallback it hands to loadList, so it
 * adds nothing to BaseView2.
 */
public interface ClassNoticeListView extends BaseView2 {
}
