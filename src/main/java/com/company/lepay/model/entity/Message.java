/*
 * Read-only article row holding an id, title, intro, link and a creation time as a string.
 * isRead() returns the raw int, so callers must compare it, for example with 1, rather than use it
 * as a condition.
 */
package com.company.lepay.model.entity;

/**
 * One student style article in the list; isRead is 1 once read.
 */
public class Message {
    private String createAt;
    private int id;
    private String intro;
    private int isRead;
    private String title;
    private String url;

    public String getCreateAt() {
        return createAt;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int isRead() {
        return isRead;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
