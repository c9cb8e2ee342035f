/*
 * Connects student, channel and record selection to order creation in a charge flow, reporting
 * through a ChargeOrderView. Selecting a student fetches the channels for that student's school
 * and caches them in channels. Choosing an index then reads fees from that cached list, and saving
 * a record creates an order. Every request's Call is handed to the view before it is enqueued.
 * Because the list is shared state, onSelectIndex has an effect only once a channel response has
 * arrived.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.ChargeChannel;
import com.company.lepay.model.entity.ChargeOrder;
import com.company.lepay.model.entity.FeeRate;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.StudentSelectCallback;
import com.company.lepay.view2.ChargeOrderView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class ChargeChannelPresenter implements StudentSelectCallback {
    /**
     * Set only when a channel result arrives; while null, onSelectIndex shows nothing.
     */
    private List<ChargeChannel> channels;
    private final Activity activity;
    private final ChargeOrderView view;

    public ChargeChannelPresenter(Activity activity, ChargeOrderView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onRecordSaved(String id, int type, String icCardNo) {
        // -1 means no charge method was chosen, so a warning is shown and no order request is
        // made.
        if (type == -1) {
            view.showWarning("请选择充值方式");
            return;
        }

        // The second argument is fixed at 1 for every order created here.
        Call<Result<ChargeOrder>> call = ApiClients.ApiService.createOrder(id, 1, type, icCardNo);
        view.handleOrderResponse(call);
        call.enqueue(new ErrorCallback<Result<ChargeOrder>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // For code -9999 the server's own error message goes to the view in place of the
                // superclass's toast; every path returns false.
                if (-9999 == code) {
                    view.showError(error.getErrorMessage());
                } else {
                    super.showErrorToast(code, response, error);
                }

                return false;
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<ChargeOrder> result) {
                view.showOrder(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.showLoading();
            }
        });
    }

    @Override
    public void onStudentSelected(Student student) {
        // Channels are looked up by the student's school id, not the student id, again with 1 as
        // the second argument.
        Call<Result<List<ChargeChannel>>> call = ApiClients.ApiService.getChannels(student.getSchoolId(), 1);
        view.handleChannelResponse(call);
        call.enqueue(new ErrorCallback<Result<List<ChargeChannel>>>(activity) {
            @Override
            public void onUnhandled() {
                view.dismissDialog();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<ChargeChannel>> result) {
                channels = result.getDetail();
                view.showChannels(channels);
                return false;
            }
        });
    }

    @Override
    public void onSelectIndex(int position) {
        // -1 means no payment method was chosen; the warning is shown and no fee is computed.
        if (position == -1) {
            view.showWarning("请选择支付方式");
            return;
        }

        if (channels != null) {
            FeeRate rate = new FeeRate();
            // position is 1-based, so position 1 reads channels.get(0); it must lie between 1 and
            // the list size for get to succeed.
            ChargeChannel channel = channels.get(position - 1);
            // A null entry still results in a FeeRate being shown, with its fields left unset.
            if (channel != null) {
                // Each fee value is turned into text with String.valueOf before it goes into the
                // FeeRate.
                rate.setFeeMax(String.valueOf(channel.getFeeMax()));
                rate.setFeeMin(String.valueOf(channel.getFeeMin()));
                rate.setFeePercentage(String.valueOf(channel.getFeePercentage()));
            }

            view.showFeeRate(rate);
        }
    }
}
