/*
 * Loads one questionnaire's questions and submits its answers, driving a DetailView through its
 * loading, result and error states. Each operation keeps its own pending call and cancels an
 * earlier one still running before it starts. Each response goes through an ErrorCallback tied to
 * the given activity, whose overridden hooks update the view and then defer to the base handling.
 */
package com.company.lepay.ui.activity.questionnaire.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.questionnaireDetailModle;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.ui.activity.questionnaire.contract.DetailPresenter;
import com.company.lepay.ui.activity.questionnaire.contract.DetailView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class DetailPresenterImpl extends BasePresenter<DetailView> implements DetailPresenter {
    /**
     * Only the latest request of each kind is kept. The two fields are independent, so a load and
     * a submission can run at once.
     */
    private Call<Result<List<questionnaireDetailModle>>> detailCall;
    private Call<Result<Object>> submitCall;

    public void loadDetail(String str, String str2, Activity activity) {
        Call<Result<List<questionnaireDetailModle>>> call = this.detailCall;
        if (call != null && !call.isCanceled()) {
            this.detailCall.cancel();
            this.detailCall = null;
        }
        // view comes from BasePresenter and is used without a null check, so a view must be
        // attached before calling.
        view.showLoading("加载中...");
        this.detailCall = ApiClients.signedApi.getQuestionnaireDetail(str, str2);
        this.detailCall.enqueue(new ErrorCallback<Result<List<questionnaireDetailModle>>>(activity) {
            @Override
            public boolean handleCanceled() {
                DetailPresenterImpl.this.view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers sVar, Result.Error error) {
                // A server error both marks the screen as failed to load and hides the indicator,
                // whereas a cancel only hides it.
                DetailPresenterImpl.this.view.showLoadError();
                DetailPresenterImpl.this.view.hideLoading();
                return super.showErrorToast(i, sVar, error);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                DetailPresenterImpl.this.view.hideLoading();
            }

            @Override
            public boolean handleResult(int i, Headers sVar, Result<List<questionnaireDetailModle>> result) {
                DetailPresenterImpl.this.view.showDetail(result.getDetail());
                DetailPresenterImpl.this.view.hideLoading();
                return super.handleResult(i, sVar, result);
            }
        });
    }

    public void submitAnswers(String str, String str2, String str3, List<questionnaireDetailModle> list, Activity activity) {
        Call<Result<Object>> call = this.submitCall;
        if (call != null && !call.isCanceled()) {
            this.submitCall.cancel();
            this.submitCall = null;
        }
        view.showLoading("加载中...");
        // RequestFactory builds this request from the three strings and the answered question
        // list, while the load calls signedApi directly.
        this.submitCall = RequestFactory.submitQuestionnaire(str, str2, str3, list);
        this.submitCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                DetailPresenterImpl.this.view.hideSubmitting();
                DetailPresenterImpl.this.view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers sVar, Result.Error error) {
                // Unlike the cancel path, a server error here calls hideSubmitting but not
                // hideLoading.
                DetailPresenterImpl.this.view.hideSubmitting();
                return super.showErrorToast(i, sVar, error);
            }

            @Override
            public boolean handleResult(int i, Headers sVar, Result<Object> result) {
                // Success is handed to the view, and false is returned without calling the base
                // handleResult.
                DetailPresenterImpl.this.view.onSubmitSuccess();
                return false;
            }

            @Override
            public void onUnhandled() {
                // The indicator is hidden before the base handling runs, the reverse of the order
                // used in loadDetail.
                DetailPresenterImpl.this.view.hideLoading();
                super.onUnhandled();
            }
        });
    }
}
