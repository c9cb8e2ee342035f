/*
 * Card recharge screen: it shows a student's name, card number, balance and the amount waiting to
 * be activated, and lets the user pick 100, 200 or 300 or type an amount shown as capped at 1000.
 * onCreate reads the Student from the "userCard" extra (finishing if it is absent) and passes its
 * id to the presenter. The presenter reports back through the ChargeView methods.
 * setPaymentEnabled either opens PaymentH5Activity or asks the presenter to validate, and
 * showCreatedOrder forwards the order to ChargeActivity. Each handle*Response method shows the
 * shared progress dialog and ties its cancellation to that network call; the hide and pay methods
 * detach it and dismiss. An EventBus event from PaymentH5Activity closes the screen.
 */
package com.company.lepay.ui.activity.card;

import android.content.Context;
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
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.ChargeView;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.CreatOrderResponse;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.IsH5Charge;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.InputCallback;
import com.company.lepay.presenter.ChargeOrderPresenter;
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

/**
 * @description 卡充值页面
 */
public class PrepareChargeNewActivity extends StatusBarActivity implements ChargeView {

    protected FamiliarToolbar toolbar;
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    protected TextView tv_name;
    protected TextView tv_balance;
    protected TextView tv_patch_account;
    protected TextView tv_card_id;
    protected EditText et_count;
    protected TextView tv_append_balance;

    private ProgressDialog progressDialog;

    /**
     * Only the empty case is rejected here; any other text, numeric or not, is sent to the
     * presenter as typed together with the student id.
     */
    public void OnCharge() {
        if (TextUtils.isEmpty(et_count.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请输入充值金额");
            return;
        }
        presenter.onSubmit(student.getId(), et_count.getText().toString());
    }

    /**
     * Bound to the root layout, so tapping outside the input dismisses the soft keyboard.
     */
    public void OnRoot(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void OnTips() {
        // The dialog is not cancelable, so only its negative button closes it.
        final AlertDialog.Builder dialogBuilder = AlertDialogs.create(this);
        dialogBuilder.setMessage(getResources().getString(R.string.prepare_charge_tips4));
        dialogBuilder.setNegativeButton("朕知道了", null);
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }
    /**
     * Declared as InputCallback but assigned a ChargeOrderPresenter in onCreate.
     */
    private InputCallback presenter;

    private Student student;

    private String balanceText;
    private String patchAccountText;

    /**
     * 设置充值金额
     */
    public void setAppendBalance(String text) {
        // Null and empty text both leave the label blank.
        if (!TextUtils.isEmpty(text)) {
            tv_append_balance.setText(text);
        } else {
            tv_append_balance.setText("");
        }
    }

    @Override
    public void showBalance(final CommonNewIcBalanceV1Bean data) {
        // The amounts are divided by 100 before formatting; for example, a balance of 12345
        // becomes 123.45 and is passed to DateUtils.format as the string "123.45".
        double balance = (double) (data.getBalance() / 100.0);
        String tempBalance = DateUtils.format(balance + "");

        double patchAccount = (double) (data.getToBeActivatedMoney() / 100.0);
        String temppatchAccount = DateUtils.format(patchAccount + "");

        balanceText = tempBalance;
        patchAccountText = temppatchAccount;

        // If formatting yields an empty string, the label shows "-.-" instead of a blank.
        if (TextUtils.isEmpty(balanceText)) {
            balanceText = "-.-";
        }
        if (TextUtils.isEmpty(patchAccountText)) {
            patchAccountText = "-.-";
        }

        tv_patch_account.setText(patchAccountText);
        tv_balance.setText(balanceText);
    }

    @Override
    public void showChargeError(String error) {
        ToastHelper.getInstance(this).showBottom(error);
    }

    @Override
    public void setPaymentEnabled(boolean enabled) {
        // When true, the typed amount and the Student go to PaymentH5Activity. When false, the
        // order path is taken instead: the dialog message is switched to the order-creating text
        // and the presenter validates the same amount, or the screen closes if no student is held.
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
                ToastHelper.getInstance(PrepareChargeNewActivity.this).showBottom(getString(R.string.fail_get_card));
                finish();
            }

        }
    }

