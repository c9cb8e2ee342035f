/*
 * Loads pages of the current student's honour records and deletes single records, taking the
 * student id from UserSession rather than from the arguments. loadHonourList passes each callback
 * event to an ErrorCallback supplied by the caller, as well as updating its own view, so the
 * caller sees results and errors too. deleteHonour hands the row position back on success. Each
 * kind of request keeps one pending Call and cancels an earlier one before it starts.
 */
package com.company.lepay.ui.activity.studentHonour.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.studentHonourHomeListDataModel;
import com.company.lepay.ui.activity.studentHonour.view.HomeListPresenter;
import com.company.lepay.ui.activity.studentHonour.view.HomeListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class HomeListPresenterImpl extends BasePresenter<HomeListView> implements HomeListPresenter {

    private Call<Result<List<studentHonourHomeListDataModel>>> listCall;
    private Call<Result<Object>> deleteCall;

    /**
     * 加载荣誉记录列表
     */
    public void loadHonourList(int page, int pageSize, String keyword, ErrorCallback errorCallback, Activity context) {
        // A new page or keyword cancels the earlier list request, so at most one is in flight.
        if (listCall != null && !listCall.isCanceled()) {
            listCall.cancel();
            listCall = null;
        }
        // Page and size are sent as strings; for example, page 2 with size 10 becomes "2" and
        // "10".
        listCall = ApiClients.signedApi.getHonourList(UserSession.getInstance(context).getStudentId(), "" + page, "" + pageSize, keyword);
        listCall.enqueue(new ErrorCallback<Result<List<studentHonourHomeListDataModel>>>(context) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                // Each error hook calls the caller's callback first, then hides list loading, then
                // returns the base class's result; the caller's return value is ignored.
                errorCallback.showLoginExpiredDialog(code, response, error);
                view.hideListLoading();
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                errorCallback.showErrorToast(code, response, error);
                view.hideListLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                errorCallback.handleFailure(t, error);
                view.hideListLoading();
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                errorCallback.handleCanceled();
                view.hideListLoading();
                return super.handleCanceled();
            }

            // Order here: dismiss progress, run the default handling, then notify the caller.
            @Override
            public void onUnhandled() {
                view.dismissProgress();
                super.onUnhandled();
                errorCallback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<studentHonourHomeListDataModel>> result) {
                view.onListLoaded();
                // The caller gets a new Result built from the four values read here, while the
                // base handling gets the original result.
                Result<List<studentHonourHomeListDataModel>> result2 = new Result<>();
                result2.setCode(result.getCode());
                result2.setDescription(result.getDescription());
                result2.setSuccess(result.isSuccess());
                result2.setDetail(result.getDetail());
                errorCallback.handleResult(code, response, result2);
                return super.handleResult(code, response, result);
            }
        });

    }

    /**
     * position is never sent to the server; it is only passed back to the view on success, and
     * recordId identifies the record to delete.
     */
    public void deleteHonour(Activity activity, int position, String recordId) {
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
            deleteCall = null;
        }
        view.showProgress("删除中...");
        deleteCall = ApiClients.signedApi.deleteHonourRecord(UserSession.getInstance(activity).getStudentId(), recordId);
        deleteCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideDeleteLoading();
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // On an error only the delete indicator is hidden here; the progress dialog is
                // left to onUnhandled.
                view.hideDeleteLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result result) {
                view.onDeleteSuccess(position);
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissProgress();
                super.onUnhandled();
            }
        });
    }
}
