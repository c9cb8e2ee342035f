/*
 * Loads one detention board by id and shows it on a DetentionView. A new load cancels an earlier
 * call that is still live, so boardCall holds only the latest request. Server errors and network
 * failures both show the empty state before delegating to ErrorCallback, and a result is shown and
 * then passed to the superclass. No loading indicator is shown or hidden here, and onUnhandled
 * only delegates.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.DetentionBoardInfo;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.DetentionPresenter;
import com.company.lepay.view.DetentionView;

import okhttp3.Headers;
import retrofit2.Call;

public class DetentionBoardPresenter extends BasePresenter<DetentionView> implements DetentionPresenter {
    private Activity activity;
    private Call<Result<DetentionBoardInfo>> boardCall;

    public DetentionBoardPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadDetentionBoard(String boardId) {
        // The previous board request is cancelled and dropped unless it was already cancelled; a
        // cancelled call is simply replaced.
        if (boardCall != null && !boardCall.isCanceled()) {
            boardCall.cancel();
            boardCall = null;
        }

        boardCall = ApiClients.ApiService.getDetentionBoard(boardId);
        boardCall.enqueue(new ErrorCallback<Result<DetentionBoardInfo>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showDetentionEmpty();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<DetentionBoardInfo> result) {
                view.showDetentionBoard(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showDetentionEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
