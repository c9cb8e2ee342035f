/*
 * Lets the user pick a top-up amount for a student card and starts the charge flow. onCreate
 * requires a Student in the "userCard" extra and finishes without one. It then builds
 * ChargeOrderPresenter with this activity as its ChargeView and passes the student id to
 * presenter.onInput. The presenter's calls arrive through the ChargeView methods: handle*Response
 * shows the shared progress dialog tied to a Retrofit call, showBalance fills the balances,
 * setPaymentEnabled either opens the H5 payment page or asks for validation, and showCreatedOrder
 * moves on to ChargeActivity. The three preset checkboxes and the amount field keep each other in
 * step, and an EventBus message from PaymentH5Activity with its refresh flag set closes this
 * screen.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.presenter.ChargeOrderPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view.InputCallback;
import com.company.lepay.view2.ChargeView;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.CreatOrderResponse;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.IsH5Charge;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.activity.payment.PaymentH5Activity;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.util.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PrepareChargeActivity extends StatusBarActivity implements ChargeView {


    /**
     * cb1, cb2 and cb3 are the 100, 200 and 300 presets; at most one stays checked, and the
     * checked one is disabled.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    protected FamiliarToolbar toolbar;
    protected TextView tv_name;
    protected TextView tv_balance;
    protected TextView tv_patch_account;
    protected TextView tv_card_id;
    protected EditText et_count;
    protected TextView tv_append_balance;

    private ProgressDialog progressDialog;

    /**
     * Typed as InputCallback; this screen uses only its onInput, onSubmit and onValidate.
     */
    private InputCallback presenter;

    /**
     * Set only in onCreate; when it is null the activity finishes before any presenter call.
     */
    private Student student;

    /**
     * Formatted balance strings, or "-.-" when formatting yields an empty result; see showBalance.
     */
    private String balanceText;
    private String activatedText;


    @Override
    public void hideChargeLoading() {
        // Removes the CallCancelListener that a handle*Response method attached, so the dialog no
        // longer holds the finished call.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    public void OnCharge() {
        // Only emptiness is checked here; any other text, including non-numeric text, goes to the
        // presenter unchanged.
        if (TextUtils.isEmpty(et_count.getText().toString())) {
            ToastHelper.getInstance(PrepareChargeActivity.this).showBottom("请输入充值金额");
            return;
        }

        presenter.onSubmit(student.getId(), et_count.getText().toString());
    }

    /**
     * Tapping the root layout hides the soft keyboard using that view's window token.
     */
    public void OnRoot(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void OnTips() {
        AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setMessage(getResources().getString(R.string.prepare_charge_tips4));
        builder.setNegativeButton("朕知道了", null);
        // Not cancelable, so only the negative button closes the tips dialog.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showCreatedOrder(CreatOrderResponse response) {
        Intent intent = new Intent();
        intent.putExtra("chargeCount", response.getMoney());
        intent.putExtra("sno", response.getOrderNo());
        intent.putExtra("currentStudent", student);
        startActivityByName("com.company.lepay.ui.activity.ChargeActivity", intent);
        finish();
    }

    @Override
    public void onPaySuccess() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleIsH5ChargeResponse(Call<Result<IsH5Charge>> call) {
        // Each request shows the shared progress dialog with a CallCancelListener wrapping its
        // call. hideChargeLoading, onPaySuccess and onPayCancelled detach the listener again before
        // dismissing.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View fromView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(fromView.getWindowToken(), 0);
    }

    @Override
    public void handleCreateOrderResponse(Call<Result<CreatOrderResponse>> call) {
        // Same pattern as handleIsH5ChargeResponse, here for the create-order request.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void showChargeError(String error) {
        ToastHelper.getInstance(this).showBottom(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_charge);
        ButterKnife.bind(this);
        // EventBus throws when an already registered subscriber registers again, so the check
        // guards against a repeated onCreate on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        toolbar.setClickListener(toolbarClickListener);
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        // The back key does not close the loading dialog; it closes only through the dismiss calls
        // in the callbacks.
        progressDialog.setCancelable(false);
        // set presenter
        presenter = new ChargeOrderPresenter(this, this);

        // Checking a preset disables it so a second tap cannot uncheck it, and clears and
        // re-enables the other two. Writing the amount into et_count then triggers the
        // TextWatcher. For example, checking cb2 writes "200", the watcher calls
        // cb2.setChecked(true) again, and because the box is already checked no listener runs a
        // second time.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb1.setEnabled(false);
                    cb1.setTextColor(getResources().getColor(R.color.blue_3492e9));
                    cb2.setChecked(false);
                    cb2.setEnabled(true);
                    cb2.setTextColor(getResources().getColor(R.color.gray_626262));
                    cb3.setChecked(false);
                    cb3.setEnabled(true);
                    cb3.setTextColor(getResources().getColor(R.color.gray_626262));
                    et_count.setText(String.valueOf(100));
                    et_count.setSelection(String.valueOf(100).length());
                    setAppendBalance("+100.00");
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb2.setEnabled(false);
                    cb2.setTextColor(getResources().getColor(R.color.blue_3492e9));
                    cb1.setChecked(false);
                    cb1.setEnabled(true);
                    cb1.setTextColor(getResources().getColor(R.color.gray_626262));
                    cb3.setChecked(false);
                    cb3.setEnabled(true);
                    cb3.setTextColor(getResources().getColor(R.color.gray_626262));
                    et_count.setText(String.valueOf(200));
                    et_count.setSelection(String.valueOf(200).length());
                    setAppendBalance("+200.00");
                }
            }
        });
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb3.setEnabled(false);
                    cb3.setTextColor(getResources().getColor(R.color.blue_3492e9));
                    cb1.setChecked(false);
                    cb1.setEnabled(true);
                    cb1.setTextColor(getResources().getColor(R.color.gray_626262));
                    cb2.setChecked(false);
                    cb2.setEnabled(true);
                    cb2.setTextColor(getResources().getColor(R.color.gray_626262));
                    et_count.setText(String.valueOf(300));
                    et_count.setSelection(String.valueOf(300).length());
                    setAppendBalance("+300.00");
                }
            }
        });
        // Keeps the presets and the "+amount" label in step with typed text, and caps the value at
        // 1000.
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stays 0 when the text is empty or not an integer, so such input clears the label
                // and resets all presets.
                int imoney = 0;
                try {
                    imoney = Integer.parseInt(s.toString());
                    if (imoney > 1000) {
                        imoney = 1000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A typed "0" is handled like empty input and shows no label.
                if (imoney == 0) {
                    setAppendBalance("");
                } else {
                    setAppendBalance("+" + imoney + ".00");
                }

                if (imoney == 100) {
                    cb1.setChecked(true);
                } else if (imoney == 200) {
                    cb2.setChecked(true);
                } else if (imoney == 300) {
                    cb3.setChecked(true);
                } else {
                    cb1.setChecked(false);
                    cb1.setEnabled(true);
                    cb2.setChecked(false);
                    cb2.setEnabled(true);
                    cb3.setChecked(false);
                    cb3.setEnabled(true);
                    cb1.setTextColor(getResources().getColor(R.color.gray_626262));
                    cb2.setTextColor(getResources().getColor(R.color.gray_626262));
                    cb3.setTextColor(getResources().getColor(R.color.gray_626262));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int imoney = Integer.parseInt(s.toString());
                    if (imoney > 1000) {
                        // Replacing the text re-enters the watcher with "1000", which is not above
                        // the cap, so the rewrite stops after one pass. For example, typing "1500"
                        // first shows "+1000.00", then the field itself becomes "1000".
                        s.clear();
                        s.append("1000");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Intent intent = getIntent();
        Object o = intent.getSerializableExtra("userCard");
        if (o != null) {
            student = (Student) getIntent().getSerializableExtra("userCard");
        }

        // Returning here skips presenter.onInput, so no request is made for a missing card.
        if (student == null) {
            ToastHelper.getInstance(PrepareChargeActivity.this).showBottom(getString(R.string.fail_get_card));
            finish();
            return;
        }
        tv_name.setText(student.getName());
        presenter.onInput(student.getId());
        tv_card_id.setText(student.getIcCardNo());
        // Losing focus on the amount field hides the keyboard.
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops holding a reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        // Only a "PaymentH5Activity" message with the refresh flag set closes this screen; other
        // messages are ignored.
        if (event.getMessage().equals("PaymentH5Activity")) {
            if (event.isRefresh()) {
                closeActivity(this);
            }
        }
    }

    @Override
    public void onPayCancelled() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void onPayCompleted() {
    }

    /**
     * Null and empty input both clear the label.
     */
    public void setAppendBalance(String appendBalance) {
        if (!TextUtils.isEmpty(appendBalance)) {
            tv_append_balance.setText(appendBalance);
        } else {
            tv_append_balance.setText("");
        }
    }

    @Override
    public void handleBalanceResponse(Call<Result<CommonNewIcBalanceV1Bean>> call) {
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void setPaymentEnabled(boolean enabled) {
        if (enabled) {
            Intent intent = new Intent();
            intent.putExtra("amount", et_count.getText().toString());
            intent.putExtra("student", student);
            startActivityByName(PaymentH5Activity.class.getName(), intent);
        } else {
            progressDialog.setMessage(getResources().getString(R.string.prepare_charge_order_creating));
            if (student != null) {
                presenter.onValidate(student.getId(), et_count.getText().toString());
            } else {
                ToastHelper.getInstance(PrepareChargeActivity.this).showBottom(getString(R.string.fail_get_card));
                finish();
            }
        }
    }


    @Override
    public void showBalance(CommonNewIcBalanceV1Bean student) {
        balanceText = DateUtils.formatAmount(student.getBalance() / 100.0 + "");
        activatedText = DateUtils.formatAmount(student.getToBeActivatedMoney() / 100.0 + "");

        if (TextUtils.isEmpty(balanceText)) {
            balanceText = "-.-";
        }
        if (TextUtils.isEmpty(activatedText)) {
            activatedText = "-.-";
        }
        tv_patch_account.setText(activatedText);
        tv_balance.setText(balanceText);
    }

}
