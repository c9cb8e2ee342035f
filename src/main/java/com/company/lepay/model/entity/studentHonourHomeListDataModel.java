/*
 * Describes one honour entry: who received it, when and from which organisation, its level and
 * type, who published it, its images and status. Two flags record whether it can be deleted or
 * examined. Every member is a plain getter or setter with no checks, so status and the ids hold
 * whatever integers were last set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class studentHonourHomeListDataModel {

    private String awardDate;
    private String awardOrg;
    /**
     * Booleans default to false, so isCanDelete and isCanExamine both report false unless a setter
     * changed them.
     */
    private boolean canDelete;
    private boolean canExamine;
    private String createTime;
    private String levelTitle;
    private String portrait;
    private String publisherName;
    /**
     * These int fields default to 0 when never set, and callers cannot tell that apart from a real
     * 0.
     */
    private int recordId;
    private int status;
    private int studentId;
    private String studentName;
    private String title;
    private String typeName;
    /**
     * Null until setImgs is called. The list passed in is stored by reference, so later changes
     * the caller makes to it show through getImgs.
     */
    private List<String> imgs;

    public String getAwardDate() {
        return awardDate;
    }

    public String getAwardOrg() {
        return awardOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The boolean getters put the is prefix on the field name, giving isCanDelete and
     * isCanExamine.
     */
    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanExamine() {
        return canExamine;
    }

    public void setAwardDate(String awardDate) {
        this.awardDate = awardDate;
    }

    public void setAwardOrg(String awardOrg) {
        this.awardOrg = awardOrg;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanExamine(boolean canExamine) {
        this.canExamine = canExamine;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
