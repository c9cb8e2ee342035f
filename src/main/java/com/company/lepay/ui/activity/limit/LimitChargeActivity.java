package com.company.lepay.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.LimitCharge;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.base.BasicActivity;
import com.company.lepay.util.UiHelper;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Registers itself as the TextWatcher of all three limit fields and as the checkbox listener, so
 * both kinds of change reach the same button logic.
 */
public class LimitChargeActivity extends BasicActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    ImageView ivBack;
    TextView tvTitleMid;
    EditText etDayLimit;
    EditText etOnceLimit;
    EditText etOnceInDay;
    TextView tvChild;
    TextView tvOnceLimit;
    TextView tvOnceInDay;
    TextView tvDayLimit;
    Button btnConfirmLimit;
    Button btnDisConfirmLimit;
    CheckBox checkbox;
    TextView tvService;

    /**
     * Student whose limits are shown and sent; it stays null until one arrives through the intent
     * or a picker result, and confirm refuses to send while it is null.
     */
    private Student selectedStudent;

    private void initTitle() {

        ivBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);

        tvTitleMid.setText(R.string.setting_charge_limit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_limit_charge);
        ButterKnife.bind(this);
        initTitle();

        // The extra is optional; without it the screen opens with no student and empty fields.
        if (getIntent().getSerializableExtra("userCard") != null) {
            selectedStudent = (Student) getIntent().getSerializableExtra("userCard");
            showLimit(selectedStudent);
        }

        // The watchers are attached after showLimit starts its request, but Retrofit's enqueue
        // answers asynchronously, so the values it writes still pass through onTextChanged.
        etDayLimit.addTextChangedListener(this);
        etOnceInDay.addTextChangedListener(this);
        etOnceLimit.addTextChangedListener(this);

        checkbox.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 carries the Student chosen in LimitChildActivity, under the
                    // same "limitChild" key that it puts into its result.
                    selectedStudent = (Student) data.getSerializableExtra("limitChild");

                    // Labels and fields are cleared first because showLimit rewrites the fields
                    // only when the server returns a detail, so the previous student's values
                    // could otherwise stay on screen.
                    tvOnceLimit.setVisibility(View.GONE);
                    tvOnceInDay.setVisibility(View.GONE);
                    tvDayLimit.setVisibility(View.GONE);
                    etOnceLimit.setText("");
                    etDayLimit.setText("");
                    etOnceInDay.setText("");
                    showLimit(selectedStudent);
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four parameters are ignored and the current text of all three fields is read each
        // time, which is why onCheckedChanged can call this with null and zeros.
        String onceLimit = etOnceLimit.getText().toString().trim();
        String onceInDay = etOnceInDay.getText().toString().trim();
        String dayLimit = etDayLimit.getText().toString().trim();

        // Moves each cursor to the end of its own text; this runs for all three fields on any
        // change.
        etOnceLimit.setSelection(onceLimit.length());
        etOnceInDay.setSelection(onceInDay.length());
        etDayLimit.setSelection(dayLimit.length());

        if (!TextUtils.isEmpty(onceLimit)
                || !TextUtils.isEmpty(onceInDay)
                || !TextUtils.isEmpty(dayLimit)) {

            if (checkbox.isChecked()) {
                showConfirmButton();
            } else {
                showDisConfirmButton();
            }
        } else {
            showDisConfirmButton();
        }

        // The range checks run after the first pass so a failing value can override it:
        // etOnceLimit "120" is above 100, so its label shows and the button is disabled even with
        // the box ticked. Bounds are inclusive: etOnceLimit 0 to 100, etOnceInDay 0 to 50,
        // etDayLimit 0 to 500.
        if (!TextUtils.isEmpty(onceLimit)) {
            if (Integer.valueOf(onceLimit) < 0 || Integer.valueOf(onceLimit) > 100) {
                tvOnceLimit.setVisibility(View.VISIBLE);
                showDisConfirmButton();
            } else {
                tvOnceLimit.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(onceInDay)) {
            if (Integer.valueOf(onceInDay) < 0 || Integer.valueOf(onceInDay) > 50) {
                tvOnceInDay.setVisibility(View.VISIBLE);
                showDisConfirmButton();
            } else {
                tvOnceInDay.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(dayLimit)) {
            if (Integer.valueOf(dayLimit) < 0 || Integer.valueOf(dayLimit) > 500) {
                tvDayLimit.setVisibility(View.VISIBLE);
                showDisConfirmButton();
            } else {
                tvDayLimit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Applies the filled-and-ticked rule, then re-runs the range checks through onTextChanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        String onceLimit = etOnceLimit.getText().toString().trim();
        String onceInDay = etOnceInDay.getText().toString().trim();
        String dayLimit = etDayLimit.getText().toString().trim();

        if (TextUtils.isEmpty(onceLimit) && TextUtils.isEmpty(onceInDay) && TextUtils.isEmpty(dayLimit)) {
            showDisConfirmButton();
        } else {
            if (isChecked) {
                showConfirmButton();
            } else {
                showDisConfirmButton();
            }
        }
        // Re-running the range checks stops a tick from enabling confirm while a field holds an
        // out-of-range value, such as 60 in etOnceInDay.
        onTextChanged(null, 0, 0, 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                finish();
                break;
            case R.id.btn_confirm_limit:
                // A tap that ClickThrottle reports as too fast after the previous one is dropped
                // before any request is built.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                String onceLimit = etOnceLimit.getText().toString().trim();
                String onceInDay = etOnceInDay.getText().toString().trim();
                String dayLimit = etDayLimit.getText().toString().trim();

                if (selectedStudent == null) {
                    ToastHelper.getInstance(this).showBottom("请选择限制对象!");
                    // A TextView is not focusable by default, so these two calls are needed before
                    // requestFocus can move focus to the student label.
                    tvChild.setFocusable(true);
                    tvChild.setFocusableInTouchMode(true);
                    tvChild.requestFocus();
                    return;
                }

                // An empty field is sent as "-1", and showLimit turns a stored -1 back into an
                // empty field, so -1 is the empty-field value on both paths. Example: only
                // etDayLimit = 200 sends dayLimit "200", onceLimit "-1", onceInDay "-1".
                if (TextUtils.isEmpty(dayLimit)) {
                    dayLimit = "-1";
                }
                if (TextUtils.isEmpty(onceLimit)) {
                    onceLimit = "-1";
                }
                if (TextUtils.isEmpty(onceInDay)) {
                    onceInDay = "-1";
                }

                setLimit(selectedStudent, dayLimit, onceLimit, onceInDay);
                break;
            case R.id.btn_cancel_limit:
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                cancelLimit();
                break;
            case R.id.tvService:
                UiHelper.openWebViewActivity(LimitChargeActivity.this, getResources().getString(R.string.common_url_name_6), 7);
                break;
        }
    }

    /**
     * Builds the cancel request for the selected student's card system; with no student, or a type
     * other than 2 or 3, it returns without a request or a dialog.
     */
    private void cancelLimit() {

        Call<Result<Object>> cancelConsume = null;

        if (selectedStudent != null) {
            if (selectedStudent.getCardSystemType() == 2) {
                // The cancel endpoints take the id parsed to an int, while setLimit and showLimit
                // pass it as returned by getId.
                cancelConsume = ApiClients.apiService
                        .cancelLimitForCardSystem2(Integer.valueOf(selectedStudent.getId()),
                                selectedStudent.getIcCardNo()
                                );
            } else if (selectedStudent.getCardSystemType() == 3) {
                cancelConsume = ApiClients.apiService
                        .cancelLimitForCardSystem3(Integer.valueOf(selectedStudent.getId()),
                                selectedStudent.getIcCardNo()
                                );
            }
        }
        if (cancelConsume == null) {
            return;
        }
        // The dialog is given the call; within this callback it is hidden only in onUnhandled.
        showProgressDialog(getResources().getString(R.string.common_loading), cancelConsume);
        cancelConsume.enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideProgressDialog();
            }

            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<Object> result) {

                etOnceLimit.setText("");
                etDayLimit.setText("");
                etOnceInDay.setText("");
                tvOnceLimit.setVisibility(View.GONE);
                tvOnceInDay.setVisibility(View.GONE);
                tvDayLimit.setVisibility(View.GONE);

                return super.handleResult(code, rawResponse, result);
            }
        });
    }

    /**
     * student is final because the success callback reads its name for the toast; the three
     * strings come from onViewClicked with "-1" in place of empty fields.
     */
    private void setLimit(final Student student, String dayLimit, String onceLimit, String onceInDay) {
        Call<Result<Object>> setMaxAmount = null;

        if (student != null) {
            if (student.getCardSystemType() == 2) {
                setMaxAmount = ApiClients.apiService
                        .setLimitForCardSystem2(student.getId(),
                                dayLimit,
                                onceLimit,
                                onceInDay,
                                student.getIcCardNo());
            } else if (student.getCardSystemType() == 3) {
                setMaxAmount = ApiClients.apiService
                        .setLimitForCardSystem3(student.getId(),
                                dayLimit,
                                onceLimit,
                                onceInDay,
                                student.getIcCardNo());
            }
        }
        if (setMaxAmount == null) {
            return;
        }
        showProgressDialog(getResources().getString(R.string.common_loading), setMaxAmount);
        setMaxAmount.enqueue(new ErrorCallback<Result<Object>>(this) {

            @Override
            public boolean showErrorToast(int code, Headers rawResponse, Result.Error error) {

                return super.showErrorToast(code, rawResponse, error);
            }


            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<Object> result) {
                ToastHelper.getInstance(LimitChargeActivity.this).showBottom(student.getName() + "的限额设置成功");
                return super.handleResult(code, rawResponse, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideProgressDialog();
            }
        });

    }

    /**
     * Writes the name at once, then fetches the stored limits; for a card system type other than 2
     * or 3 only the name changes. student must be non-null.
     */
    private void showLimit(Student student) {
        tvChild.setText(student.getName());
        Call<Result<LimitCharge>> sett;

        if (student.getCardSystemType() == 2) {
            sett = ApiClients.apiService
                    .getLimitForCardSystem2(student.getId());
        } else if (student.getCardSystemType() == 3) {
            sett = ApiClients.apiService
                    .getLimitForCardSystem3(student.getId());
        } else {
            return;
        }
        showProgressDialog(getResources().getString(R.string.common_loading), sett);
        sett.enqueue(new ErrorCallback<Result<LimitCharge>>(this) {

            @Override
            public boolean showErrorToast(int code, Headers rawResponse, Result.Error error) {

                return super.showErrorToast(code, rawResponse, error);
            }


            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<LimitCharge> result) {

                // A null detail leaves the fields untouched. A stored -1 becomes an empty field
                // and any other value its decimal text, e.g. getMaxMoneyPerDay() = 50 puts "50"
                // into etDayLimit.
                if (result.getDetail() != null) {
                    LimitCharge limitCharge = result.getDetail();
                    if (limitCharge.getMaxMoneyPerDay() == -1) {
                        etDayLimit.setText("");
                    } else {
                        etDayLimit.setText(String.valueOf(limitCharge.getMaxMoneyPerDay()));
                    }
                    if (limitCharge.getMaxMoneyPerTime() == -1) {
                        etOnceLimit.setText("");
                    } else {
                        etOnceLimit.setText(String.valueOf(limitCharge.getMaxMoneyPerTime()));
                    }
                    if (limitCharge.getMaxTimesPerDay() == -1) {
                        etOnceInDay.setText("");
                    } else {
                        etOnceInDay.setText(String.valueOf(limitCharge.getMaxTimesPerDay()));
                    }
                }
                return super.handleResult(code, rawResponse, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideProgressDialog();
            }
        });
    }

    private void showDisConfirmButton() {
        btnDisConfirmLimit.setVisibility(View.VISIBLE);
        btnDisConfirmLimit.setEnabled(false);

        btnConfirmLimit.setVisibility(View.GONE);
        btnConfirmLimit.setEnabled(false);
    }

    /**
     * Inverse of showDisConfirmButton, and the only place that enables btnConfirmLimit.
     */
    private void showConfirmButton() {
        btnDisConfirmLimit.setVisibility(View.GONE);
        btnDisConfirmLimit.setEnabled(false);

        btnConfirmLimit.setVisibility(View.VISIBLE);
        btnConfirmLimit.setEnabled(true);
    }

}
