/*
 * Submits a rating for an opinion item and loads the opinion list for a token, reporting both to
 * an OpinionsView that is held directly rather than through BasePresenter. Each request hands its
 * Call to the view before enqueueing. Every invocation creates a fresh call, since no call is
 * stored here.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.OpinionsInfo;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.ItemChangeCallback;
import com.company.lepay.view2.OpinionsView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class OpinionDetailPresenter
        implements ItemChangeCallback {

    private final Activity activity;
    private final OpinionsView opinionView;


    public OpinionDetailPresenter(Activity activity, OpinionsView opinionView) {
        this.activity = activity;
        this.opinionView = opinionView;
    }

    @Override
    public void onItemChanged(int chattereeId, String alias, int grade, int suggestionId) {
        // The student id comes from UserSession at call time; chattereeId, grade, alias and
        // suggestionId are passed through unchanged.
        Call<Result<String>> updateResultCall = ApiClients.ApiService.submitOpinion(UserSession.getInstance(this.activity).getStudentId(), chattereeId, grade, alias, suggestionId);
        // The view receives the call before enqueue, so it holds the call before any callback can
        // run.
        this.opinionView.handleSubmitResponse(updateResultCall);
        updateResultCall.enqueue(new ErrorCallback<Result<String>>(this.activity) {
            public void onUnhandled() {
                // super runs first, then the submit progress indicator is hidden.
                super.onUnhandled();
                OpinionDetailPresenter.this.opinionView.hideSubmitProgress();
            }

            public boolean handleResult(int code, Headers response, Result<String> result) {
                OpinionDetailPresenter.this.opinionView.showOpinionSubmitted(result.getDetail());
                return super.handleResult(code, response, result);
            }
        });
    }

    @Override
    public void onIndexChanged(int token) {
        Call<Result<List<OpinionsInfo>>> opinionCall = ApiClients.ApiService.getOpinionsInfo(token);
        this.opinionView.handleOpinionsResponse(opinionCall);
        opinionCall.enqueue(new ErrorCallback<Result<List<OpinionsInfo>>>(this.activity) {
            public void onUnhandled() {
                super.onUnhandled();
                // Here onUnhandled clears the shown opinions, unlike the submit path, which only
                // hides its progress.
                OpinionDetailPresenter.this.opinionView.clearOpinions();
            }

            public boolean handleResult(int code, Headers response, Result<List<OpinionsInfo>> result) {
                OpinionDetailPresenter.this.opinionView.showOpinions(result.getDetail());
                return super.handleResult(code, response, result);
            }
        });
    }
}
