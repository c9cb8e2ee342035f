/*
 * Models the full view of one post: text, publisher, publish time, an image list, a like count and
 * the likers, comments, and flags for whether the post can be commented on, liked, forwarded or
 * deleted. Images use the nested ImgsBean, likers use ThumbNamesBean, and comments reuse
 * StyleComment. Unlike in StyleItem, each liker here carries a name and a portrait rather than a
 * bare string. Every member is a plain accessor, so no count or flag is checked against the lists
 * it describes.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * (单个)动态详情
 */

public class StyleDetail {

    private boolean canForward;
    /**
     * Stored as given; nothing here compares it with the size of commentList.
     */
    private boolean hasMoreComment;
    private String forwardUrl;
    private String desc;
    /**
     * An independent number that is not recomputed from thumbNames, so the two can differ.
     */
    private int thumbCount;
    private String portrait;
    private boolean canComment;
    private boolean styleCanDelete;
    /**
     * Kept as text exactly as set; no parsing or time zone handling happens here.
     */
    private String publishTime;
    private boolean canThumb;
    private List<StyleComment> commentList;
    private int styleId;
    private String publisherName;
    /**
     * Boolean fields default to false, and their getters use the is prefix, such as isHasThumb.
     */
    private boolean hasThumb;
    private List<ImgsBean> imgs;
    private List<ThumbNamesBean> thumbNames;

    public String getDesc() {
        return desc;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public List<StyleComment> getCommentList() {
        return commentList;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getStyleId() {
        return styleId;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public List<ThumbNamesBean> getThumbNames() {
        return thumbNames;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public boolean isCanForward() {
        return canForward;
    }

    public boolean isCanThumb() {
        return canThumb;
    }

    public boolean isHasMoreComment() {
        return hasMoreComment;
    }

    public boolean isHasThumb() {
        return hasThumb;
    }

    public boolean isStyleCanDelete() {
        return styleCanDelete;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public void setCanForward(boolean canForward) {
        this.canForward = canForward;
    }

    public void setCanThumb(boolean canThumb) {
        this.canThumb = canThumb;
    }

    public void setCommentList(List<StyleComment> commentList) {
        this.commentList = commentList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setHasMoreComment(boolean hasMoreComment) {
        this.hasMoreComment = hasMoreComment;
    }

    public void setHasThumb(boolean hasThumb) {
        this.hasThumb = hasThumb;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setStyleCanDelete(boolean styleCanDelete) {
        this.styleCanDelete = styleCanDelete;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public void setThumbNames(List<ThumbNamesBean> thumbNames) {
        this.thumbNames = thumbNames;
    }


    /**
     * A static nested class, so instances exist without a StyleDetail. Each one holds one liker's
     * name and portrait.
     */
    public static class ThumbNamesBean {

        private String name;
        private String portrait;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }

    /**
     * A separate type from StyleItem.ImgsBean even though both hold a hash and a url. A list of
     * one type cannot be assigned to a field of the other.
     */
    public static class ImgsBean {

        private String hash;
        private String url;

        public String getHash() {
            return hash;
        }

        public String getUrl() {
            return url;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
