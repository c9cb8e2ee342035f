/*
 * Presenter for the pickup screen. Through the signed API and the session token, it fetches a
 * parent list, the pickup records for one student, and a QR code for one parent. All three loaders
 * follow one shape: cancel that kind's earlier request if it is still live, show the loading
 * indicator, enqueue a new Retrofit call, and route its outcome to the matching show or error
 * method of the view. Each kind keeps its own Call field, so requests of different kinds can run
 * side by side while a repeat of the same kind replaces the earlier one. Every callback calls the
 * ErrorCallback base method after reporting to the view, and returns its result.
 */
package com.company.lepay.ui.activity.pickupInfo.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.PickupMainItemData;
import com.company.lepay.model.entity.PickupMainParentListData;
import com.company.lepay.model.entity.PickupMainParentQcData;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.pickupInfo.contract.PickupInfoPresenter;
import com.company.lepay.ui.activity.pickupInfo.contract.PickupInfoView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class PickupInfoPresenterImpl extends BasePresenter<PickupInfoView> implements PickupInfoPresenter {

    /**
     * One call per request kind. This field is what a later load of the same kind cancels.
     */
    Call<Result<List<PickupMainItemData>>> itemsCall;
    Call<Result<PickupMainParentQcData>> qrCodeCall;
    Call<Result<List<PickupMainParentListData>>> parentListCall;

    /**
     * Loads the parent list for the logged-in user and passes it to showParentList.
     */
    public void loadParentList(Activity activity) {

        // Only a call that isn't already canceled is canceled and cleared. In every case the field
        // is overwritten below with the new call, so a fresh load replaces an in-flight one
        // instead of adding to it.
        if (parentListCall != null) {
            if (!parentListCall.isCanceled()) {
                parentListCall.cancel();
                parentListCall = null; //主动清除掉
            }
        }

        UserSession user = UserSession.getInstance(activity);
        // The indicator is shown before the request starts. Of the callbacks shown here, only
        // handleCanceled hides it directly.
        view.showLoading(activity.getString(R.string.common_loading));
        parentListCall = ApiClients.signedApi.getPickupParentList(user.getToken());

        parentListCall.enqueue(
                new ErrorCallback<Result<List<PickupMainParentListData>>>(activity) {
                    @Override
                    public boolean showErrorToast(int code, Headers httpsResponse, Result.Error error) {
                        view.showParentListError();
                        return super.showErrorToast(code, httpsResponse, error);
                    }

                    @Override
                    public boolean onSuccess(int code, Headers response, Result<List<PickupMainParentListData>> result) {
                        view.showParentList(result.getDetail());
                        return super.onSuccess(code, response, result);
                    }

                    @Override
                    public boolean handleCanceled() {
                        view.hideLoading();
                        return super.handleCanceled();
                    }

                    @Override
                    public boolean handleFailure(Throwable t, Result.Error error) {
                        view.showParentListError();
                        return super.handleFailure(t, error);
                    }
                }
        );
    }

    /**
     * Same flow as loadParentList, but fetches the pickup records of the given student and reports
     * to showItems or showItemsError.
     */
    public void loadItems(Activity activity, String studentID) {
        if (itemsCall != null) {
            if (!itemsCall.isCanceled()) {
                itemsCall.cancel();
                itemsCall = null; //主动清除掉
            }
        }

        UserSession user = UserSession.getInstance(activity);
        view.showLoading(activity.getString(R.string.common_loading));
        // The student id is sent to getPickupList together with the user's token.
        itemsCall = ApiClients.signedApi.getPickupList(user.getToken(), studentID);

        itemsCall.enqueue(
                new ErrorCallback<Result<List<PickupMainItemData>>>(activity) {
                    @Override
                    public boolean showErrorToast(int code, Headers httpsResponse, Result.Error error) {
                        view.showItemsError();
                        return super.showErrorToast(code, httpsResponse, error);
                    }

                    @Override
                    public boolean onSuccess(int code, Headers response, Result<List<PickupMainItemData>> result) {
                        view.showItems(result.getDetail());
                        return super.onSuccess(code, response, result);
                    }

                    @Override
                    public boolean handleCanceled() {
                        view.hideLoading();
                        return super.handleCanceled();
                    }

                    @Override
                    public boolean handleFailure(Throwable t, Result.Error error) {
                        view.showItemsError();
                        return super.handleFailure(t, error);
                    }
                }
        );
    }

    /**
     * Same flow again, for one parent's QR code data. The result goes to showQrCode or
     * showQrCodeError.
     */
    public void loadQrCode(Activity activity, String parentId) {
        if (qrCodeCall != null) {
            if (!qrCodeCall.isCanceled()) {
                qrCodeCall.cancel();
                qrCodeCall = null;
            }
        }

        UserSession user = UserSession.getInstance(activity);
        view.showLoading(activity.getString(R.string.common_loading));
        qrCodeCall = ApiClients.signedApi.getPickupParentQrCode(user.getToken(), parentId);
        //执行异步调用

        qrCodeCall.enqueue(new ErrorCallback<Result<PickupMainParentQcData>>(activity){

            @Override
            public boolean showErrorToast(int code, Headers httpsResponse, Result.Error error) {
                view.showQrCodeError();
                return super.showErrorToast(code, httpsResponse, error);
            }

            @Override
            public boolean onSuccess(int code, Headers response, Result<PickupMainParentQcData> result) {
                // A single PickupMainParentQcData object, not a list, is passed to the view.
                view.showQrCode(result.getDetail());
                return super.onSuccess(code, response, result);
            }

            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showQrCodeError();
                return super.handleFailure(t, error);
            }
        });
    }
}
