/*
 * Callbacks for the notice list: hide loading, show or append Notice lists, show an empty state,
 * and pass an unread count.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Notice;

import java.util.List;

public interface NoticeView {
    void hideNoticeLoading();

    void showNotices(List<Notice> noticeList);

    void showNoticeEmpty();

    void appendNotices(List<Notice> noticeList);

    void showUnreadCount(int unreadMsgNum);
}
