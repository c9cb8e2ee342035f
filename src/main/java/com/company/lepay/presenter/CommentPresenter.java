/*
 * Drives the network calls of the content detail screen: it fetches the detail, posts a comment,
 * fetches a page of comments and posts a reply, each through the signed API client with ids taken
 * from the user session. Each kind of request has its own Call field. Every method first cancels
 * that field's call if it is still live, then stores and enqueues the new one, so the presenter
 * keeps at most one request of each kind. Results go to the CommentView inherited from
 * BasePresenter, except comment pages, whose callback the caller supplies.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Comment;
import com.company.lepay.model.entity.CommonWebIndexDetail;
import com.company.lepay.model.entity.ReplyComment;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.CommentView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * 网页详情页面的presenter。
 */
public class CommentPresenter extends BasePresenter<CommentView> implements com.company.lepay.view.CommentPresenter {

    /**
     * Each field holds the latest call of one kind, so the next call of that kind can cancel it. A
     * finished or cancelled call stays in its field until it is replaced.
     */
    private Call<Result<CommonWebIndexDetail>> detailRequest;
    private Call<Result<String>> submitRequest = null;
    private Call<Result<String>> replyRequest = null;
    private Call<Result<List<Comment>>> commentsRequest = null;


    public void loadDetail(Activity activity, String contentId) {
        // The superseded detail request is abandoned rather than left running alongside the new
        // one, so a slow earlier reply for another contentId is not kept in flight.
        if (detailRequest != null && !detailRequest.isCanceled()) {
            detailRequest.cancel();
            detailRequest = null;
        }
        // Both the student id and the school id come from the session for this activity; contentId
        // selects the item.
        detailRequest = ApiClients.signedApi.getWebIndexDetail(UserSession.getInstance(activity).getStudentId(), contentId, UserSession.getInstance(activity).getSchoolId());
        detailRequest.enqueue(new ErrorCallback<Result<CommonWebIndexDetail>>(activity) {

            @Override
            public boolean showLoginExpiredDialog(int code, Headers header, Result.Error error) {
                return super.showLoginExpiredDialog(code, header, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<CommonWebIndexDetail> data) {
                // The payload goes to the view before the base class decides the returned flag.
                view.showWebDetail(data.getDetail());
                return super.handleResult(code, header, data);
            }

            @Override
            public boolean handleCanceled() {

                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // Loading is hidden only here, after the base behaviour has run; the other hooks
                // leave the dialog alone.
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return super.handleFailure(t, error);
            }
        });
    }


    public void submit(Activity act, String contentId, String comment) {
        if (submitRequest != null && !submitRequest.isCanceled()) {
            submitRequest.cancel();
            submitRequest = null;
        }
        // Only contentId, the comment text and the school id are sent; unlike loadDetail, no
        // student id is included.
        submitRequest = ApiClients.signedApi.submitComment(contentId, comment, UserSession.getInstance(act).getSchoolId());
        submitRequest.enqueue(new ErrorCallback<Result<String>>(act) {

            @Override
            public boolean showLoginExpiredDialog(int code, Headers header, Result.Error error) {
                return super.showLoginExpiredDialog(code, header, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<String> data) {
                // On success the view's showCommentEmpty is called and the server's string payload
                // is not read.
                view.showCommentEmpty();
                return super.handleResult(code, header, data);
            }

            @Override
            public boolean handleCanceled() {

                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return super.handleFailure(t, error);
            }
        });
    }

    @Override
    public void loadComments(Activity activity, String contentId, int page, ErrorCallback callback) {
        if (commentsRequest != null && !commentsRequest.isCanceled()) {
            commentsRequest.cancel();
            commentsRequest = null;
        }
        commentsRequest = ApiClients.signedApi.getComments(contentId, 20, page, UserSession.getInstance(activity).getSchoolId());
        commentsRequest.enqueue(callback);
    }

    @Override
    public void replyToComment(Activity activity, String content, int page, int size, Comment comment, ReplyComment reply) {
        if (replyRequest != null && !replyRequest.isCanceled()) {
            replyRequest.cancel();
            replyRequest = null;
        }
        replyRequest = ApiClients.signedApi.replyComment(content, UserSession.getInstance(activity).getSchoolId(), page, size);
        replyRequest.enqueue(new ReplyCallback(activity, view, comment, reply));
    }

    /**
     * Static nested class, so it holds no reference to the presenter, only its own references to
     * the view and to the comment and reply being answered.
     */
    static class ReplyCallback extends ErrorCallback<Result<String>> {
        CommentView view;
        Comment comment;
        ReplyComment reply;

        public ReplyCallback(Activity activity, CommentView view, Comment comment, ReplyComment reply) {
            super(activity);
            this.view = view;
            this.comment = comment;
            this.reply = reply;
        }

        @Override
        public boolean showLoginExpiredDialog(int code, Headers header, Result.Error error) {
            // Skips the base login-expired handling and returns false after redisplaying the reply
            // in the view.
            view.showReply(comment, reply);
            return false;
        }

        @Override
        public boolean showErrorToast(int code, Headers header, Result.Error error) {
            // Same as the login-expired path: the base error toast is not called, and the reply is
            // shown again instead.
            view.showReply(comment, reply);
            return false;
        }

        @Override
        public boolean handleResult(int code, Headers header, Result<String> data) {
            return super.handleResult(code, header, data);
        }

        @Override
        public boolean handleCanceled() {
            // Cancellation clears loading and restores the reply before the base cancel handling
            // runs.
            view.hideLoading();
            view.showReply(comment, reply);
            return super.handleCanceled();
        }

        @Override
        public void onUnhandled() {
            super.onUnhandled();
            view.hideLoading();
        }

        @Override
        public boolean handleFailure(Throwable t, Result.Error error) {
            // Hides loading and restores the reply, then returns false without calling the base
            // failure handler.
            view.hideLoading();
            view.showReply(comment, reply);
            return false;
        }
    }

}
