/*
 * Shows one student's card screen: it picks the student from the launching intent or the session,
 * fills the header and a tabbed pager, and fetches the card balance asynchronously. The
 * loadBalance callbacks write cardBalance, patchAmount and balanceError. refreshUi and the
 * recharge click handler read those three fields. onCreate registers with EventBus and onDestroy
 * unregisters, and a refresh event rebuilds the screen and reloads the balance. A recharge tap
 * first checks balanceError and the card status, then asks the server whether recharge is open
 * before starting the charge screen.
 */
package com.company.lepay.ui.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Balance;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Open;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.adapter.StudentPagerAdapter;
import com.company.lepay.ui.base.BasicActivity;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.StatusBarUtil;
import com.company.lepay.util.UiHelper;
import com.google.android.material.tabs.TabLayout;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class StudentBillActivity extends BasicActivity {


    /**
     * These view fields are package-visible so the binding class can assign them when
     * ButterKnife.bind runs in onCreate; they are null before that call.
     */
    ViewPager viewPager;
    TabLayout tabLayout;
    TextView tv_card_balance;
    TextView tv_name;
    ImageView ivRecharge;
    TextView tvPatchAccount;
    TextView tvTitle;
    /**
     * Formatted amounts written by the balance callbacks, where "-.-" marks an unknown value.
     */
    private String cardBalance;
    private String patchAmount;
    private Student student;
    private String title;

    /**
     * Set to true whenever the balance is unknown or its request failed; while it is true, a
     * recharge tap shows the error dialog instead of calling the server.
     */
    private boolean balanceError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparentForView(this, null);
        StatusBarUtil.setLightMode(this, true);

        // The intent extra wins; with no extras, or no "userCard" extra, the session's current
        // student is used, and refreshUi dereferences the field without a null check.
        Student student = null;
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("title");
            student = (Student) getIntent().getSerializableExtra("userCard");
        }
        if (student != null) {
            this.student = student;
        } else {
            this.student = UserSession.getInstance(this).getCurrentStudent();
        }
        EventBus.getDefault().register(this);
        refreshUi();
    }

    private void refreshUi() {
        // The recharge icon is shown and clickable only when getIcPayOnSchool() is exactly 1; 0, 2
        // or any other value hides and disables it.
        if (student.getIcPayOnSchool() != 1) {
            ivRecharge.setVisibility(View.GONE);
            ivRecharge.setEnabled(false);
        } else {
            ivRecharge.setVisibility(View.VISIBLE);
            ivRecharge.setEnabled(true);
        }

        // The request is only enqueued here, so the checks below still see the values from the
        // previous load, which are null on the first pass.
        loadBalance(student);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A new adapter is built on every refresh, so each refresh event recreates the tabs for
        // the same student.
        viewPager.setAdapter(new StudentPagerAdapter(getSupportFragmentManager(), this, student));
        tabLayout.setupWithViewPager(viewPager);
        // On the first call cardBalance is still null, so "-.-" is shown and balanceError stays
        // true until the balance callback's handleResult clears it.
        if(TextUtils.isEmpty(cardBalance)){
            cardBalance = "-.-";
            balanceError = true;
        }
        tv_card_balance.setText(cardBalance);
        tv_name.setText(student.getName() + "的乐陪卡余额(元)");
        if(TextUtils.isEmpty(patchAmount)){
            patchAmount = "-.-";
        }
        tvPatchAccount.setText("待激活金额" + patchAmount);
    }


    /**
     * The dialog shows the session's phone number, and tapping its outer container dismisses it.
     */
    private void showCardErrorDialog() {
        View _view = View.inflate(this, R.layout.card_error_dialog, null);
        LinearLayout dialog_ll = _view.findViewById(R.id.dialog_card_error);
        TextView tvPhone = _view.findViewById(R.id.tv_phone);
        //读取当前手机号
        tvPhone.setText(UserSession.getInstance(this).getTelephone());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(_view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because it touches views; any message with the refresh flag set
     * rebuilds the screen and starts a new balance request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        if (msg.isRefresh()) {
            refreshUi();
        }
        if (msg.getMessage().equals("PaymentH5Activity")) {
            if (msg.isRefresh()) {
                refreshUi();
            }
        }
    }

    /**
     * Bound to the recharge icon; a card status other than 1 also leads to the error dialog.
     */
    public void onViewClicked() {
        //仅在基础信息正常时才触发，其他情况都提示异常
        if(balanceError || student.getIcCardStatus() != 1){
            showCardErrorDialog();
            return;
        }

        // An empty student id is sent as "-1" instead of as an empty string.
        final Call<Result<Open>> call =
                ApiClients.signedApi.getOpen(TextUtils.isEmpty(student.getId()) ? "-1" : student.getId());
        showProgressDialog(getResources().getString(R.string.common_loading), call);
        call.enqueue(new ErrorCallback<Result<Open>>(this) {

            @Override
            public void onUnhandled() {
                StudentBillActivity.this.hideProgressDialog();
            }

            @Override
            public boolean handleResult(int requestCode, Headers _response, Result<Open> objectResult) {
                // The charge screen opens only when the detail exists and its status is true, and
                // it receives the same student; otherwise the toast shows the server's desc, or a
                // generic message when there is none.
                Open result = objectResult.getDetail();
                if (result != null && result.isStatus()) {
                    startActivityByName("com.company.lepay.ui.activity.card.PrepareChargeNewActivity",
                            new Intent().putExtra("userCard", student));
                } else {
                    if(result == null || TextUtils.isEmpty(result.getDesc())){
                        ToastHelper.getInstance(StudentBillActivity.this).showBottom("网络开小差～");
                    }else{
                        ToastHelper.getInstance(StudentBillActivity.this).showBottom(result.getDesc());
                    }
                }
                return false;
            }

        });


    }

    /**
     * Returns without showing a dialog when the API gives no call. Each error hook stores
     * placeholders and sets balanceError before deferring to the base handler, while handleResult
     * clears the flag and formats offMoney as the balance and onMoney as the pending amount.
     */
    private void loadBalance(Student student) {
        Call<Result<Balance>> call =
                ApiClients.signedApi.getCardBalance(student.getId(), student.getIcCardNo());
        if(call == null){
            return;
        }
        showProgressDialog(getString(R.string.common_loading), call);
        call.enqueue(new ErrorCallback<Result<Balance>>(this) {
            @Override
            public boolean showLoginExpiredDialog(int requestCode, Headers _response, Result.Error error) {
                cardBalance = "-.-";
                patchAmount = "-.-";
                balanceError = true;
                return super.showLoginExpiredDialog(requestCode, _response, error);
            }

            @Override
            public boolean showErrorToast(int requestCode, Headers _response, Result.Error error) {
                cardBalance = "-.-";
                patchAmount = "-.-";
                balanceError = true;
                return super.showErrorToast(requestCode, _response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers _response, Result<Balance> objectResult) {
                balanceError = false;
                cardBalance = DateUtils.formatAmount(objectResult.getDetail().getOffMoney());
                patchAmount = DateUtils.formatAmountText(objectResult.getDetail().getOnMoney());
                return super.handleResult(requestCode, _response, objectResult);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                StudentBillActivity.this.hideProgressDialog();
                tv_card_balance.setText(cardBalance);
                tvPatchAccount.setText("待激活金额" + patchAmount);
            }

            @Override
            public boolean handleFailure(Throwable error, Result.Error errorInfo) {
                cardBalance = "-.-";
                patchAmount = "-.-";
                balanceError = true;
                return super.handleFailure(error, errorInfo);
            }
        });
    }

    /**
     * Back finishes with transition support, and settings opens a web view using the string
     * resource title and the code 8.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                androidx.core.app.ActivityCompat.finishAfterTransition(this);
                break;
            case R.id.iv_setting:
                UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_6_title), 8);
                break;
        }
    }
}
