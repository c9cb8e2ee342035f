/*
 * Presenter that loads type lists for a school in two forms. One is filtered by type, user, title
 * and an isPast flag; the other by type, student and keyword. Both methods relay each overridden
 * ErrorCallback event and a rebuilt Result to the caller's callback without touching the view.
 * They track their requests in separate fields, so starting one kind of load cancels only a
 * pending load of the same kind.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumTypeListModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.ActivityHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.ActivityView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MuseumTypePresenter extends BasePresenter<ActivityView> implements ActivityHost {
    private Call<Result<List<technologyMuseumTypeListModel>>> typeListCall;
    /**
     * Kept apart from typeListCall so loadTypeListAlt and loadTypeList never cancel each other's
     * requests.
     */
    private Call<Result<List<technologyMuseumTypeListModel>>> typeListCallAlt;

    @Override
    public void loadTypeList(final ErrorCallback callback, Activity activity, final String schoolId, final String typeId, final String UserId, final String title, final int isPast) {
        // An earlier call that is still live is cancelled and the field cleared before the new
        // request replaces it.
        if (typeListCall != null && !typeListCall.isCanceled()) {
            typeListCall.cancel();
            typeListCall = null;
        }
        typeListCall = ApiClients.signedApi.getTypeList(schoolId, typeId, UserId, title, isPast);
        typeListCall.enqueue(new ErrorCallback<Result<List<technologyMuseumTypeListModel>>>(activity) {
            // The caller's callback runs first, then the base ErrorCallback's return value is
            // passed back.
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // The base handler runs before the caller's here, the reverse of the boolean
                // hooks.
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumTypeListModel>> result) {
                // The caller receives a new Result holding the code, description, success flag and
                // list, while the base handler keeps the original response object.
                Result<List<technologyMuseumTypeListModel>> data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                data.setDetail(result.getDetail());
                callback.handleResult(code, response, data);
                return super.handleResult(code, response, result);
            }
        });
    }

    /**
     * Alternate loader with the same forwarding and result rebuilding as loadTypeList. It is built
     * from studentId and keyword via getTypeListAlt and tracked in typeListCallAlt.
     */
    @Override
    public void loadTypeListAlt(final ErrorCallback callback,
                                Activity activity, final String schoolId, final String typeId,
                                final String studentId, final String keyword) {
        if (typeListCallAlt != null && !typeListCallAlt.isCanceled()) {
            typeListCallAlt.cancel();
            typeListCallAlt = null;
        }
        // keyword takes the place of title, and no isPast argument is sent.
        typeListCallAlt = ApiClients.signedApi.getTypeListAlt(schoolId, typeId, studentId, keyword);
        typeListCallAlt.enqueue(new ErrorCallback<Result<List<technologyMuseumTypeListModel>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumTypeListModel>> result) {
                // As in loadTypeList, the caller gets a rebuilt Result and the base handler the
                // original.
                Result<List<technologyMuseumTypeListModel>> data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                data.setDetail(result.getDetail());
                callback.handleResult(code, response, data);
                return super.handleResult(code, response, result);
            }
        });
    }
}
