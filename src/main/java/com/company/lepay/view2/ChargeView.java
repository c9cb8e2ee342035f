/*
 * Callbacks for the charge screen. Balance and created order arrive as objects, and three handle
 * methods receive Retrofit Call objects rather than results. Payment success, cancellation,
 * completion, errors and whether paying is enabled each have their own signal.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.CreatOrderResponse;
import com.company.lepay.model.entity.IsH5Charge;
import com.company.lepay.model.entity.Result;

import retrofit2.Call;

public interface ChargeView {
    void hideChargeLoading();

    void showBalance(CommonNewIcBalanceV1Bean balance);

    void showCreatedOrder(CreatOrderResponse order);

    void setPaymentEnabled(boolean enabled);

    void onPaySuccess();

    void handleIsH5ChargeResponse(Call<Result<IsH5Charge>> call);

    void handleCreateOrderResponse(Call<Result<CreatOrderResponse>> call);


    void handleBalanceResponse(Call<Result<CommonNewIcBalanceV1Bean>> call);

    void showChargeError(String message);

    void onPayCancelled();

    void onPayCompleted();
}
