/*
 * Fetches opinion entities for an application type and category, scoped to the session's student,
 * and reports them to an OpinionsListView. Each call builds a new request, gives the Call to the
 * view before enqueueing, and keeps no reference to it.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.OpinionsEntity;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.CountCallback;
import com.company.lepay.view2.OpinionsListView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class OpinionListPresenter
        implements CountCallback {

    private final Activity activity;
    /**
     * Fixed at construction from the recordsView argument.
     */
    private final OpinionsListView opinionView;


    public OpinionListPresenter(Activity activity, OpinionsListView recordsView) {
        this.activity = activity;
        this.opinionView = recordsView;
    }

    /**
     * status is not sent to the server; it is only passed through to showOpinionEntities with the
     * result.
     */
    @Override
    public void showCounts(final int applicationType, int categoryId, final int status) {
        Call<Result<List<OpinionsEntity>>> opinionEntitiesCall = ApiClients.ApiService.getOpinionsList(applicationType, categoryId, UserSession.getInstance(this.activity).getStudentId());
        this.opinionView.handleEntitiesResponse(opinionEntitiesCall);
        opinionEntitiesCall.enqueue(new ErrorCallback<Result<List<OpinionsEntity>>>(this.activity) {
            // Errors and failures both show the empty state, and onUnhandled hides the loading
            // indicator after super runs.
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                OpinionListPresenter.this.opinionView.showEntitiesEmpty();
                return super.showErrorToast(code, response, error);
            }

            public boolean handleResult(int code, Headers response, Result<List<OpinionsEntity>> result) {
                OpinionListPresenter.this.opinionView.showOpinionEntities(result.getDetail(), status);
                return super.handleResult(code, response,  result);
            }

            public void onUnhandled() {
                super.onUnhandled();
                OpinionListPresenter.this.opinionView.hideEntitiesLoading();
            }

            public boolean handleFailure(Throwable t, Result.Error error) {
                OpinionListPresenter.this.opinionView.showEntitiesEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
