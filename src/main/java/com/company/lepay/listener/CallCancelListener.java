/*
 * Cancels a Retrofit call when the dialog it is attached to is cancelled.
 */
package com.company.lepay.listener;

import android.content.DialogInterface;

import java.util.List;

import retrofit2.Call;

public class CallCancelListener implements DialogInterface.OnCancelListener {

    private Call call = null;
    private List<Call> calls = null;

    public CallCancelListener(Call call) {
        this.call = call;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // When calls is null the call from the constructor is used, so it must not be null; calls
        // already cancelled are skipped.
        if (calls == null) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        } else {
            for (Call call : calls) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }
    }

}
