/*
 * Network logic for the allergen screen: fetchAllergy loads the current student's allergen text
 * and submitAllergy uploads new text, each through a signed API call whose callbacks report to the
 * attached view. Each operation keeps its own pending call, so repeating one cancels only its own
 * earlier request and a fetch never cancels a save. Both show a loading indicator before sending
 * and hide it only in onUnhandled.
 */
package com.company.lepay.ui.activity.allergyInfo.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.allergyInfo.contract.AllergyPresenter;
import com.company.lepay.ui.activity.allergyInfo.contract.AllergyView;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 过敏源业务类
 */

public class AllergyPresenterImpl extends
        BasePresenter<AllergyView> implements AllergyPresenter {


    /**
     * In-flight save request, replaced on each submit.
     */
    private Call<Result<Object>> submitCall;;

    private Call<Result<Object>> fetchCall;;
    public AllergyPresenterImpl() {

    }

    /**
     * Targets the student id held by the session for this activity, not one passed in by the
     * caller.
     */
    public void submitAllergy(Activity activity,String content) {
         // Cancelling the earlier request before starting a new one keeps a stale response from
         // reaching the view after a repeated submit.
         if (this.submitCall != null && !this.submitCall.isCanceled()) {
            this.submitCall.cancel();
            this.submitCall = null;
        }
        mView.showLoading(activity.getString(R.string.common_loading));
        String studentId = UserSession.getInstance(activity).getStudentId();


        this.submitCall = ApiClients.signedApi.updateAllergens(studentId,content);
        this.submitCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int requestId, Headers response, Result.Error error) {
                mView.showSaveError();
                return super.showErrorToast(requestId, response, error);
            }

            @Override
            public boolean handleResult(int requestId, Headers response, Result<Object> result) {
              // On success the activity shows a toast and finishes itself.
              mView.showSaveSuccess();
                return super.handleResult(requestId, response, result);
            }

            @Override
            public void onUnhandled() {
                mView.dismissLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable error, Result.Error errorBean) {

                mView.showSaveError();

                return super.handleFailure(error, errorBean);
            }
        });
    }




    /**
     * Same flow as submitAllergy, but the view receives the raw detail object, which the activity
     * expects to hold an "allergens" string.
     */
    public void fetchAllergy(Activity activity) {

         if (this.fetchCall != null && !this.fetchCall.isCanceled()) {
            this.fetchCall.cancel();
            this.fetchCall = null;
        }
        mView.showLoading(activity.getString(R.string.common_loading));

        String studentId = UserSession.getInstance(activity).getStudentId();

        this.fetchCall = ApiClients.signedApi.getAllergens(studentId);
        this.fetchCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int requestId, Headers response, Result.Error error) {
                mView.showFetchError();
                return super.showErrorToast(requestId, response, error);
            }

            @Override
            public boolean handleResult(int requestId, Headers response, Result<Object> result) {
                mView.showAllergens(result.getDetail());
                return super.handleResult(requestId, response, result);
            }

            @Override
            public void onUnhandled() {
                mView.dismissLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable error, Result.Error errorBean) {

                mView.showFetchError();

                return super.handleFailure(error, errorBean);
            }
        });
    }





}
