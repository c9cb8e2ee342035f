/*
 * Loads and saves the personal settings used with the Bluetooth band through the signed API:
 * gender, height, weight, step and sleep targets, name and MAC address. Results drive the
 * BluetoothInfoView held in the inherited mView. Each operation cancels its own earlier pending
 * call, shows a loading message, and enqueues an ErrorCallback whose overrides update the view
 * before returning the base hook's value. Both paths also write a step target into the static
 * UiHelper.requestCode field, which is state shared outside this class.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.BluetoothInfoPresenter;
import com.company.lepay.view.BluetoothInfoView;
import com.company.lepay.util.UiHelper;

import okhttp3.Headers;
import retrofit2.Call;

public class BluetoothPersonalInfoPresenter extends BasePresenter<BluetoothInfoView> implements BluetoothInfoPresenter {
    private Activity activity;
    private Call<Result<BluetoothPersonalInfo>> personalInfoCall;
    private Call<Result<Object>> settingsCall;

    /**
     * mView, inherited from BasePresenter, is used synchronously by both methods, so it must be
     * set before either method is called.
     */
    public BluetoothPersonalInfoPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadPersonalInfo(String userId) {
        if (personalInfoCall != null && !personalInfoCall.isCanceled()) {
            personalInfoCall.cancel();
            personalInfoCall = null;
        }
        personalInfoCall = ApiClients.signedApi.getBluetoothPersonalInfo(userId);
        // The loading message is shown before enqueue, so it is already visible when a callback
        // later hides it.
        mView.showLoading(activity.getString(R.string.common_loading));
        personalInfoCall.enqueue(new ErrorCallback<Result<BluetoothPersonalInfo>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.showLoadFailure();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<BluetoothPersonalInfo> result) {
                // The view receives the detail even when it is null; only the requestCode update
                // below is guarded.
                mView.showPersonalInfo(result.getDetail());
                // Any exception while reading the step target is swallowed, so the base
                // handleResult still runs.
                try {
                    if (result.getDetail() != null)
                        UiHelper.requestCode=result.getDetail().getStepTarget();
                }catch (Exception e){}
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.showLoadFailure();
                return super.handleFailure(throwable, error);
            }
        });
    }

    @Override
    public void saveSettings(int gender, int height, int weight, int target, int sleepTarget, String userId, String name, String bluetoothMacAddr) {
        if (settingsCall != null && !settingsCall.isCanceled()) {
            settingsCall.cancel();
            settingsCall = null;
        }
        settingsCall = ApiClients.signedApi.saveBluetoothPersonalInfo(gender, height, weight, target, sleepTarget, userId, name, bluetoothMacAddr);
        // Uses the committing string rather than common_loading, so saving reads differently from
        // loading.
        mView.showLoading(activity.getString(R.string.committing));
        settingsCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.showSaveFailure();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                // requestCode takes the target that was sent, not a value from the server; for
                // example, saveSettings with target 8000 leaves requestCode at 8000. target is
                // captured from the parameter, so it must stay effectively final.
                UiHelper.requestCode =target;
                mView.showSaveSuccess();
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.showSaveFailure();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
