/*
 * Loads charge records page by page for a ChargeRecordView, tracking the first-page load and
 * later-page loads in separate call fields. onPageSelected fetches page 1 of size 10 for an
 * account type and passes it to showRecords. onRangeSelected fetches a chosen page, appends it and
 * reports an outcome code through showRecordCount. While a field is non-null, a new request of
 * that kind is not started. A successful first page cancels and clears any stored later-page call.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.ChargeRecordView;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.RangeCallback;

import java.util.List;

import retrofit2.Call;

public class ChargeDetailPresenter implements RangeCallback {

    private final Activity activity;
    private final ChargeRecordView view;

    /**
     * Non-null while a first-page request is outstanding; only its onUnhandled sets it back to
     * null.
     */
    private Call<Result<List<ChargeDetail> >> firstPageCall = null;
    /**
     * Non-null while a later-page request is outstanding; cleared by its onUnhandled or by
     * cancelPageCall.
     */
    private Call<Result<List<ChargeDetail> >> pageCall = null;

    public ChargeDetailPresenter(Activity activity, ChargeRecordView view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPageSelected(int accountType) {
        // A second selection while page 1 is still loading is ignored, not queued, even if
        // accountType differs.
        if (firstPageCall == null) {
            firstPageCall = ApiClients
                    .apiService
                    .getChargeDetails(1, 10,accountType);
            firstPageCall.enqueue(new ErrorCallback<Result<List<ChargeDetail>>>(activity) {

                @Override
                public void onUnhandled() {
                    firstPageCall = null;
                    view.showRecordsEmpty();
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }

                @Override
                public boolean handleResult(int code, okhttp3.Headers headers, Result<List<ChargeDetail>> result) {
                    // The pending later-page call is cancelled and its field cleared before
                    // showRecords runs, so the next onRangeSelected can issue a fresh request.
                    cancelPageCall();
                    view.showRecords(result.getDetail());
                    return false;
                }
            });
        }
    }

    /**
     * A null field is a no-op; otherwise cancel is issued only if the call is not already
     * cancelled, and the field is cleared either way.
     */
    private void cancelPageCall() {
        if (pageCall != null) {
            if (!pageCall.isCanceled()) {
                pageCall.cancel();
            }
            pageCall = null;
        }
    }

    @Override
    public void onRangeSelected(int accountType, int pageNumber) {
        // Example: onRangeSelected(t, 2) while page 2 is loading does nothing; once that request's
        // onUnhandled clears the field, onRangeSelected(t, 3) requests page 3 with 10 rows.
        if (pageCall == null) {
            pageCall = ApiClients.apiService.getChargeDetails(pageNumber, 10,accountType);
            pageCall.enqueue(new BaseCallback<Result<List<ChargeDetail>>>(activity) {

                @Override
                public void onUnhandled() {
                    pageCall = null;
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }

                @Override
                public boolean handleResult(int code, okhttp3.Headers headers, Result<List<ChargeDetail>> result) {
                    // A non-empty page is appended and reported as 3; an empty page appends
                    // nothing and reports 2, while the error and failure handlers below report 4
                    // and show the error message in a bottom toast.
                    if (result.getDetail().size() > 0) {
                        view.appendRecords(result.getDetail());
                        view.showRecordCount(3);
                    } else {
                        view.showRecordCount(2);
                    }
                    return false;
                }

                @Override
                public boolean handleError(int code, okhttp3.Headers headers, Result.Error error) {
                    view.showRecordCount(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    view.showRecordCount(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }
            });
        }
    }

}
