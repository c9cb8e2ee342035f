/*
 * Runs the recharge screen: it shows the amount passed in by the Intent, lists payment channels
 * from the presenter, works out the service fee, and sends the created order to Alipay or WeChat.
 * The ChargeOrderView callbacks carry the flow. showChannels preselects a channel, which leads to
 * showFeeRate. onCharge asks the presenter to save the record, which leads to showOrder. The
 * checked box in cbs and the field chargeType together record the chosen channel and must stay in
 * step. Alipay results come back to the main thread through handler, and every outcome ends on
 * GoodsChargeResultActivity.
 */
package com.company.lepay.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.alipay.sdk.app.PayTask;
import com.company.lepay.R;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.ChargeOrderView;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.ChargeChannel;
import com.company.lepay.model.entity.ChargeOrder;
import com.company.lepay.model.entity.FeeRate;
import com.company.lepay.model.entity.PayResult;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.StudentSelectCallback;
import com.company.lepay.presenter.ChargeChannelPresenter;
import com.company.lepay.ui.activity.wristbands.GoodsChargeResultActivity;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.DecimalMath;
import com.company.lepay.util.UiHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ChargeActivity extends StatusBarActivity implements ChargeOrderView {

    /**
     * Used with ViewCollections.set to apply one checked state to every box in cbs at once; the
     * index argument is ignored.
     */
    static final Setter<CheckBox, Boolean> CHECKED_SETTER = new Setter<CheckBox, Boolean>() {
        @Override
        public void set(CheckBox cb, Boolean value, int index) {
            cb.setChecked(value);
        }
    };

    LinearLayout llHxpass;

    LinearLayout llWeixin;

    LinearLayout llAlipay;

    LinearLayout llCard;

    protected FamiliarToolbar toolbar;

    protected TextView tv_count;

    protected TextView tv_fee;

    Button btnCharge;

    TextView tv_charge_card;

    TextView tv_charge_hxpass;

    TextView tv_charge_weixin;

    TextView tv_charge_alipay;

    TextView tv_charge_info;

    /**
     * Holds the Alipay, WeChat, card and hxpass boxes in that order. At most one is checked after
     * onCheckChargeType, and showOrder uses the checked one to choose how to pay.
     */
    protected List<CheckBox> cbs;

    /**
     * Read from the Intent extra "sno" and passed unchanged to presenter.onRecordSaved.
     */
    private String sno;
    private StudentSelectCallback presenter;
    private Student student;
    private ProgressDialog progressDialog;
    /**
     * Recharge amount from the "chargeCount" extra, 0 when absent; it is the base that the fee is
     * added to in showFeeRate.
     */
    private int chargeCount;

    private void showNotOpen() {
        ToastHelper.getInstance(this).showBottom(getResources().getString(R.string.common_no_open));
    }

    /**
     * Shows the result screen as a success without calling any payment SDK, using the same extras
     * that the Alipay success branch in handler uses.
     */
    private void finishWithHxpassSuccess() {
        Intent intent = new Intent(this, GoodsChargeResultActivity.class);
        intent.putExtra("chargeInfo", "支付成功");
        intent.putExtra("isSuccess", 1);
        intent.putExtra("type", 0);
        this.startActivity(intent);
        finish();
    }

    /**
     * 判断微信客户端是否安装
     *
     * @return true为已安装客户端
     */
    private boolean isWeixinInstalled() {
        // getPackageInfo throws NameNotFoundException when the WeChat package is absent; the catch
        // turns that into false.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    "com.tencent.mm", PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                return true;                       //安装了
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. "继续支付" has no listener and
     * only closes the dialog. "离开" opens the preparation screen by class name with the current
     * student as "userCard" and then closes this one.
     */
    private void showExitDialog() {
        final AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setMessage("支付未完成，是否离开");
        builder.setCancelable(false);
        builder.setPositiveButton("离开", new AbstractDialogClickListener() {
            @Override
            protected void handleClick(DialogInterface dialog, int which) {
                startActivityByName("com.company.lepay.ui.activity.card.PrepareChargeNewActivity", new Intent().putExtra("userCard", student));
                finish();
            }
        });
        builder.setNegativeButton("继续支付", null);
        builder.show();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so the call stays off the UI thread; its
     * result map is passed to handler rather than touching views from the worker thread.
     */
    private void payAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                // what = 1 is the only case that handler acts on; any other value would be dropped
                // silently.
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * orderInfo is expected as "key=value&key=value" text. Each known key fills the matching
     * PayReq field, and unknown keys are ignored.
     */
    private void payWeixin(final String orderInfo) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WEIXIN_APP_ID");
        if (!TextUtils.isEmpty(orderInfo)) {
            PayReq req = new PayReq();
            String[] items = orderInfo.split("&");
            for (String item : items) {
                if (TextUtils.isEmpty(item)) continue;
                String[] kvs = item.split("=");
                // A pair that does not split into exactly two parts is skipped, so its field stays
                // unset and checkArgs may then reject the request.
                if (kvs.length != 2) {
                    continue;
                }
                String key = kvs[0];
                switch (key) {
                    case "appid":
                        req.appId = item.split("=")[1];
                        break;
                    case "partnerid":
                        req.partnerId = item.split("=")[1];
                        break;
                    case "prepayid":
                        req.prepayId = item.split("=")[1];
                        break;
                    case "timestamp":
                        req.timeStamp = item.split("=")[1];
                        break;
                    case "noncestr":
                        req.nonceStr = item.split("=")[1];
                        break;
                    case "package":
                        req.packageValue = item.split("=")[1];
                        break;
                    case "sign":
                        req.sign = item.split("=")[1];
                        break;
                    default:
                        break;
                }
            }
            // The extData value goes out with the request to the WeChat client.
            req.extData = "Card";
            // 调起微信支付
            if (req.checkArgs()) {
                msgApi.sendReq(req);
                finish();
            } else {
                ToastHelper.getInstance(this).showBottom("支付信息异常，支付失败");
                Logger.debug("微信支付订单信息" + "-----》" + orderInfo);
            }
        } else {
            ToastHelper.getInstance(this).showBottom("支付信息异常，支付失败");
            Logger.debug("微信支付订单信息" + "-----》" + orderInfo);
        }
    }

    /**
     * Fee as a fraction, e.g. "0.6" percent gives 0.006. It keeps its previous value (first 0)
     * when the percentage string fails to parse.
     */
    private double feeRate = 0;
    /**
     * -1 until a channel row is picked; onCheckChargeType sets 1 for WeChat and 2 for Alipay.
     */
    private int chargeType = -1;

    @Override
    public void showLoading() {
        // Sets the loading text, clears any earlier cancel listener, then dismisses the dialog.
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void showChannels(List<ChargeChannel> channels) {
        // Shows the row for each channel with id 1 or 2, taking the server name when one is given.
        // Only the first list entry can be auto-clicked, because the flag turns false after the
        // first pass even when that entry's id matched neither case. A null list changes nothing.
        if (channels != null) {
            boolean is = true;
            for (ChargeChannel channel : channels) {
                // 1 为微信，2 为支付宝
                switch (channel.getId()) {
                    case 1:
                        llWeixin.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(channel.getName())) {
                            tv_charge_weixin.setText(channel.getName());
                        }
                        if (is) {
                            llWeixin.performClick();
                        }
                        break;
                    case 2:
                        llAlipay.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(channel.getName())) {
                            tv_charge_alipay.setText(channel.getName());
                        }
                        if (is) {
                            llAlipay.performClick();
                        }
                        break;
                }
                is = false;
            }
        }
    }

    @Override
    public void handleOrderResponse(Call<Result<ChargeOrder>> call) {
        // Wraps the pending order call in the dialog's cancel listener and shows the charging
        // message.
        progressDialog.setMessage(getResources().getString(R.string.common_charge_loading));
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void showWarning(String warning) {
        ToastHelper.getInstance(this).showBottom(warning);
    }

    /**
     * The WeChat install check only guards chargeType 1. Any other value, including -1 when no
     * channel was chosen, goes straight to the presenter. A missing student closes the screen.
     */
    public void onCharge() {
        if (null != student) {
            if (chargeType == 1) {
                // 判断支付时是否安装微信
                if (isWeixinInstalled()) {
                    presenter.onRecordSaved(student.getId(), chargeType, sno);//如果手机安装了微信，则正常支付
                } else {
                    //引导提示下载微信
                    ToastHelper.getInstance(this).showBottom("亲，请您先安装微信客户端哦!");
                }
            } else {
                presenter.onRecordSaved(student.getId(), chargeType, sno);
            }
        } else {
            ToastHelper.getInstance(this).showBottom(getString(R.string.fail_get_card));
            finish();
        }
    }

    /**
     * Every box is unchecked first, so a click on a row not listed below (the card or hxpass row)
     * leaves nothing checked and chargeType unchanged.
     */
    public void onCheckChargeType(View view) {
        ViewCollections.set(cbs, CHECKED_SETTER, false);

        int id = -1;
        switch (view.getId()) {
            case R.id.llAlipay:
                id = R.id.cbAlipay;
                chargeType = 2;
                break;
            case R.id.llWeixin:
                id = R.id.cbWeixin;
                chargeType = 1;
                break;
        }

        if (id == -1) {
            return;
        }

        // Checks the matching box and reports the new type to the presenter; only one box has the
        // target id, so the presenter is told once per click.
        for (CheckBox cb : cbs) {
            if (cb.getId() == id) {
                cb.setChecked(true);

                presenter.onSelectIndex(chargeType);
            }
        }
    }

    /**
     * ButterKnife.bind must run before the toolbar and text fields are used, because they are null
     * until bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);

        toolbar.setClickListener(new FamiliarToolbar.ClickListener() {
            @Override
            public void clickTitle() {

            }

            @Override
            public void clickRight() {

            }

            @Override
            public void clickLeft() {
                showExitDialog();
            }
        });

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            try {

                chargeCount = getIntent().getIntExtra("chargeCount", 0);
                sno = getIntent().getStringExtra("sno");
                // An extra of the wrong type throws ClassCastException, which is caught; the
                // affected field keeps its default.
                student = (Student) getIntent().getSerializableExtra("currentStudent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // finish() only schedules the close, so the setup below still runs for this pass.
        if(student==null){
            ToastHelper.getInstance(this).showBottom(getString(R.string.fail_get_card));
            finish();
        }
        tv_count.setText(DateUtils.formatAmount("" + chargeCount));
        tv_fee.setText(DateUtils.formatAmount("0"));
        // The presenter and progressDialog are created here, so callbacks that use them must not
        // arrive before this point.
        presenter = new ChargeChannelPresenter(this, this);
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
        progressDialog.setCancelable(false);
        presenter.onStudentSelected(student);
        String amount = UserSession.getInstance(this).getTelephone();
        String time = UserSession.getInstance(this).getServerTime();
        // Builds the arrival notice from the session's telephone and service-time strings.
        tv_charge_info.setText("您的充值金额预计1小时内到账,如遇特殊情况未到账,请拨打"+amount+" 工作时间:"+time);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the Map from payAlipay, the only sender of what = 1.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(ChargeActivity.this, GoodsChargeResultActivity.class);
                        intent.putExtra("chargeInfo", "支付成功");
                        intent.putExtra("isSuccess", 1);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ChargeActivity.this, GoodsChargeResultActivity.class);
                        intent.putExtra("chargeInfo", "支付失败");
                        intent.putExtra("isSuccess", 0);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Back shows the exit dialog. Returning false for every key means the event is not marked
     * consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }

    public void onService() {
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_4_title), 4);
    }

    /**
     * Clears the cancel listener before dismissing, so a later dismiss cannot trigger the old
     * call's listener.
     */
    @Override
    public void dismissDialog() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleChannelResponse(Call<Result<List<ChargeChannel>>> call) {
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void showError(String error) {
        // The second "chargeInfo" put replaces the first, so the result screen shows the error
        // text.
        Intent intent = new Intent(ChargeActivity.this, GoodsChargeResultActivity.class);
        intent.putExtra("chargeInfo", "支付失败");
        intent.putExtra("isSuccess", 0);
        intent.putExtra("type", 0);
        intent.putExtra("chargeInfo", error);
        this.startActivity(intent);
        finish();
    }

    /**
     * Picks which of the two fee formulas below showFeeRate uses.
     */
    private boolean useSimpleFee = true;

    @Override
    public void showFeeRate(final FeeRate feeRate) {
        Logger.debug("===>" + "当前费率(未转化): " + feeRate.getFeePercentage()+"---"+feeRate.getFeeMin()+"---"+feeRate.getFeeMax());
        // Uses the amount from the Intent, not a value from the FeeRate argument.
        final double actual = Double.parseDouble(String.valueOf(chargeCount));
        Logger.debug("===>" + "当前费:" + actual);
        double total = 0;

        try {
            this.feeRate = Double.parseDouble(feeRate.getFeePercentage()) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("===>" + "当前费率: " + this.feeRate);
        if (useSimpleFee) {
            Logger.debug("===>" + "计算总结金额: " + actual + " * " + DecimalMath.add2(1, this.feeRate) + " 精读2");
            Logger.debug("===>" + "测试div(10/3): " + DecimalMath.multiply2(10, 3));
            // Simple form: total = amount × (1 + rate), so the fee grows in proportion to the
            // amount.
            total = DecimalMath.multiply2(actual, DecimalMath.add2(1, this.feeRate));
            Logger.debug("===>" + "充值总金额: " + total);
        } else {
            try {
                Logger.debug("===>" + "计算总结金额: " + actual + " / " + DecimalMath.subtract2(1, this.feeRate) + " 精读2");
                Logger.debug("===>" + "测试div(10/3): " + DecimalMath.divide3(10, 3, 2));

                // Other form: total = amount ÷ (1 − rate). If divide3 throws
                // IllegalAccessException, total stays 0 and the fee comes out negative before
                // clamping.
                total = DecimalMath.divide3(actual, DecimalMath.subtract2(1, this.feeRate), 2);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            Logger.debug("===>" + "充值总金额: " + total);
        }

        String feeNumber = DateUtils.roundAmount(String.valueOf(DecimalMath.subtract2(total, actual)));
        double finalFee = Double.parseDouble(feeNumber);
        Logger.debug(total + "-" + actual + "=" + finalFee);
        // Both bounds go through roundAmount and parseDouble, so a bound string that cannot be
        // parsed throws here.
        double dFeeMax = Double.parseDouble(DateUtils.roundAmount(feeRate.getFeeMax()));
        double dFeeMin = Double.parseDouble(DateUtils.roundAmount(feeRate.getFeeMin()));

        Logger.debug("===>" + "finalFee "+finalFee + "  dFeeMin: " + dFeeMin + ":   dFeeMax " + dFeeMax);

        // Example: a computed fee of 0.6 with min 1 and max 10 becomes 1; a fee of 12 becomes 10.
        if (finalFee < dFeeMin) {
            finalFee = dFeeMin;
        } else if (finalFee > dFeeMax) {
            finalFee = dFeeMax;
        }
        Logger.debug("===>" + "服务费: " + finalFee);
        tv_fee.setText(DateUtils.formatAmount(String.valueOf(finalFee)));

        // The charge button shows the clamped fee added back onto the original amount.
        double realTotal = DecimalMath.add2(finalFee, actual);
        btnCharge.setText("确认支付" + DateUtils.formatAmount(String.valueOf(realTotal)));
        DateUtils.formatAmount(String.valueOf(realTotal));
    }

    @Override
    public void showOrder(final ChargeOrder order) {
        // Pays through the first checked box only. The break after the switch ends the loop, and
        // the default case moves on to the next box. With no box checked, nothing happens.
        for (CheckBox cb : cbs) {
            if (cb.isChecked()) {
                switch (cb.getId()) {
                    case R.id.cbAlipay:
                        payAlipay(order.getOrderInfo());
                        break;
                    case R.id.cbWeixin:
                        payWeixin(order.getOrderInfo());
                        break;
                    case R.id.cbCard:
                        showNotOpen();
                        break;
                    case R.id.cbHxpass:
                        finishWithHxpassSuccess();
                        break;
                    default:
                        continue;
                }
                break;
            }
        }
    }
}
