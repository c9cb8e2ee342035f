/*
 * Everything here reads from the single Student passed in, and showCard redraws the screen from
 * it. A successful loss report changes that Student and runs showCard again. Clicks are throttled
 * and then routed by view id; most destinations get the same Student under "userCard". Report loss
 * and unbind go through a shared confirm dialog before any request, and every request shows a
 * loading indicator that onUnhandled hides.
 */
package com.company.lepay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Open;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.activity.card.StudentBillActivity;
import com.company.lepay.ui.activity.limit.LimitChargeActivity;
import com.company.lepay.ui.activity.relationShip.BindRelationShipActivity;
import com.company.lepay.ui.activity.wristbands.WristBandsActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.widget.FamiliarToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * 卡片详情: the hub of one child's card, opened from the Mine tab with the Student under "info".
 * It shows the card and leads to recharge, records, spending limits, the wristband shop, the
 * relation choice and the invoice guide; it reports the card lost and unbinds the child. Both of
 * those post the "CardInfoDetailsActivity" refresh the Mine tab listens for.
 */
public class CardInfoDetailsActivity extends BaseBackActivity<CampusPresenter> {

    /**
     * These views are not looked up in this class; showCard, run from initWidget, expects them to
     * be bound already.
     */
    FamiliarToolbar baseToolbar;
    ImageView ivBg;
    ImageView tvSchoolLogo;
    TextView tvUserName;
    TextView tvSchoolName;
    TextView tvCardNumber;
    LinearLayout chargeLayout;
    LinearLayout consumeRecordLayout;
    LinearLayout quotaSettingLayout;
    LinearLayout wristbandsChangeLayout;
    LinearLayout bindRelationLayout;
    TextView tvUnbind;
    TextView tvReportLoss;
    View divide_line_3;

    /**
     * The card shown; set once in checkIntentData and changed here only when reportLoss sets its
     * status to 0.
     */
    private Student student;

