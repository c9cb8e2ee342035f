/*
 * Loads a student's charge records and pages through a list already in memory, for a
 * ChargeDetailView. showStudentCharge requests the first 10 records from the server and passes
 * them to the view. showChargeDetails slices a supplied list into pages of 10 and picks the page
 * state to show. Two call fields are shared: loadCall stops a second load from starting, and
 * pendingCall is cancelled whenever a load result arrives.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.StudentChargeView;
import com.company.lepay.view2.ChargeDetailView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class ChargeRecordPresenter implements StudentChargeView {
    /**
     * Non-null while a load is outstanding or after it succeeded; only onUnhandled resets it, so
     * after a successful load further showStudentCharge calls do nothing.
     */
    private Call<Result<List<ChargeDetail>>> loadCall = null;
    /**
     * Cancelled and cleared by cancelPendingCall as soon as a load result arrives.
     */
    private Call<Result<List<ChargeDetail>>> pendingCall = null;

    private final Activity activity;
    private final ChargeDetailView view;

    public ChargeRecordPresenter(Activity activity, ChargeDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void showStudentCharge(int type, Student student) {
        // Page 1 with 10 records is always requested.
        int pageSize = 10;

        // type 3 is requested as type 2
        type = (type == 3 ? 2 : type);
        if (loadCall == null) {
            loadCall = ApiClients.ApiService.getChargeList(student.getId(), type, 1, pageSize, student.getIcCardNo());
            // A null call shows the empty state and leaves loadCall null, so a later call tries
            // again.
            if (loadCall == null) {
                view.showEmpty();
                return;
            }

            loadCall.enqueue(new ErrorCallback<Result<List<ChargeDetail>>>(activity) {
                @Override
                public void onUnhandled() {
                    loadCall = null;
                    view.showEmpty();
                }

                @Override
                public boolean handleResult(int code, Headers response, Result<List<ChargeDetail>> result) {
                    cancelPendingCall();
                    view.showDetails(result.getDetail());
                    return false;
                }

                // Cancellation returns true without touching the view, and loadCall keeps its
                // value.
                @Override
                public boolean handleCanceled() {
                    return true;
                }
            });
        }
    }

    /**
     * Cancels pendingCall unless it is already cancelled, then clears it either way; a null field
     * is left alone.
     */
    private void cancelPendingCall() {
        if (pendingCall != null) {
            if (!pendingCall.isCanceled()) {
                pendingCall.cancel();
            }

            pendingCall = null;
        }
    }

    @Override
    public void showChargeDetails(int type, int displayType, List<ChargeDetail> result) {
        // Takes the requested page of 10 entries from the full list
        List<ChargeDetail> details = new ArrayList<>();
        // A null list is treated as empty, which gives no details and page state 2.
        if (result == null)
            result = new ArrayList<>();

        // displayType is a 1-based page number of at least 1. With 25 records, page 2 takes
        // indices 10 to 19 (25 >= 20), page 3 takes 20 to 24 (25 < 30 and 25 > 20), and page 4
        // takes nothing because 25 is not above 30.
        if (result.size() >= displayType * 10) {
            details.addAll(result.subList((displayType - 1) * 10, displayType * 10));
        } else if (result.size() < displayType * 10) {
            if (result.size() > (displayType - 1) * 10) {
                details.addAll(result.subList((displayType - 1) * 10, result.size()));
            }
        }

        if (details.size() > 0) {
            view.appendDetails(details);
        }

        // A short or empty page shows state 2 and a full page of 10 shows state 3.
        if (details.size() == 0 || details.size() < 10) {
            view.showPage(2);
        } else {
            view.showPage(3);
        }
    }

}
