/*
 * Presenter for a home list that loads activities grouped by type for one school and passes them
 * to the caller as a single flat list. Besides forwarding each overridden ErrorCallback event to
 * the caller, it switches the view to a failed state on login expiry, error toast, failure or
 * cancel. It switches the view to a success state when a result arrives. Each call to loadHomeList
 * cancels the request still pending in homeCall before enqueuing a new one.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumHomeListModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MuseumHomePresenter extends BasePresenter<ResourceView> implements ResourceHost {

    private Call<Result<List<technologyMuseumHomeListModel>>> homeCall;

    @Override
    public void loadHomeList(final ErrorCallback callback,
                             Activity activity, final String schoolId) {
        if (homeCall != null && !homeCall.isCanceled()) {
            homeCall.cancel();
            homeCall = null;
        }
        homeCall = ApiClients.signedApi.getHomeList(schoolId);
        homeCall.enqueue(new ErrorCallback<Result<List<technologyMuseumHomeListModel>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                // In all four error hooks the failed state is set before the caller's callback
                // runs, and the base return value is passed back last.
                view.showLoadFailed();
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showLoadFailed();
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showLoadFailed();
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                view.showLoadFailed();
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // onUnhandled leaves the view state unchanged and only notifies the caller, after
                // the base handler.
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumHomeListModel>> result) {
                // Success is shown before the list is rebuilt, so it is set even when every type
                // turns out to have no activities.
                view.showLoadSuccess();
                Result<List<technologyMuseumHomeListModel.activityBeans>> data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                List<technologyMuseumHomeListModel> detail = result.getDetail();
                List<technologyMuseumHomeListModel.activityBeans> activities = new ArrayList<>();
                // Flatten the activities of every type, marking the head and foot of each group
                for (int i= 0; i<detail.size();i++){
                    // Types with no activities are skipped. Example: types A with 3 activities, B
                    // with none and C with 1 give 4 rows. A's first row gets ishead plus A's
                    // typeId and typeName, and A's third gets isfoot. C's single activity gets
                    // ishead, the type fields and isfoot.
                    if (detail.get(i).getActivity().size()>0){
                        detail.get(i).getActivity().get(0).setIshead(true);
                        detail.get(i).getActivity().get(0).setTypeId(detail.get(i).getTypeId());
                        detail.get(i).getActivity().get(0).setTypeName(detail.get(i).getTypeName());
                        detail.get(i).getActivity().get(detail.get(i).getActivity().size()-1).setIsfoot(true);
                        activities.addAll(detail.get(i).getActivity());
                    }
                }
                data.setDetail(activities);
                callback.handleResult(code, response, data);
                // The base handler still gets the original grouped result.
                return super.handleResult(code, response, result);
            }
        });

    }

}
