/*
 * Carries one push message as four String fields and four int fields, exposed through plain
 * getters and setters with no validation or conversion between them.
 */
package com.company.lepay.model.entity;

public class PushFeedback {

    private String id;
    private String title;
    private String content;
    private String additional;
    /**
     * The int fields default to 0 until set, so a reader cannot tell an unset value from a real 0;
     * the String fields default to null instead.
     */
    private int messageId;
    private int type;
    private int resourceId;
    private int personId;

    public String getAdditional() {
        return additional;
    }

    public String getContent() {
        return content;
    }

    /**
     * id is a String while messageId, resourceId and personId are ints; they are separate fields
     * and nothing here links id to any of the others.
     */
    public String getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getPersonId() {
        return personId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
