/*
 * Carries two lists of Notice, one for notices and one for articles, and implements Serializable.
 * Writing it succeeds only if both lists and all their elements are serializable.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomeNoticeListRep implements Serializable{
    private List<Notice> notice;
    private List<Notice> article;

    public List<Notice> getArticle() {
        return article;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public void setArticle(List<Notice> article) {
        this.article = article;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public static class ArticleListBean {
    }

    public static class NoticeListBean {
    }
}
