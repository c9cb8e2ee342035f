/*
 * Shows a student's campus card balance and pending amount, holds two record tabs, and starts
 * recharge. initPresenter registers the screen on EventBus and builds the presenter; initWidget
 * picks the student and builds the pager; loadData asks the presenter for the balance, which
 * answers through showIcBalance or clearBalanceLoading. A recharge tap is checked against the
 * balanceError flag and the card status, then asks the presenter whether recharge is open, and
 * showOpen either starts the charge screen or shows a toast. EventBus messages with a change flag
 * trigger a fresh balance request.
 */
package com.company.lepay.ui.activity.campusRecharge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.Open;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.activity.balance.contract.BalanceView;
import com.company.lepay.ui.activity.balance.presenter.BalancePresenterImpl;
import com.company.lepay.ui.activity.campusRecharge.adapter.CampusRechargePagerAdapter;
import com.company.lepay.ui.activity.campusRecharge.fragment.ConsumptionRechargeFragment;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.StatusBarUtil;
import com.company.lepay.util.UiHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 校园卡充值
 */
public class CampusRechargeActivity extends BaseBackActivity<BalancePresenterImpl> implements BalanceView {


    /**
     * CampusRechargeActivity_ViewBinding fills these view fields and its unbind sets them back to
     * null, so they are only usable between those two calls.
     */
    ImageView ivAcrReturn;
    TextView tvAcrTitle;
    ImageView ivAcrSetting;
    TextView tvAcrName;
    TextView tvAcrCardBalance;
    ImageView ivAcrRecharge;
    TextView tvAcrPatchAccount;
    TextView tvAcrPatchAccountTime;
    TabLayout tlAcr;
    ViewPager vpAcr;
    /**
     * Student passed in through the intent extra userCard; when present it replaces the session's
     * current student.
     */
    private Student userCard = null;
    /**
     * Student whose balance is shown and charged. It is set in initWidget and read by loadData,
     * onClick and showOpen, so it must not be null after initWidget.
     */
    private Student student;
    private String title;
    /**
     * 卡异常
     */
    private boolean balanceError = false;
    /**
     * Two pages handed to CampusRechargePagerAdapter, which sets their arguments by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the intent extra typeId and passed unchanged to every page through the adapter.
     */
    private String typeId;
    /**
     * Formatted amounts kept for display; "-.-" stands for a value that could not be loaded.
     */
    private String balance;
    private String toBeActivatedMoney;
    private String toBeActivatedMoneyUpdateTime;


    /**
     * 用户遇到校园卡status异常的对话框
     */
    private void showCardErrorDialog() {
        // The dialog shows the telephone number from UserSession, and tapping the
        // dialog_card_error container closes it.
        View view = View.inflate(this, R.layout.card_error_dialog, null);
        LinearLayout llPop = view.findViewById(R.id.dialog_card_error);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        tvPhone.setText(UserSession.getInstance(this).getTelephone());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Declared final so the click listener below can dismiss this same dialog instance.
        final AlertDialog dialog = builder.create();
        dialog.show();
        llPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Relies on initWidget having already set student; the presenter replies through
        // showIcBalance or clearBalanceLoading.
        presenter.requestBalance(student.getId());
    }

