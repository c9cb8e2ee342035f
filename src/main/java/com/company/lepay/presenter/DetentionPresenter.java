/*
 * Loads one page of detention records for a student into a DetentionItemView, alongside a
 * pull-to-refresh layout. A new load cancels the previous call if it is still live. The loading
 * dialog is shown only when the refresh spinner is not already running, so the two indicators do
 * not appear together. Server errors and network failures both show the empty state, and
 * onUnhandled stops the spinner and hides the dialog.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.DetentionItem;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.DetentionItemPresenter;
import com.company.lepay.view.DetentionItemView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class DetentionPresenter extends BasePresenter<DetentionItemView> implements DetentionItemPresenter {
    private Activity activity;
    /**
     * Latest detentions call, kept so a newer page request can cancel it.
     */
    private Call<Result<List<DetentionItem>>> request;

    public DetentionPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadDetentions(String studentId, final SwipeRefreshLayout refreshLayout, int page, int size) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        request = ApiClients.signedApi.getDetentions(studentId, page, size);
        // A pull-to-refresh already shows its own spinner, so the dialog is added only for loads
        // started without it.
        if (!refreshLayout.isRefreshing()) {
            view.showLoading(activity.getString(R.string.common_loading));
        }
        request.enqueue(new ErrorCallback<Result<List<DetentionItem>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                view.showDetentionItemEmpty();
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<List<DetentionItem>> data) {
                view.showDetentionItems(data.getDetail());
                return super.handleResult(code, header, data);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // Resets the spinner only if it is running, so the same callback serves loads
                // started by a refresh and loads started with the dialog.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                // A network failure gets the same empty state as a server error, so the list does
                // not keep showing an earlier page as if it were current.
                view.showDetentionItemEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
