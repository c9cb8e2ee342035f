/*
 * Handles a card top-up screen on a ChargeView: looking up a card's balance, validating an amount
 * and creating a charge order, and checking how an order should be paid. Each handler builds a
 * call through ApiClients.ApiService, hands it to the view, and enqueues an ErrorCallback bound to
 * the activity. The presenter keeps no request fields, so nothing here cancels or deduplicates a
 * call.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.CreatOrderResponse;
import com.company.lepay.model.entity.IsH5Charge;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.InputCallback;
import com.company.lepay.view2.ChargeView;

import okhttp3.Headers;
import retrofit2.Call;

public class ChargeOrderPresenter implements InputCallback {
    private final Activity activity;
    private final ChargeView view;

    public ChargeOrderPresenter(Activity activity, ChargeView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onValidate(String icCardNo, String chargeValue) {
        // A parse failure leaves balance at 0. Non-numeric text, an empty string, null, a decimal
        // such as "12.5" and a value beyond int range are all rejected the same way as an explicit
        // "0".
        int balance = 0;
        try {
            balance = Integer.parseInt(chargeValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only zero is rejected; a negative amount such as "-5" parses to -5 and passes this
        // check.
        if (balance == 0) {
            view.showChargeError(activity.getResources().getString(R.string.prepare_charge_fail_1));
            return;
        }

        // Re-serialising normalises the text, so "007" is sent as "7" and "+8" as "8".
        chargeValue = String.valueOf(balance);
        Call<Result<CreatOrderResponse>> call = ApiClients.ApiService.createChargeOrder(icCardNo, 1, chargeValue);
        view.handleCreateOrderResponse(call);
        call.enqueue(new ErrorCallback<Result<CreatOrderResponse>>(activity) {
            @Override
            public void onUnhandled() {
                // onUnhandled does not call the superclass here; it only reports onPaySuccess to
                // the view.
                view.onPaySuccess();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<CreatOrderResponse> result) {
                view.showCreatedOrder(result.getDetail());
                return false;
            }
        });
    }

    @Override
    public void onSubmit(String orderNo, String icCardNo) {
        Call<Result<IsH5Charge>> call = ApiClients.ApiService.checkH5(orderNo, icCardNo);
        view.handleIsH5ChargeResponse(call);
        call.enqueue(new ErrorCallback<Result<IsH5Charge>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // A server error and a network failure both end in onPayCompleted before the
                // superclass's handling.
                view.onPayCompleted();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<IsH5Charge> result) {
                // The detail's getH5 value decides whether payment is enabled; the detail is read
                // without a null check.
                view.setPaymentEnabled(result.getDetail().getH5());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.onPayCancelled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.onPayCompleted();
                return super.handleFailure(t, error);
            }
        });
    }
    @Override
    public void onInput(String icCardNo) {
        Call<Result<CommonNewIcBalanceV1Bean>> call = ApiClients.ApiService.getIcBalance(icCardNo);
        // If ApiService returns no call, the view is not given one and no balance request is sent.
        if (call == null)
            return;

        view.handleBalanceResponse(call);
        call.enqueue(new ErrorCallback<Result<CommonNewIcBalanceV1Bean>>(activity) {
            @Override
            public void onUnhandled() {
                // onUnhandled only hides the charge loading state, without calling the superclass.
                view.hideChargeLoading();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<CommonNewIcBalanceV1Bean> result) {
                view.showBalance(result.getDetail());
                return false;
            }
        });
    }


}
