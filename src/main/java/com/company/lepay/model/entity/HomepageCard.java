/*
 * Describes one homepage card: display type and style, counters, title, intro, image, link,
 * section, publisher and content data. It supports Java serialization. The full constructor fills
 * every field at once, while the empty one leaves defaults for setters to replace.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomepageCard implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized cards readable after compatible class
     * changes. Without it, the JVM derives one from the class shape and rejects older data after
     * almost any edit.
     */
    private static final long serialVersionUID = -4137094076342210065L;

    /**
     * A boxed Long, so it can be null, unlike the int id below.
     */
    private Long _id;
    private int type;
    private int showStyle;
    private String formatClicksNum;
    private String formatLikesNum;
    private int id;
    private String title;
    private String intro;
    private String img;
    private long createTime;
    private String url;
    private String topTitle;
    private int section;
    /**
     * Starts as an empty string, but only the no-argument constructor keeps that default. The full
     * constructor stores whatever is passed, null included, and publisherName behaves the same
     * way.
     */
    private String personId="";
    private String categoryName;
    /**
     * A boxed Boolean, so it may be null; using getCanEdit() directly in a condition throws
     * NullPointerException when it is null.
     */
    private Boolean canEdit;
    private String content;
    private String publisherName="";
    /**
     * During serialization, the list object held here must itself be serializable at runtime, or
     * writing the card fails with NotSerializableException.
     */
    private List<String> pics;
    private int contentType;

    /**
     * Takes twenty arguments in field order; the one named cover is stored in img, so getImg
     * returns it.
     */
    public HomepageCard(Long _id, int type, int showStyle, String formatClicksNum, String formatLikesNum, int id, String title, String intro, String cover, long createTime, String url, String topTitle, int section, String personId, String categoryName, Boolean canEdit, String content, String publisherName, List<String> pics, int contentType) {
        this._id = _id;
        this.type = type;
        this.showStyle = showStyle;
        this.formatClicksNum = formatClicksNum;
        this.formatLikesNum = formatLikesNum;
        this.id = id;
        this.title = title;
        this.intro = intro;
        this.img = cover;
        this.createTime = createTime;
        this.url = url;
        this.topTitle = topTitle;
        this.section = section;
        this.personId = personId;
        this.categoryName = categoryName;
        this.canEdit = canEdit;
        this.content = content;
        this.publisherName = publisherName;
        this.pics = pics;
        this.contentType = contentType;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFormatClicksNum() {
        return formatClicksNum;
    }

    public String getFormatLikesNum() {
        return formatLikesNum;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public String getPersonId() {
        return personId;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getSection() {
        return section;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTitle() {
        return topTitle;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFormatClicksNum(String formatClicksNum) {
        this.formatClicksNum = formatClicksNum;
    }

    public void setFormatLikesNum(String formatLikesNum) {
        this.formatLikesNum = formatLikesNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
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
     * Leaves numbers at 0 and object fields null, except personId and publisherName, which start
     * as empty strings.
     */
    public HomepageCard() {
    }
}
