/*
 * Callbacks for the charge-order screen. Channels, an order and a fee rate arrive as ready
 * objects, while handleChannelResponse and handleOrderResponse receive the Retrofit Call objects
 * themselves; errors, warnings, loading and dialog dismissal are separate signals.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.ChargeChannel;
import com.company.lepay.model.entity.ChargeOrder;
import com.company.lepay.model.entity.FeeRate;
import com.company.lepay.model.entity.Result;

import java.util.List;

import retrofit2.Call;

public interface ChargeOrderView {
    void showLoading();

    void showChannels(List<ChargeChannel> channels);

    void showOrder(ChargeOrder order);

    void showFeeRate(FeeRate feeRate);

    void handleChannelResponse(Call<Result<List<ChargeChannel>>> call);

    void showError(String message);

    void handleOrderResponse(Call<Result<ChargeOrder>> call);

    void showWarning(String message);

    void dismissDialog();
}
