/*
 * Response wrapper pairing a list of `NewNotificationItem` with three counts. The counts are kept
 * as strings, exactly as received.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class NewNotification {

    private String interactionCount;
    /**
     * Stays null when the source carries no list, so readers check for null before iterating.
     */
    private List<NewNotificationItem> list;
    /**
     * Stored as a string rather than a number; callers that need arithmetic parse it themselves.
     */
    private String newsUnreadCount;
    private String noticeUnreadCount;

    public String getInteractionCount() {
        return interactionCount;
    }

    public List<NewNotificationItem> getList() {
        return list;
    }

    public String getNoticeUnreadCount() {
        return noticeUnreadCount;
    }

    public void setInteractionCount(String interactionCount) {
        this.interactionCount = interactionCount;
    }

    public void setList(List<NewNotificationItem> list) {
        this.list = list;
    }

    public void setNewsUnreadCount(String newsUnreadCount) {
        this.newsUnreadCount = newsUnreadCount;
    }

    public void setNoticeUnreadCount(String noticeUnreadCount) {
        this.noticeUnreadCount = noticeUnreadCount;
    }

    public String getNewsUnreadCount() {

        return newsUnreadCount;
    }
}
