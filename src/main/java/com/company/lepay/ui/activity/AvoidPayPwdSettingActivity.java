/*
 * Shows one switch that controls a pay-without-password setting. Its starting state comes from the
 * "isCheck" extra and defaults to false. Each change of the switch sends updateAvoidPayPwd with
 * "1" for on or "0" for off, while a progress dialog is shown that cancels the call if the dialog
 * is cancelled.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;

import okhttp3.Headers;

import retrofit2.Call;

public class AvoidPayPwdSettingActivity extends StatusBarActivity {

    protected Toolbar toolbar;
    protected Switch s_pay_pwd;
    private ProgressDialog progressDialog;
    /**
     * This field is shadowed by the listener's own isChecked parameter, so only setChecked below
     * reads it.
     */
    private boolean isChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avoid_pay_pwd_setting);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            isChecked = getIntent().getExtras().getBoolean("isCheck", false);
        }
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
        s_pay_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the listener parameter, which is the switch's new state, not the field.
                Call<Result<String>> updateCall = ApiClients.signedApi.updateAvoidPayPwd(isChecked ? "1" : "0");
                showProgress(updateCall);
                updateCall.enqueue(new ErrorCallback<Result<String>>(AvoidPayPwdSettingActivity.this) {
                    @Override
                    public void onUnhandled() {
                        hideProgress();
                    }

                    @Override
                    public boolean handleResult(int status, Headers response, Result<String> body) {
                        // Returns false and changes nothing on screen.
                        return false;
                    }
                });

            }
        });
        // The listener is attached first, so this call sends a request only if the value differs
        // from the switch's current state, for example true on an unchecked switch sends "1".
        s_pay_pwd.setChecked(isChecked);
    }

    /**
     * Shows the dialog, then attaches CallCancelListener so that cancelling the dialog cancels
     * updateCall.
     */
    public void showProgress(Call<Result<String>> updateCall) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(updateCall));

    }

    /**
     * The listener is removed before dismissing, so this dialog no longer holds the finished call.
     */
    public void hideProgress() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }
}
