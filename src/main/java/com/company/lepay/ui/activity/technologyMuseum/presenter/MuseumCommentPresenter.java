/*
 * Presenter for a comment and evaluation screen. It fetches the students to evaluate, submits
 * scores and loads a personal comment list through the signed API. Each request method cancels the
 * earlier call held in its own field before enqueuing a new one, so the three kinds of request
 * never cancel each other. The two loaders leave the view alone: they relay each overridden
 * ErrorCallback event to the caller's callback and hand it a rebuilt Result. submitEvaluate drives
 * the view's progress and success or failure state itself.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumEvaluateSudentModel;
import com.company.lepay.model.entity.technologyMuseumPensonalCommentListModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.PersonalAnswerHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.PersonalAnswerView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MuseumCommentPresenter extends BasePresenter<PersonalAnswerView> implements PersonalAnswerHost {
    /**
     * Each Call field holds the most recent request of one kind, so a new request can cancel the
     * one still pending before the field is reused.
     */
    private Call<Result<List<technologyMuseumEvaluateSudentModel>>> evaluateCall;
    /**
     * Loading container passed to showProgress when a submit starts; it is set once, in the
     * constructor.
     */
    private EmptyLayout emptyLayout;
    private Call<Result<Object>> submitCall;
    private Call<Result<List<technologyMuseumPensonalCommentListModel>>> commentCall;

    /**
     * 初始化
     * emptyLayout
     */
    public MuseumCommentPresenter(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void loadEvaluateList(final ErrorCallback callback, Activity activity, final String activityId, final String type, final int sids, final int index) {
        // A call that is already cancelled is left alone. Otherwise it is cancelled before the
        // field is reused, so the older student-list request does not keep running beside the new
        // one.
        if (evaluateCall != null && !evaluateCall.isCanceled()) {
            evaluateCall.cancel();
            evaluateCall = null;
        }
        evaluateCall = ApiClients.signedApi.getEvaluateStudents(activityId, type, sids, index);
        // Each boolean hook below first passes the event to the caller's callback and then returns
        // what the base ErrorCallback returns. The caller sees each of these events, while the
        // base class still decides whether it was handled.
        evaluateCall.enqueue(new ErrorCallback<Result<List<technologyMuseumEvaluateSudentModel>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // Here the base handler runs before the caller's, the reverse of the boolean
                // hooks.
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumEvaluateSudentModel>> result) {
                // The caller gets a new Result carrying the code, description, success flag and
                // student list, while the base handler below gets the original response object.
                Result<List<technologyMuseumEvaluateSudentModel>> data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                data.setDetail(result.getDetail());
                callback.handleResult(code, response, data);
                return super.handleResult(code, response, result);
            }
        });
    }

    @Override
    public void submitEvaluate(final Activity activity, final String id, List<technologyMuseumEvaluateSudentModel> sids, final String involvementJson) {
        if (submitCall != null && !submitCall.isCanceled()) {
            submitCall.cancel();
            submitCall = null;
        }
        // RequestFactory.submitScores can return null, which the check below treats as nothing
        // scored yet. In that case no request is made, no progress is shown and a toast is raised
        // instead.
        submitCall = RequestFactory.submitScores(id, sids, involvementJson);
        if (submitCall != null) {
            // Progress is shown against emptyLayout. The cancel, error-toast, result and unhandled
            // hooks each dismiss it, and the error and result hooks also tell the view whether the
            // submit failed or succeeded.
            view.showProgress("加载中...",emptyLayout);
            submitCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
                @Override
                public boolean handleCanceled() {
                    view.dismissProgress();
                    return super.handleCanceled();
                }

                @Override
                public boolean showErrorToast(int code,
                                              Headers response, Result.Error error) {
                    view.onSubmitFailed();
                    view.dismissProgress();
                    return super.showErrorToast(code, response, error);
                }

                @Override
                public boolean handleResult(int code,
                                            Headers response, Result<Object> result) {
                    view.onSubmitSuccess();
                    view.dismissProgress();
                    return super.handleResult(code, response, result);
                }

                @Override
                public void onUnhandled() {
                    super.onUnhandled();
                    view.dismissProgress();
                }
            });
        } else {
            ToastUtils.show("当前尚未进行打分,无法提交");
        }
    }

    /**
     * 加载个人评论列表
     */
    @Override
    public void loadPersonalComments(final ErrorCallback callback, Activity activity, final String sids, final String id, final String type) {
        // Same cancel-then-replace step as loadEvaluateList, applied to the comment-list call.
        if (commentCall != null && !commentCall.isCanceled()) {
            commentCall.cancel();
            commentCall = null;
        }
        commentCall = ApiClients.signedApi.getPersonalCommentList(sids, id, type);
        // The event hooks forward to the caller exactly as in loadEvaluateList. Only handleResult
        // differs: it reshapes the grouped response before passing it on.
        commentCall.enqueue(new ErrorCallback<Result<List<technologyMuseumPensonalCommentListModel>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumPensonalCommentListModel>> result) {
                // The Result passed on holds a flat list of contentsBean items instead of the
                // grouped models. This type change compiles because callback is a raw
                // ErrorCallback.
                Result<List<technologyMuseumPensonalCommentListModel.contentsBean>> data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                List<technologyMuseumPensonalCommentListModel.contentsBean> datas = new ArrayList<>();

                // Flatten the contents of every entry, marking the first and last item of each group
                for (int i = 0; i<result.getDetail().size();i++){
                    // Example: entries with 2 and 1 contents give 3 items. The first is flagged
                    // isfrist and the second isfooter, while the lone third item gets both flags
                    // because j is 0 and size-1 at once. An entry with no contents adds nothing.
                    List<technologyMuseumPensonalCommentListModel.contentsBean> agr = result.getDetail().get(i).getContents();
                    for (int j =0;j<agr.size();j++){
                        technologyMuseumPensonalCommentListModel.contentsBean x =agr.get(j);
                        if (j == 0){
                            x.setIsfrist(true);
                        }
                        if (j == agr.size()-1){
                            x.setIsfooter(true);
                        }
                        // Each item copies id, roleName, the self flag and type from its parent
                        // entry, so every flattened row still carries its group's fields.
                        x.setId(result.getDetail().get(i).getId());
                        x.setRoleName(result.getDetail().get(i).getRoleName());
                        x.setSelf(result.getDetail().get(i).isSelf());
                        x.setType(result.getDetail().get(i).getType());
                        datas.add(x);
                    }
                }

                data.setDetail(datas);
                callback.handleResult(code, response, data);
                // The base handler receives the original grouped result, not the flattened list.
                return super.handleResult(code, response, result);
            }
        });
    }

}
