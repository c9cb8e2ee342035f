/*
 * Presenter for a resource screen that loads resource lists for a school, type and subject. It
 * also loads the list of all types and sends a status update for one resource. The two list
 * loaders relay ErrorCallback events and a rebuilt Result to the caller's callback and leave the
 * view alone. loadAllTypes and saveResource report straight to the view. Each method keeps its
 * call in its own field and cancels the still-pending one before enqueuing the next, so a list
 * load, a type load and a status update can run at the same time.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceListHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MuseumResourcePresenter extends BasePresenter<ResourceListView> implements ResourceListHost {
    /**
     * resourceCall and resourceCallSecondary are kept apart so a primary and a secondary list load
     * do not cancel each other.
     */
    private Call<Result<List<technologyMuseumResourceListModel>>> resourceCall;
    private Call<Result<List<technologyMuseumAllTypesModel>>> allTypesCall;
    private Call<Result<Object>> resourceActionCall;
    private Call<Result<List<technologyMuseumResourceListModel>>> resourceCallSecondary;
    @Override
    public void loadResourceList(final ErrorCallback callback, Activity activity, final String schoolId, final String typeId, final String subjectId, final int index) {
        if (resourceCall != null && !resourceCall.isCanceled()) {
            resourceCall.cancel();
            resourceCall = null;
        }
        // typeId+"" and subjectId+"" give the same text for a non-null String and the four-letter
        // text "null" when the argument is null.
        resourceCall = ApiClients.signedApi.getResourceList(schoolId, typeId+"", subjectId+"", index);
        // Each boolean hook forwards to the caller and then returns the base result; onUnhandled
        // runs the base handler first.
        resourceCall.enqueue(new ErrorCallback<Result<List<technologyMuseumResourceListModel>>>(activity) {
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
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumResourceListModel>> result) {
                // The caller receives a new Result with the same code, description, success flag
                // and resource list, and the base handler gets the original.
                Result<List<technologyMuseumResourceListModel>> data = new Result<>();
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
     * Mirrors loadResourceList but queries getResourceListSecondary and tracks the call in
     * resourceCallSecondary, so it can run alongside a primary load.
     */
    @Override
    public void loadResourceListSecondary(final ErrorCallback callback, Activity activity, final String schoolId, final String typeId, final String subjectId, final int index) {
        if (resourceCallSecondary != null && !resourceCallSecondary.isCanceled()) {
            resourceCallSecondary.cancel();
            resourceCallSecondary = null;
        }
        resourceCallSecondary = ApiClients.signedApi.getResourceListSecondary(schoolId, typeId+"", subjectId+"", index);
        resourceCallSecondary.enqueue(new ErrorCallback<Result<List<technologyMuseumResourceListModel>>>(activity) {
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
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumResourceListModel>> result) {
                Result<List<technologyMuseumResourceListModel>> data = new Result<>();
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
     * 加载全部类型
     */
    @Override
    public void loadAllTypes(Activity activity, String schoolId) {
        if (allTypesCall != null && !allTypesCall.isCanceled()) {
            allTypesCall.cancel();
            allTypesCall = null;
        }
        // Unlike the list loaders there is no caller callback, so outcomes go to the view.
        // Progress is dismissed on error and on success, but cancel and unhandled outcomes only
        // run the base hooks.
        allTypesCall = ApiClients.signedApi.getAllTypes(schoolId);
        allTypesCall.enqueue(new ErrorCallback<Result<List<technologyMuseumAllTypesModel>>>(activity) {
            @Override
            public boolean handleCanceled() {
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // On error the view hears of the failure and dismisses progress. On success only
                // dismissProgress is called, after showTypes.
                view.onTypesLoadFailed();
                view.dismissProgress();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumAllTypesModel>> result) {
                // showTypes receives the detail list as delivered, without regrouping, and
                // progress is dismissed after it.
                view.showTypes(result.getDetail());
                view.dismissProgress();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }
        });
    }

    @Override
    public void saveResource(Activity activity, String schoolId, String userId, String resourceId, final technologyMuseumResourceListModel model) {
        if (resourceActionCall != null && !resourceActionCall.isCanceled()) {
            resourceActionCall.cancel();
            resourceActionCall = null;
        }
        // Progress is shown before the request is built. The cancel, error, result and unhandled
        // hooks each dismiss it.
        view.showProgress("加载中...");
        resourceActionCall = ApiClients.signedApi.updateStatus(schoolId, userId, resourceId);
        resourceActionCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // An error also calls finishLoadMore on the view before progress is dismissed.
                view.finishLoadMore();
                view.dismissProgress();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                // model is the final parameter captured by the callback, so the view gets back the
                // same object that was passed to saveResource.
                view.onCollectCancelled(model);
                view.dismissProgress();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissProgress();
            }
        });
    }
}
