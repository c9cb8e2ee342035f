/*
 * Fetches the list of experience item strings for the student held in the session and shows them
 * in a ReportListView. loadItems cancels an earlier request that is still active, shows the
 * loading indicator and enqueues the new call. On cancel or error it shows the empty report state,
 * and a result's list is handed to the view unchanged.
 */
package com.company.lepay.ui.activity.studentExperienceData.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.studentExperienceData.contract.ReportListPresenter;
import com.company.lepay.ui.activity.studentExperienceData.contract.ReportListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class ExperienceItemsPresenter extends BasePresenter<ReportListView> implements ReportListPresenter {

    private Activity activity;

    /**
     * Only one items request is tracked; each loadItems call replaces it.
     */
    private Call<Result<List<String>>> itemsCall;

    public ExperienceItemsPresenter(Activity activity){
        this.activity = activity;

    }

    public void loadItems() {
        if (itemsCall != null && !itemsCall.isCanceled()) {
            itemsCall.cancel();
            itemsCall = null;
        }

        // view is used without a null check, so it must be non-null before loadItems runs.
        view.showLoading("加载中...");
        itemsCall = ApiClients.service.getExperienceItems(UserSession.getInstance(activity).getStudentId());

        itemsCall.enqueue(new ErrorCallback<Result<List<String>>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.showEmptyReports();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int i, Headers response, Result.Error error) {
                view.showEmptyReports();
                return super.showErrorToast(i, response, error);
            }

            @Override
            public boolean handleResult(int i, Headers response, Result<List<String>> result) {

                // The list from getDetail goes to showReports with no null or empty check.
                view.showReports(result.getDetail());

                return false;
            }

            @Override
            public void onUnhandled() {
                // Dismissal of the loading indicator happens only here and in handleCanceled,
                // never in handleResult or showErrorToast.
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }
}
