/*
 * Presenter for CommentView that loads paged comments for a content id and posts replies, with
 * each call taking the calling Activity.
 */
package com.company.lepay.view;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;
import com.company.lepay.model.entity.Comment;
import com.company.lepay.model.entity.ReplyComment;

/**
 * 获取一个校园网站内容
 */
public interface CommentPresenter extends BaseView<CommentView> {
    /**
     * The ErrorCallback is passed in with each call rather than held by the presenter.
     */
    void loadComments(Activity activity, String contentId, int page, ErrorCallback callback);

    /**
     * page and size travel with the reply, alongside the target Comment and ReplyComment.
     */
    void replyToComment(Activity activity, String content, int page, int size, Comment comment, ReplyComment reply);
}