    @Override
    protected boolean checkIntentData(Bundle bundle) {
        student = (Student) getIntent().getSerializableExtra("info");
        // A missing "info" extra returns false before the superclass check runs, since && stops at
        // the first false.
        return student != null && super.checkIntentData(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_info_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        baseToolbar.setTitleText("卡片详情");
        showCard();
    }

    /**
     * Rebuilds every visible part from student, and the images load again on each run, so calling
     * it after student changes brings the whole screen up to date.
     */
    private void showCard() {
        tvUserName.setText(student.getName());
        tvSchoolName.setText(student.getSchoolName());
        tvCardNumber.setText(TextUtils.isEmpty(student.getIcCardNo()) ? "" : student.getIcCardNo());
        // Status 0 shows the error background, as in the card list; status 1 is a card in use and
        // the only one that can be reported lost.
        if (student.getIcCardStatus() == 0) {
            ivBg.setImageResource(R.drawable.mycard_error_background);
        } else {
            // Any status other than 0 loads the card's own background URL, with the default image
            // set as placeholder and error image and a 200 ms cross-fade.
            RequestBuilder<Drawable> bg = Glide.with(this).load(student.getIcCardBackground());
            bg.apply(new RequestOptions().error(R.drawable.mycard_backgrud_default).placeholder(R.drawable.mycard_backgrud_default));
            bg.transition(new DrawableTransitionOptions().crossFade(200));
            bg.into(ivBg);
        }
        Glide.with(this).load(student.getSchoolLogo()).into(tvSchoolLogo);
        // Example: after a loss report the status is 0, so this hides the button and the same card
        // cannot be reported twice from this screen.
        tvReportLoss.setVisibility(student.getIcCardStatus() == 1 ? View.VISIBLE : View.GONE);
        // Recharge and the card's records only exist where the school pays by card (1), and the
        // limits only for the two card systems LimitChargeActivity serves.
        chargeLayout.setVisibility(student.getIcPayOnSchool() == 1 ? View.VISIBLE : View.GONE);
        consumeRecordLayout.setVisibility(student.getIcPayOnSchool() == 1 ? View.VISIBLE : View.GONE);
        int cardSystem = student.getCardSystemType();
        // Example: card system 2 or 3 shows the limits row; 1, 0 or any other value hides it.
        quotaSettingLayout.setVisibility(cardSystem == 2 || cardSystem == 3 ? View.VISIBLE : View.GONE);
        // The wristband shop is a module the school turns on (1); its divider goes with it.
        wristbandsChangeLayout.setVisibility(student.getMallModule() == 1 ? View.VISIBLE : View.GONE);
        divide_line_3.setVisibility(student.getMallModule() == 1 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View v) {
        // A fast repeat tap is dropped before any routing, so one double tap cannot open two
        // screens or send two requests.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.charge_layout:
                checkRechargeOpen();
                break;
            case R.id.consume_record_layout:
                // The records screen gets the Student under "userCard" and the child's name as its
                // title; limits and wristbands get only the Student.
                startActivityByName(StudentBillActivity.class.getName(),
                        new Intent().putExtra("userCard", student).putExtra("title", student.getName()));
                break;
            case R.id.quota_setting_layout:
                startActivityByName(LimitChargeActivity.class.getName(), new Intent().putExtra("userCard", student));
                break;
            case R.id.wristbands_change_layout:
                startActivityByName(WristBandsActivity.class.getName(), new Intent().putExtra("userCard", student));
                break;
            case R.id.bind_relationship_layout:
                // The relation is declared for this child only, as the card list does for all.
                List<DirectBean> cardList = new ArrayList<>();
                // The student id must be a decimal integer string, or parseInt throws
                // NumberFormatException.
                cardList.add(new DirectBean(Integer.parseInt(student.getId()), student.getName(),
                        student.getRelationType(), student.getRelationName()));
                Intent intent = new Intent();
                // The cast picks the putExtra overload for Serializable; the ArrayList built above
                // is serializable.
                intent.putExtra("cardList", (Serializable) cardList);
                intent.putExtra("isLocal", true);
                startActivityByName(BindRelationShipActivity.class.getName(), intent);
                break;
            case R.id.invoice_layout:
                startActivityByName(InvoiceInfoActivity.class.getName(), new Intent());
                break;
            case R.id.tv_report_loss:
                // Report loss and unbind hand their action to confirm, so no request is sent until
                // the user presses 确定.
                confirm("确定挂失该卡片吗?", new Runnable() {
                    @Override
                    public void run() {
                        reportLoss();
                    }
                });
                break;
            case R.id.tv_unbind:
                confirm("确定解除与" + student.getName() + "的绑定吗?", new Runnable() {
                    @Override
                    public void run() {
                        unbind();
                    }
                });
                break;
        }
    }

    private void confirm(String message, final Runnable action) {
        AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new AbstractDialogClickListener() {
            @Override
            protected void handleClick(DialogInterface dialog, int which) {
                action.run();
            }
        });
        // Cancel has a null listener, so it only closes the dialog and runs nothing.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Recharge opens only when the server says the card may be recharged, as on the bill screen.
     */
    private void checkRechargeOpen() {
        showLoading(getString(R.string.common_loading));
        ApiClients.signedApi.getOpen(student.getId()).enqueue(new ErrorCallback<Result<Open>>(this) {
            @Override
            public void onUnhandled() {
                hideLoading();
            }

            @Override
            public boolean handleResult(int code, Headers headers, Result<Open> result) {
                Open open = result.getDetail();
                // Three outcomes: a detail with status true opens recharge; otherwise the server's
                // desc is shown, or a generic network message when there is no detail or no desc.
                if (open != null && open.isStatus()) {
                    // The target is named by a string instead of a class literal, so the compiler
                    // cannot check that the class still exists under this name.
                    startActivityByName("com.company.lepay.ui.activity.card.PrepareChargeNewActivity",
                            new Intent().putExtra("userCard", student));
                } else if (open == null || TextUtils.isEmpty(open.getDesc())) {
                    ToastHelper.getInstance(CardInfoDetailsActivity.this).showBottom("网络开小差～");
                } else {
                    ToastHelper.getInstance(CardInfoDetailsActivity.this).showBottom(open.getDesc());
                }
                return false;
            }
        });
    }

    private void reportLoss() {
        showLoading(getString(R.string.common_loading));
        // The request sends both the student id and the card number.
        ApiClients.signedApi.reportLoss(student.getId(), student.getIcCardNo()).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                hideLoading();
            }

            @Override
            public boolean handleResult(int code, Headers headers, Result<Object> result) {
                ToastHelper.getInstance(CardInfoDetailsActivity.this).showBottom("挂失成功");
                // The local copy is marked lost (0) and the card redrawn instead of reloaded: the
                // error background shows and the report-loss button is hidden.
                student.setIcCardStatus(0);
                showCard();
                EventBus.getDefault().post(new EventMsg("CardInfoDetailsActivity", true));
                return false;
            }
        });
    }

    private void unbind() {
        showLoading(getString(R.string.common_loading));
        ApiClients.signedApi.untieAccount(student.getId()).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                hideLoading();
            }

            @Override
            public boolean handleResult(int code, Headers headers, Result<Object> result) {
                // Unbinding posts the same refresh event as reportLoss but closes the screen
                // instead of redrawing it, since the card is no longer bound.
                ToastHelper.getInstance(CardInfoDetailsActivity.this).showBottom("解绑成功");
                EventBus.getDefault().post(new EventMsg("CardInfoDetailsActivity", true));
                finish();
                return false;
            }
        });
    }
}
