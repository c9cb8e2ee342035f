/*
 * View contract that CommentPresenter is typed to: it shows a web index detail, an empty-comments
 * state, or one reply together with its Comment.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.Comment;
import com.company.lepay.model.entity.CommonWebIndexDetail;
import com.company.lepay.model.entity.ReplyComment;

public interface CommentView extends BaseView2 {
    void showWebDetail(CommonWebIndexDetail webIndexDetail);
    void showCommentEmpty();
    void showReply(Comment comment, ReplyComment replyComment);
}
