/*
 * Carries one advertisement as a plain serializable bean. It is filled either all at once through
 * the full constructor or field by field through setters after the empty one, and
 * HomepageView.showAds takes lists of it.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

public class Ad implements Serializable {
    /**
     * Kept fixed so that Java serialization still accepts objects written before a field is added
     * or removed; changing the number makes previously serialized Ads unreadable.
     */
    private static final long serialVersionUID = -3855345520826445369L;
    private Long _id;

    private String pic;
    private String url;

    private String title;
    /**
     * The empty-string defaults for this and personId hold only after the no-argument constructor;
     * the full constructor overwrites both with whatever is passed, null included.
     */
    private String currentSchoolId = "";
    private String personId = "";

    private String jumpTo;
    /**
     * Stays 0 when the empty constructor is used and setJumpType is never called.
     */
    private int jumpType;

    public Ad(Long _id, String pic, String url, String title, String currentSchoolId, String personId, String jumpTo, int jumpType) {
        this._id = _id;
        this.pic = pic;
        this.url = url;
        this.title = title;
        this.currentSchoolId = currentSchoolId;
        this.personId = personId;
        this.jumpTo = jumpTo;
        this.jumpType = jumpType;
    }

    public Ad() {
    }

    public String getCurrentSchoolId() {
        return currentSchoolId;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Long get_id() {
        return _id;
    }

    public void setCurrentSchoolId(String currentSchoolId) {
        this.currentSchoolId = currentSchoolId;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
