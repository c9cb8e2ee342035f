/*
 * Shows a bottom sheet of payment options: help, payment-password setting and cancel. Clicks
 * arrive from the generated binding. Help opens a web page and closes the sheet. Setting shows a
 * blocking progress dialog, asks the server for the pay-password status, and opens the setting
 * screen with an isCheck flag built from the reply. Cancel simply dismisses the sheet.
 */
package com.company.lepay.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.BaseActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.UiHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import okhttp3.Headers;

import retrofit2.Call;

public class PaymentBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView and set non-cancelable, so OnSetting must not run before the view
     * exists.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_bottom_dialog, container);
        ButterKnife.bind(this,view);
        // Setting cancelable to false keeps the user from dismissing the dialog while the status
        // request is in flight.
        progressDialog = ProgressDialog.create(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
        return view;
    }

    public void OnHelp(){
        // Opens the help web view and then closes the sheet right away.
        UiHelper.openWebViewActivity(getActivity(),"使用帮助",6);
        dismiss();
    }

    public void OnSetting(){
        // The call is queued asynchronously. The dialog is shown just before, so the user waits
        // until the callback ends it.
        Call<Result<String>> call = ApiClients.apiService.getPayPwdStatus("aaa");
        progressDialog.show();
        call.enqueue(new ErrorCallback<Result<String>>(getActivity()) {
            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                String detail = result.getDetail();
                Intent intent = new Intent();
                // A detail that is neither empty nor "0" sets isCheck to true. For example, "1"
                // gives true, while null, "" or "0" give false.
                if(!TextUtils.isEmpty(detail) && !"0".equals(detail)) {
                    intent.putExtra("isCheck", true);
                } else {
                    intent.putExtra("isCheck", false);
                }
                ((BaseActivity) getActivity()).startActivityByName("com.company.lepay.ui.activity.AvoidPayPwdSettingActivity",intent);
                return false;
            }

            @Override
            public void onUnhandled() {
                // The progress dialog and the sheet are dismissed only in this callback.
                progressDialog.dismiss();
                dismiss();
            }
        });
    }

    public void OnCancel(){
        dismiss();
    }
}
