/*
 * Models one post as shown in a list: text, publisher, publish time, images, a like count, the
 * likers' names, comments, and flags for comment, like, forward and delete. The fields mirror
 * StyleDetail's, but here the likers are plain strings and the nested ImgsBean is its own type.
 * Each getter returns the stored value and each setter replaces it, so every count and flag stays
 * exactly as supplied.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class StyleItem {
    private boolean canForward;//可转发
    private boolean hasMoreComment;//有更多评论
    private String forwardUrl;//转发url
    private String desc;//描述
    /**
     * Not derived from thumbNames; the count and the name list are set separately and need not
     * agree.
     */
    private int thumbCount;//赞数
    private String portrait;
    private boolean canComment;//可评论
    private boolean styleCanDelete;//动态可删除
    private String publishTime;
    private boolean canThumb;//可赞
    private int styleId;
    private String publisherName;
    private boolean hasThumb;//有赞
    private List<ImgsBean> imgs;//图片
    /**
     * Plain strings here, whereas StyleDetail holds ThumbNamesBean objects that also carry a
     * portrait. Moving data between the two classes means converting each entry.
     */
    private List<String> thumbNames;//点赞人
    /**
     * Uses the same StyleComment type as StyleDetail, so a comment list can be passed between them
     * as is.
     */
    private List<StyleComment> commentList;//评论内容

    public boolean isCanForward() {
        return canForward;
    }

    public void setCanForward(boolean canForward) {
        this.canForward = canForward;
    }

    public boolean isHasMoreComment() {
        return hasMoreComment;
    }

    public void setHasMoreComment(boolean hasMoreComment) {
        this.hasMoreComment = hasMoreComment;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public boolean isStyleCanDelete() {
        return styleCanDelete;
    }

    public void setStyleCanDelete(boolean styleCanDelete) {
        this.styleCanDelete = styleCanDelete;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isCanThumb() {
        return canThumb;
    }

    public void setCanThumb(boolean canThumb) {
        this.canThumb = canThumb;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public boolean isHasThumb() {
        return hasThumb;
    }

    public void setHasThumb(boolean hasThumb) {
        this.hasThumb = hasThumb;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * item.
     */
    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public List<String> getThumbNames() {
        return thumbNames;
    }

    public void setThumbNames(List<String> thumbNames) {
        this.thumbNames = thumbNames;
    }

    public List<StyleComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<StyleComment> commentList) {
        this.commentList = commentList;
    }

    /**
     * A static nested class holding one image's hash and url. It is a separate type from
     * StyleDetail.ImgsBean.
     */
    public static class ImgsBean {

        private String hash;
        private String url;

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
