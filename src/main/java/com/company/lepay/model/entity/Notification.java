/*
 * Splits messages into already-read and unread lists of `Message`. The two lists are read from the
 * JSON keys "has_read_messages" and "hasnot_read_messages".
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification {
    /**已读*/
    @SerializedName("has_read_messages")
    private List<Message> hasReadMessageList;
    /**未读*/
    @SerializedName("hasnot_read_messages")
    private List<Message> hasNotReadMessageList;

    /**
     * Returns null when the unread key is missing from the source.
     */
    public List<Message> getHasNotReadMessageList() {
        return hasNotReadMessageList;
    }

    public List<Message> getHasReadMessageList() {
        return hasReadMessageList;
    }

    public void setHasNotReadMessageList(List<Message> hasNotReadMessageList) {
        this.hasNotReadMessageList = hasNotReadMessageList;
    }

    public void setHasReadMessageList(List<Message> hasReadMessageList) {
        this.hasReadMessageList = hasReadMessageList;
    }
}
