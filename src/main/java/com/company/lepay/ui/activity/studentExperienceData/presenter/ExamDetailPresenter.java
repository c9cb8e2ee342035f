/*
 * Loads one examination detail record for the student in the current session and pushes it to a
 * DetailView. loadDetail keeps at most one tracked request in detailCall, cancelling an earlier
 * one that is still active before it enqueues a new one built from the session's student id and
 * the given id. On cancel or error the callback switches the view to its empty detail state, and a
 * result is handed to showDetail.
 */
package com.company.lepay.ui.activity.studentExperienceData.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationDetailBean;
import com.company.lepay.ui.activity.studentExperienceData.contract.DetailPresenter;
import com.company.lepay.ui.activity.studentExperienceData.contract.DetailView;

import okhttp3.Headers;

import retrofit2.Call;

public class ExamDetailPresenter extends BasePresenter<DetailView> implements DetailPresenter {

    private Activity activity;

    /**
     * Most recently sent request, kept so that a repeat loadDetail call can cancel it.
     */
    private Call<Result<ParentBodyExaminationDetailBean>> detailCall;

    public ExamDetailPresenter(Activity activity){
        this.activity = activity;

    }


    public void loadDetail(String id) {

        // Example: calling loadDetail twice before the first reply arrives cancels the first
        // request here, so only the second request is left tracked.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }

        // view is used without a null check, so it must be non-null before loadDetail runs.
        view.showLoading("加载中...");
        detailCall = ApiClients.service.getExaminationDetail(UserSession.getInstance(activity).getStudentId(),id);

        detailCall.enqueue(new ErrorCallback<Result<ParentBodyExaminationDetailBean>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.showDetailEmpty();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers response, Result.Error error) {
                view.showDetailEmpty();
                return super.showErrorToast(i, response, error);
            }

            @Override
            public boolean handleResult(int i, Headers response, Result<ParentBodyExaminationDetailBean> result) {

                // Whatever getDetail returns, null included, is passed to the view unchecked.
                view.showDetail(result.getDetail());

                return false;
            }

            @Override
            public void onUnhandled() {
                // Only this method and handleCanceled dismiss the loading indicator; handleResult
                // and showErrorToast never do.
                view.dismissLoading();
                super.onUnhandled();
            }
        });

    }
}
