/*
 * Holds one message entry for a message list. Gson fills it, reading the JSON key "description"
 * into `content`, "type" into `message_type` and "isRead" into `read`; the remaining fields use
 * their own names as keys. `isSelected` is only changed through `setSelected`, and the class is
 * not `Serializable`.
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

public class MessageCenter {

    /**
     * 具体的服务标题
     */
    private String title;
    /**
     * 推送时间
     */
    private long pushTime;

    /**
     * 消息内容
     */
    @SerializedName("description")
    private String content;
    /**
     * 图标
     */
    private String icon;
    /**
     * 时间,以 月，日，周，时间显示
     */
    private String time;
    /**
     * 该条消息由哪个营销端发布
     */
    String uid;

    /**
     * 消息类别
     */
    @SerializedName("type")
    private int message_type;
    /**
     * 消息类别名称
     */
    private String typeName;
    /**
     * 消息id
     */
    private int messageId;
    /**
     * 是否已读
     */
    @SerializedName("isRead")
    int read;

    /**
     * 是否被选中状态
     */
    private boolean isSelected;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessage_type() {
        return message_type;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns an int rather than a boolean, because the "isRead" JSON value is read as a number;
     * callers compare it numerically.
     */
    public int isRead() {
        return read;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setRead(int read) {
        this.read = read;
    }

    /**
     * Assigns without `this.` because the parameter name `selected` differs from the field
     * `isSelected`.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
