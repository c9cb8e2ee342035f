/*
 * Drives the physical examination screen by loading a person's survey, the list of examination
 * quota items, and a survey narrowed by class, time and quota. Each of the three loaders owns its
 * own Call field, so a repeated call cancels only its own earlier request while the other two may
 * still be running. All three share the view's single loading indicator, and any of them can
 * dismiss it. Results go to different view methods: saveSurvey for the plain survey, showQuotas
 * for the quota list and showSurveyDetail for the filtered survey.
 */
package com.company.lepay.ui.activity.studentExperienceData.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.studentPhysicalExamination.CommonBodyExaminationQuotasEntity;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationPersonSurveyEntity;
import com.company.lepay.ui.activity.studentExperienceData.contract.ParentSurveyPresenter;
import com.company.lepay.ui.activity.studentExperienceData.contract.ParentSurveyView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 家长/身体/体检
 */
public class PhysicalExamPresenter extends BasePresenter<ParentSurveyView> implements ParentSurveyPresenter {

    private Activity activity;

    /**
     * The separate survey and filtered-survey fields let those two requests run side by side
     * without cancelling each other.
     */
    private Call<Result<ParentBodyExaminationPersonSurveyEntity>> surveyCall;

    private Call<Result<List<CommonBodyExaminationQuotasEntity>>> quotasCall;

    private Call<Result<ParentBodyExaminationPersonSurveyEntity>> surveyFilterCall;

    public PhysicalExamPresenter(Activity activity){
        this.activity = activity;
    }

    /**
     * Sends the session's student id with id and classesId, and hands the result to saveSurvey,
     * unlike the filtered path, which calls showSurveyDetail.
     */
    public void loadPersonSurvey(String id,String classesId) {

        if (surveyCall != null && !surveyCall.isCanceled()) {
            surveyCall.cancel();
            surveyCall = null;
        }

        view.showLoading("加载中...");
        surveyCall = ApiClients.service.getPersonSurvey(UserSession.getInstance(activity).getStudentId(),id,classesId);

        surveyCall.enqueue(new ErrorCallback<Result<ParentBodyExaminationPersonSurveyEntity>>(activity) {
            @Override
            public boolean handleCanceled() {
                // On cancel or error this path calls hideProgress, while loadSurveyFiltered calls
                // showProgress in the same cases.
                view.hideProgress();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers response, Result.Error error) {
                view.hideProgress();
                return super.showErrorToast(i, response, error);
            }

            @Override
            public boolean handleResult(int i, Headers response, Result<ParentBodyExaminationPersonSurveyEntity> result) {

                view.saveSurvey(result.getDetail());

                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }

    /**
     * Quotas depend only on the session's student id; on cancel or error the view falls back to
     * showEmptyView.
     */
    public void loadQuotas() {

        if (quotasCall != null && !quotasCall.isCanceled()) {
            quotasCall.cancel();
            quotasCall = null;
        }

        view.showLoading("加载中...");
        quotasCall = ApiClients.service.getExaminationQuotas(UserSession.getInstance(activity).getStudentId());

        quotasCall.enqueue(new ErrorCallback<Result<List<CommonBodyExaminationQuotasEntity>>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.showEmptyView();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers response, Result.Error error) {
                view.showEmptyView();
                return super.showErrorToast(i, response, error);
            }

            @Override
            public boolean handleResult(int i, Headers response, Result<List<CommonBodyExaminationQuotasEntity>> result) {

                // The quota list from getDetail is forwarded without a null or empty check.
                view.showQuotas(result.getDetail());

                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }

    /**
     * Same flow as loadPersonSurvey, with classId, time and equotasId passed in that order after
     * the student id and id. Example: a call with time t, then a second call with time t2 while
     * the first is still active, cancels the first request, so only the second remains tracked in
     * surveyFilterCall.
     */
    public void loadSurveyFiltered(String id,String classId,String time,String equotasId) {

        if (surveyFilterCall != null && !surveyFilterCall.isCanceled()) {
            surveyFilterCall.cancel();
            surveyFilterCall = null;
        }

        view.showLoading("加载中...");
        surveyFilterCall = ApiClients.service.getFilteredPersonSurvey(UserSession.getInstance(activity).getStudentId(),id,classId,time,equotasId);

        surveyFilterCall.enqueue(new ErrorCallback<Result<ParentBodyExaminationPersonSurveyEntity>>(activity) {
            @Override
            public boolean handleCanceled() {
                // Here cancel and error call showProgress, the opposite of loadPersonSurvey's
                // hideProgress.
                view.showProgress();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers response, Result.Error error) {
                view.showProgress();
                return super.showErrorToast(i, response, error);
            }

            @Override
            public boolean handleResult(int i, Headers response, Result<ParentBodyExaminationPersonSurveyEntity> result) {

                // getDetail is forwarded to showSurveyDetail without a null check.
                view.showSurveyDetail(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                // handleResult and showErrorToast never dismiss the loading indicator themselves;
                // only this method and handleCanceled do.
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }

}