    @Override
    protected void initPresenter() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives messages
        // for this screen's whole life.
        EventBus.getDefault().register(this);
        presenter = new BalancePresenterImpl(this);
    }

    @Override
    public void clearBalanceLoading() {
        // Only fields change here and the text views keep what they showed, while balanceError
        // makes the next recharge tap open the error dialog.
        balanceError = true;
        balance = "-.-";
        toBeActivatedMoney = "-.-";
    }

    @Override
    public void showIcBalance(CommonNewIcBalanceV1Bean bean) {
        balanceError = false;
        // Amounts arrive in cents: a balance of 1234 becomes the string "12.34" before formatting.
        balance = DateUtils.formatBalance(bean.getBalance() / 100.0 + "");
        toBeActivatedMoney = DateUtils.formatBalance(bean.getToBeActivatedMoney() / 100.0 + "");
        // Concatenation turns the value into a string, so an unset time of 0 reads as "0" and is
        // shown as "-" below.
        toBeActivatedMoneyUpdateTime = bean.getToBeActivatedMoneyUpdateTime() + "";
        if (TextUtils.isEmpty(balance)) {
            balance = "-.-";
        }
        if (TextUtils.isEmpty(toBeActivatedMoney)) {
            toBeActivatedMoney = "-.-";
        }
        //待激活金额的更新时间
        if (TextUtils.isEmpty(toBeActivatedMoneyUpdateTime) || toBeActivatedMoneyUpdateTime.equals("0")) {
            tvAcrPatchAccountTime.setText("-");
        } else {
            // The update time is in seconds and is multiplied by 1000L, in long arithmetic, to
            // give milliseconds for formatDate.
            tvAcrPatchAccountTime.setText(DateUtils.formatDate(bean.getToBeActivatedMoneyUpdateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        }
        tvAcrPatchAccount.setText("待激活金额￥" + toBeActivatedMoney);
        tvAcrCardBalance.setText(balance);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setStatusBar(this, null);
        StatusBarUtil.setLightMode(this, true);
        // Intent extras: typeId goes to the pages, userCard overrides the session student, and
        // title replaces the header text when it is not empty.
        typeId = getIntent().getStringExtra("typeId");
        if (getIntent().getExtras() != null) {
            userCard = (Student) getIntent().getSerializableExtra("userCard");
        }
        if (userCard != null) {
            student = userCard;
        } else {
            student = UserSession.getInstance(this).getCurrentStudent();
        }
        student.getIcPayOnSchool();
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvAcrTitle.setText(title);
        }
        // Both pages are the same fragment class; the pager adapter tells them apart by the type
        // argument it sets, 1 for the first and 2 for the second.
        ConsumptionRechargeFragment consumption = new ConsumptionRechargeFragment();
        fragments.add(consumption);
        ConsumptionRechargeFragment recharge = new ConsumptionRechargeFragment();
        fragments.add(recharge);
        vpAcr.setAdapter(new CampusRechargePagerAdapter(getSupportFragmentManager(), fragments, typeId));
        tlAcr.setupWithViewPager(vpAcr);
        tvAcrName.setText(student.getName() + "的悦享卡余额(元)");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_campus_recharge;
    }

    @Override
    public void clearOpenLoading() {
    }

    /**
     * Called for three views by the binding class. Recharge is refused with the error dialog when
     * the last balance load failed or the card status is anything but 1; otherwise the presenter
     * is asked with the student id, or "-1" if that id is empty.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_acr_return:
                androidx.core.app.ActivityCompat.finishAfterTransition(this);
                break;
            case R.id.iv_acr_setting:
                UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_6_title), 8);
                break;
            case R.id.iv_acr_recharge:
                if (balanceError || student.getIcCardStatus() != 1) {
                    showCardErrorDialog();
                    break;
                }
                presenter.requestOpen(TextUtils.isEmpty(student.getId()) ? "-1" : student.getId());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg event) {
        // Any message flagged as changed reloads the balance, whatever its text.
        if (event.isChange())
            loadData();
        if (event.getMsg().equals("PaymentH5Activity"))
            if (event.isChange())
                loadData();
    }

    @Override
    public void showOpen(Open bean) {
        if (bean != null && bean.isStatus()) {
            // Opens the charge screen by class name and passes the same student as userCard.
            startActivityByName("com.company.lepay.ui.activity.card.PrepareChargeNewActivity", new Intent().putExtra("userCard", student));
        } else {
            // A null reply, or one without a description, falls back to a generic network message.
            if (bean == null || TextUtils.isEmpty(bean.getDesc())) {
                ToastHelper.getInstance(this).showBottom("网络开小差啦~");
            } else {
                ToastHelper.getInstance(this).showBottom(bean.getDesc());
            }
        }
    }


}
