/*
 * Loads and saves the current student's list of title models over the network and reports each
 * outcome to the attached MainTitleView. Each operation keeps its pending Retrofit call in its own
 * field, and starting it again cancels the previous call of that kind. Both show a loading
 * indicator before enqueueing. Their ErrorCallback subclasses send server errors and transport
 * failures to the view's error methods and successes to showMainTitles or onSaveSuccess. They hide
 * the indicator from onUnhandled, and always return the base class's verdict.
 */
package com.company.lepay.ui.activity.homePageSettings.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.homePageSettings.contract.MainTitlePresenter;
import com.company.lepay.ui.activity.homePageSettings.contract.MainTitleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MainTitlePresenterImpl extends BasePresenter<MainTitleView> implements MainTitlePresenter {
    /**
     * Pending load request, kept so that a repeated load can cancel it.
     */
    private Call<Result<List<MainTitleModel>>> loadCall;
    private Call<Result<Object>> saveCall;

    /**
     * Sends allApps under the session's student id; the view is used before the request starts, so
     * it must already be attached.
     */
    public void saveMainTitles(Activity activity, final List<MainTitleModel> allApps) {
        // A save that is still pending is cancelled first, so this field only holds the newest
        // save.
        if (saveCall != null && !saveCall.isCanceled()) {
            saveCall.cancel();
            saveCall = null;
        }
        view.showLoading(activity.getString(R.string.common_loading));

        saveCall = RequestFactory.uploadNavCodes(UserSession.getInstance(activity).getStudentId(), allApps);
        saveCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error errorResult) {
                // The view hears about the error before the base class decides whether to toast
                // it.
                view.onSaveError();
                return super.showErrorToast(statusCode, headers, errorResult);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                view.onSaveSuccess();

                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                view.hideLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error errorResult) {
                view.onSaveError();
                return super.handleFailure(t, errorResult);
            }
        });
    }

    /**
     * Fetches the title list for the session's student and hands it to the view, with the same
     * cancel-then-restart rule as saveMainTitles.
     */
    public void loadMainTitles(final Activity activity) {
        if (loadCall != null && !loadCall.isCanceled()) {
            loadCall.cancel();
            loadCall = null;
        }
        view.showLoading(activity.getString(R.string.common_loading));

        loadCall = ApiClients.signedApi.getMainTitles(UserSession.getInstance(activity)
                .getStudentId());
        loadCall.enqueue(new ErrorCallback<Result<List<MainTitleModel>>>(activity) {
            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error errorResult) {
                view.onLoadError();
                return super.showErrorToast(statusCode, headers, errorResult);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<List<MainTitleModel>> result) {
                // The student id is read again when the response arrives, so whoever is in the
                // session at that moment is the student stamped on the results.
                final String currentStudent = UserSession.getInstance(activity).getStudentId();

                List<MainTitleModel> mainTitleModels = new ArrayList<>();
                // Null or empty details skip stamping. Otherwise addAll copies only references, so
                // setting personId through the copy changes the same objects the view receives
                // below.
                if ((result.getDetail() != null) && (result.getDetail().size() > 0)) {
                    List<MainTitleModel> mainTitleInfos = result.getDetail();
                    mainTitleModels.addAll(mainTitleInfos);
                    for (int i = 0; i < mainTitleModels.size(); i++) {
                        mainTitleModels.get(i).setPersonId(currentStudent);
                    }
                }
                // The view gets the response's own list, which may be null.
                view.showMainTitles(result.getDetail());

                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                view.hideLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error errorResult) {
                view.onLoadError();
                return super.handleFailure(t, errorResult);
            }
        });
    }

}
