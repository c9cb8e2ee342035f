/*
 * Holds four text values for one item: pic, portrait, time and title. Each getter returns its
 * field unchanged and each setter overwrites it without checks, so any field not yet set reads as
 * null.
 */
package com.company.lepay.model.entity;

public class PickupMainItemData {
    private String pic;
    private String portrait;
    private String time;
    private String title;

    public String getPic() {
        return pic;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