    @Override
    public void showCreatedOrder(CreatOrderResponse data) {
        Intent intent = new Intent();
        // The amount and order number come from the server reply, not from the input field.
        // ChargeActivity is started by class name, and this screen then finishes.
        intent.putExtra("chargeCount", data.getMoney());
        intent.putExtra("sno", data.getOrderNo());
        intent.putExtra("currentStudent", student);
        startActivityByName("com.company.lepay.ui.activity.ChargeActivity", intent);
        finish();
    }

    @Override
    public void onPaySuccess() {
        // The cancel listener is detached before dismissing, so the dialog no longer holds the
        // finished call.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void onPayCompleted() {

    }

    @Override
    public void onPayCancelled() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleIsH5ChargeResponse(Call<Result<IsH5Charge>> originalCall) {
        // The CallCancelListener wraps this call, so cancelling the dialog while the request runs
        // cancels that request.
        progressDialog.setOnCancelListener(new CallCancelListener(originalCall));
        progressDialog.show();
    }

    @Override
    public void hideChargeLoading() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleCreateOrderResponse(Call<Result<CreatOrderResponse>> originalCall) {
        progressDialog.setOnCancelListener(new CallCancelListener(originalCall));
        progressDialog.show();
    }

    @Override
    public void handleBalanceResponse(Call<Result<CommonNewIcBalanceV1Bean>> originalCall) {
        progressDialog.setOnCancelListener(new CallCancelListener(originalCall));
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_charge);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);

        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        toolbar.setClickListener(toolbarClickListener);
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
        // The activity is passed both as the context and as the ChargeView that receives results.
        presenter = new ChargeOrderPresenter(this, this);

        // The three boxes act as a radio group. The checked box is disabled so tapping it again
        // cannot uncheck it, the other two are unchecked and re-enabled, and the amount is written
        // into the field with the cursor at the end. That write runs the TextWatcher, which finds
        // this box already checked, so the change stops there.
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

        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, non-digits or numbers too large for int fail to parse and leave
                // money at 0, which blanks the label and resets all boxes. For example, "1500"
                // shows "+1000.00" here before afterTextChanged rewrites the text itself.
                int money = 0;
                try {
                    money = Integer.parseInt(s.toString());
                    if (money > 1000) {
                        money = 1000;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (money == 0) {
                    setAppendBalance("");
                } else {
                    setAppendBalance("+" + money + ".00");
                }
                // Checking a box fires its listener, which sets the same text again. The nested
                // pass finds the box already checked, so no further change notice fires.
                if (money == 100) {
                    cb1.setChecked(true);
                } else if (money == 200) {
                    cb2.setChecked(true);
                } else if (money == 300) {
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
                // Rewriting the Editable fires the watcher again. For example, "1234" becomes
                // "1000", and the second pass sees 1000, which is not over the limit, so it stops.
                try {
                    if (Integer.parseInt(s.toString()) > 1000) {
                        s.clear();
                        s.append("1000");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        if (getIntent().getSerializableExtra("userCard") != null) {
            student = (Student) getIntent().getSerializableExtra("userCard");
        }

        // Without a student nothing else can be filled in, so the screen closes and the rest of
        // setup is skipped.
        if (student == null) {
            ToastHelper.getInstance(this).showBottom(getString(R.string.fail_get_card));
            finish();
            return;
        }

        tv_name.setText(student.getName());

        // The presenter receives the student id here; its balance reply arrives later through
        // showBalance.
        presenter.onInput(student.getId());

        tv_card_id.setText(student.getIcCardNo());

        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The keyboard is hidden whenever the amount field loses focus.
                if (!b) {
                    hideKeyboard(view);
                }
            }
        });


    }

    public void hideKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread and closes this screen only for a "PaymentH5Activity" message whose
     * refresh flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        String msg = eventMsg.getMessage();
        if (msg.equals("PaymentH5Activity") && eventMsg.isRefresh()) {
            closeActivity(this);
        }
    }
}
