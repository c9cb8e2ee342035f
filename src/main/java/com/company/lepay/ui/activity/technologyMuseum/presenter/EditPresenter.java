/*
 * Backs the museum editing screen with three requests: saving content, loading the list of all
 * types, and loading an existing entry for editing. Each request shows loading on the view and
 * keeps its own Call field, which a repeat request cancels first. Each reports through
 * ErrorCallback hooks that notify the view, clear loading and defer to the base handler for the
 * return value. The empty layout given at construction is passed to every showLoading call.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumEditModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.TypesHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.TypesView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class EditPresenter extends BasePresenter<TypesView> implements TypesHost {


    /**
     * Set by the constructor and used as the target of each loading display.
     */
    public EmptyLayout emptyLayout;

    public EditPresenter(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    /**
     * There is one Call per request kind, so a save, a types load and a detail load can overlap.
     * Repeating one cancels only its own pending call.
     */
    private Call<Result<Object>> publishCall;
    private Call<Result<technologyMuseumEditModel>> editDetailCall;
    private Call<Result<List<technologyMuseumAllTypesModel>>> typesCall;
    /**
     * Sends the topic string and two content lists, along with type id, entry id and edit status,
     * in a request built by RequestFactory rather than the plain service.
     */
    public void publish(Activity context, String studentId, int typeId, int id, int editStatus, String topicStr, List<technologyMuseumEditModel.contentsBean> dataContentList, List<technologyMuseumEditModel.contentsBean.contentBean> contentList) {
        if (publishCall != null && !publishCall.isCanceled()) {
            publishCall.cancel();
            publishCall = null;
        }
        view.showLoading("加载中...",emptyLayout);
        // The student id in the request is read from UserSession for the given context.
        publishCall = RequestFactory.saveMuseumContents(UserSession.getInstance(context).getStudentId(),typeId,id,editStatus,topicStr,dataContentList,contentList);
        publishCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                // On failure the view is told before loading is cleared, and the base class then
                // shows its toast.
                view.onPublishFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // Success notifies the view and then clears loading, before the base handler runs.
                view.onPublishSuccess();
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    public void loadTypes(Activity context, String studentId) {
        if (typesCall != null && !typesCall.isCanceled()) {
            typesCall.cancel();
            typesCall = null;
        }
        view.showLoading("加载中...",emptyLayout);
        // Fetches every type available to this student id, for the view to list.
        typesCall = ApiClients.apiService.getAllTypes(studentId);
        typesCall.enqueue(new ErrorCallback<Result<List<technologyMuseumAllTypesModel>>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                view.onTypesLoadFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<List<technologyMuseumAllTypesModel>> result) {
                // The full list of types goes to the view unchanged.
                view.showTypes(result.getDetail());
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    public void loadEditDetail(Activity context, String studentId, int id) {
        if (editDetailCall != null && !editDetailCall.isCanceled()) {
            editDetailCall.cancel();
            editDetailCall = null;
        }
        view.showLoading("加载中...",emptyLayout);
        // Fetches the stored content for entry id so it can be edited.
        editDetailCall = ApiClients.apiService.getEditDetail(studentId,id);
        editDetailCall.enqueue(new ErrorCallback<Result<technologyMuseumEditModel>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                view.onEditDetailLoadFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<technologyMuseumEditModel> result) {
                // The loaded entry goes to the view as returned, with no check here for null.
                view.showEditDetail(result.getDetail());
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                // Loading is cleared after the base fallback for outcomes no other hook handled.
                super.onUnhandled();
                view.hideLoading();
            }
        });

    }
}
