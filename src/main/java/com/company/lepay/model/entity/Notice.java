/*
 * Notice or article record, built by Gson, by one of three constructors, or restored through Java
 * serialization. Gson reads three keys into differently named fields: "id" into `noticeId`,
 * "createTime" into `time` and "img" into `pic`. Several fields start with non-null defaults that
 * survive whenever a source leaves them out: `currentSchoolId` and `publisherName` are empty
 * strings and `NoticeType` is 1. The accessors only read or write fields; nothing is derived.
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Notice implements Serializable{
	/**
	 * Fixed serialization id: changing it makes previously serialized notices fail to deserialize.
	 */
	private static final long serialVersionUID = 6026472565331128538L;
	/**
	 * Boxed, so it stays null until set; kept separate from the string `noticeId`.
	 */
	private Long _id;

    /**
     * Read from the JSON key "id" and held as a string, so numeric ids arrive as text.
     */
    @SerializedName("id")
    private String noticeId;

    private int type;
    /**
     * Filled from the "createTime" key and stored as an unparsed string.
     */
    @SerializedName("createTime")
    private String time;
    private String title;
    private String intro;
    /**
     * The raw click count is a string, with a separate formatted copy in `formatClicksNum`.
     */
    private String clicks;

    /**
     * The single image comes from the "img" key, while `pics` holds an image list.
     */
    @SerializedName("img")
    private String pic;
    private String url;

    /**
     * The empty-string default survives when the eight-argument or no-argument constructor is
     * used.
     */
    private String currentSchoolId = "";
    /**
     * 消息类别
     */
    private int NoticeType = 1;
    /**
     * Stored already formatted; no code here derives it from `clicks`.
     */
    private String formatClicksNum;//格式化后的点击数
    private String formatLikesNum;//格式化后的点赞数
    /**
     * Defaults to an empty string rather than null.
     */
    private String publisherName="";//发布人
    private List<String> pics;//图片集合


    /**
     * A list of boxed ints; it stays null when not supplied.
     */
    private List<Integer> crowd;//	发送人群
    /**
     * Boxed, so a missing group stays null instead of 0.
     */
    private Integer groupId;//	知会人群 id
    private String groupName;//	知会人群名称

    /**
     * Boxed `Boolean` with three states: true, false, or null when not supplied.
     */
    private Boolean canEdit;//	是否可编辑


    /**
     * 人数
     */
    private Integer personCount;


    /**
     * Body text, set by the full constructor or by `setContent`.
     */
    private String content;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int contentType;//文章内容类型

    private String categoryName;//文章分类

    /**
     * May return null; unboxing it straight into a `boolean` would throw a `NullPointerException`.
     */
    public Boolean getCanEdit() {
        return canEdit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClicks() {
        return  clicks;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public List<Integer> getCrowd() {
        return crowd;
    }

    public String getCurrentSchoolId() {
        return currentSchoolId;
    }

    public String getFormatClicksNum() {
        return formatClicksNum;
    }

    public String getFormatLikesNum() {
        return formatLikesNum;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIntro() {
        return intro;
    }

    public String getNoticeId() {
        return noticeId;
    }

    /**
     * Reads the capitalised field `NoticeType`, which starts at 1; with Gson's default naming its
     * JSON key is the field name as written.
     */
    public int getNoticeType() {
        return NoticeType;
    }

    /**
     * Boxed, so it returns null when no count was supplied.
     */
    public Integer getPersonCount() {
        return personCount;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Long get_id() {
        return _id;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCrowd(List<Integer> crowd) {
        this.crowd = crowd;
    }

    public void setCurrentSchoolId(String currentSchoolId) {
        this.currentSchoolId = currentSchoolId;
    }

    public void setFormatClicksNum(String formatClicksNum) {
        this.formatClicksNum = formatClicksNum;
    }

    public void setFormatLikesNum(String formatLikesNum) {
        this.formatLikesNum = formatLikesNum;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    /**
     * Assigns without `this.` because the field `NoticeType` and the parameter `noticeType` differ
     * in case.
     */
    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * The parameter order differs from the field order (`title` comes before `time`, and `pic`
     * before `time`), so callers must match this signature exactly. Every value passed replaces
     * its default, including null for the string fields.
     */
    public Notice(Long _id, String noticeId, int type, String title, String intro, String clicks, String pic, String time, String url, String currentSchoolId, int noticeType, String formatClicksNum, String formatLikesNum, String publisherName, List<String> pics, List<Integer> crowd, Integer groupId, String groupName, Boolean canEdit, Integer personCount, String content, int contentType, String categoryName) {
        this._id = _id;
        this.noticeId = noticeId;
        this.type = type;
        this.title = title;
        this.intro = intro;
        this.clicks = clicks;
        this.pic = pic;
        this.time = time;
        this.url = url;
        this.currentSchoolId = currentSchoolId;
        this.NoticeType = noticeType;
        this.formatClicksNum = formatClicksNum;
        this.formatLikesNum = formatLikesNum;
        this.publisherName = publisherName;
        this.pics = pics;
        this.crowd = crowd;
        this.groupId = groupId;
        this.groupName = groupName;
        this.canEdit = canEdit;
        this.personCount = personCount;
        this.content = content;
        this.contentType = contentType;
        this.categoryName = categoryName;
    }

    /**
     * Leaves every default in place: `NoticeType` 1 and both default strings empty.
     */
    public Notice() {
    }
    /**
     * Sets eight fields and leaves the rest at their defaults, so `NoticeType` stays 1.
     */
    public Notice(String noticeId, int type, String title, String intro, String clicks, String pic, String time, String url) {
        this.noticeId = noticeId;
        this.type = type;
        this.title = title;
        this.intro = intro;
        this.clicks = clicks;
        this.pic = pic;
        this.time = time;
        this.url = url;
    }
}
