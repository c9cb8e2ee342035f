/*
 * One message row: description, icon, title, type and type name, push time, display style and
 * resource id. It also holds an int read flag and a boolean selection flag. No field carries a
 * serialization annotation, so any JSON mapping uses the field names as written.
 */
package com.company.lepay.model.entity;

public class NewNotificationItem {

    private String description;
    private String icon;
    /**
     * An int rather than a boolean, so callers test its numeric value.
     */
    private int isRead;
    private int messageId;
    private int type;
    private String typeName;
    private long pushTime;
    private String title;
    /**
     * Read through `isSelected()` and written through `setSelected`, not through names that match
     * the field.
     */
    private boolean isSelected;
    private int showStyle;
    private int resourceId;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Assigns without `this.` because the parameter `selected` differs from the field name.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored long unchanged; no conversion or formatting is applied here.
     */
    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
