/*
 * One vote row: an id, title, image, integer status and an end time as a long, all read-only.
 */
package com.company.lepay.model.entity;

/**
 * One vote in the list; status 3 means it has ended.
 */
public class VoteHome {
    private long endTime;
    private int id;
    private String img;
    private int status;
    private String title;

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
