/*
 * Lets the user pay for one wristband order with WeChat Pay or Alipay. The order arrives as a
 * WbOrderInfo in parseArguments, and initWidget shows its amount and a remaining-time countdown
 * that timerHandler refreshes every 30 seconds. Choosing a channel, ticking the agreement box and
 * pressing confirm asks PayOrderPresenter for payment data, which comes back through the PayView
 * callbacks. showPayResult then hands that data to the WeChat SDK, or runs the Alipay SDK on a
 * worker thread whose result returns to payResultHandler. Each outcome opens
 * GoodsChargeResultActivity, shows a toast, or closes the screen.
 */
package com.company.lepay.ui.activity.wristbands;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.PayOrderInfo;
import com.company.lepay.model.entity.PayResult;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.mvp.presenter.order.PayOrderPresenter;
import com.company.lepay.view.PayView;
import com.company.lepay.ui.activity.suggest.OpinionActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.UiHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WristBandsOrderChargeActivity extends BaseBackActivity<PayOrderPresenter>
        implements PayView, Handler.Callback {

    AppCompatTextView mSurplusTime;
    AppCompatTextView orderMoneyFlag;
    AppCompatTextView orderTotalMoney;
    AppCompatCheckBox orderChargeWechatCb;
    RelativeLayout orderChargeWechat;
    AppCompatCheckBox orderChargeAlipayCb;
    RelativeLayout orderChargeAlipay;
    AppCompatButton orderConfirmCharge;
    CheckBox checkBox;

    WbOrderInfo orderInfo;
    /**
     * Selected payment channel, set only when confirm is pressed: 1 for WeChat Pay, 2 for Alipay,
     * -1 when neither box is checked.
     */
    private int payChannel = -1;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        presenter = new PayOrderPresenter();
    }

    @Override
    protected void showLeaveDialog() {
        AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setMessage("支付未完成，是否离开");
        // The dialog cannot be dismissed by tapping outside, so the user must choose: leaving
        // finishes the activity, while continuing only closes the dialog through its null
        // listener.
        builder.setCancelable(false);
        builder.setPositiveButton("离开", new AbstractDialogClickListener() {
            @Override
            protected void handleClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("继续支付", null);
        builder.show();
    }

    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        navigateByClassName(OpinionActivity.class.getName(), new Intent());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        titleBar.setTitleText("支付");
        // Reads orderInfo, which parseArguments fills from the launch bundle.
        mSurplusTime.setText(DateUtils.formatRemainingTime(orderInfo.getSurplusTime()));

        // 计时从当前时间开始倒数
        this.startTime = System.currentTimeMillis();
        // The first refresh is due 30 s from now. handleMessage re-posts message 10001 each time,
        // so the countdown keeps ticking until onDestroy clears the queue.
        timerHandler.sendEmptyMessageDelayed(10001, 30000L);

        orderTotalMoney.setText("" + orderInfo.getTotalMoney());
        orderConfirmCharge.setText("确认支付 ¥" + orderInfo.getTotalMoney());
        orderChargeWechatCb.setOnCheckedChangeListener(channelCheckListener);
        orderChargeAlipayCb.setOnCheckedChangeListener(channelCheckListener);

        // The agreement box gates the confirm button: checking it enables the button with the
        // active background, and unchecking it disables the button and switches to the inactive
        // background.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    orderConfirmCharge.setEnabled(true);
                    orderConfirmCharge.setBackground(getResources().getDrawable(R.drawable.selector_button_round));
                } else {
                    orderConfirmCharge.setEnabled(false);
                    orderConfirmCharge.setBackground(
                            getResources().getDrawable(R.drawable.unselector_button_round));
                }
            }
        });
    }

    /**
     * Keeps at most one channel checked. Checking one box unchecks the other, which re-enters this
     * listener with isChecked false and stops there; unchecking a box leaves both clear.
     */
    CompoundButton.OnCheckedChangeListener channelCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.order_charge_wechat_cb) {
                if (isChecked) {
                    orderChargeAlipayCb.setChecked(false);
                }
            } else if (buttonView.getId() == R.id.order_charge_alipay_cb) {
                if (isChecked) {
                    orderChargeWechatCb.setChecked(false);
                }
            }
        }
    };

    public void onChargeChannelClick(View v) {
        // Taps that isFastClick(200) reports as too quick are dropped. The same handler serves the
        // two channel rows, the confirm button and the service link, told apart by view id.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        if (v.getId() == R.id.order_charge_wechat) {
            // Toggling the box fires channelCheckListener, so tapping a row also clears the other
            // channel.
            orderChargeWechatCb.setChecked(!orderChargeWechatCb.isChecked());
        } else if (v.getId() == R.id.order_charge_alipay) {
            orderChargeAlipayCb.setChecked(!orderChargeAlipayCb.isChecked());
        } else if (v.getId() == R.id.order_confirm_charge) {
            // 判定第三方充值通道
            if (orderChargeWechatCb.isChecked()) {
                // WeChat is tested first, so it wins if both boxes are ever checked.
                payChannel = 1;
            } else if (orderChargeAlipayCb.isChecked()) {
                payChannel = 2;
            } else {
                payChannel = -1;
            }

            if (payChannel == 1) {// 微信支付
                // WeChat payment data is only requested when the WeChat app is present.
                if (isWechatInstalled()) {
                    // 向服务器请求支付数据
                    presenter.getPayOrder(orderInfo.getOrderNo(), 1, this);
                } else {
                    ToastHelper.getInstance(this).showCenter("亲，请您先安装微信客户端哦!");
                }
            } else if (payChannel == 2) {// 支付宝支付
                // 向服务器请求支付数据
                presenter.getPayOrder(orderInfo.getOrderNo(), 2, this);
            } else {
                ToastHelper.getInstance(this).showCenter("请选择支付方式");
            }
        } else if (v.getId() == R.id.tvService) {
            UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_9),
                    9);
        }
    }

    /**
     * 是否安装微信客户端
     *
     * @return true 已安装，false 未安装
     */
    private boolean isWechatInstalled() {
        try {
            // If the package is absent, getPackageInfo throws NameNotFoundException and the method
            // returns false.
            PackageInfo info = (getPackageManager().getPackageInfo("com.tencent.mm",
                    PackageManager.GET_PERMISSIONS));
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wristbands_order_charge_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending countdown message so handleMessage no longer runs after the views are
        // gone.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the leave dialog instead of closing the screen; the dialog's leave button is
        // what calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 用户离开支付界面
            showLeaveDialog();
        }
        return false;
    }

    @Override
    protected boolean parseArguments(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState;
        // The launching list screen stores the order here under orderInfo as a Serializable.
        orderInfo = (WbOrderInfo) bundle.getSerializable("orderInfo");
        return super.parseArguments(savedInstanceState);
    }

    /**
     * Set again in initWidget, so elapsed time is counted from when the countdown is first shown.
     */
    long startTime = System.currentTimeMillis();
    /**
     * Built on the main thread with this activity as callback, so handleMessage runs on the UI
     * thread.
     */
    Handler timerHandler = new Handler(this);// 定时刷新剩余支付时间

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 10001) {
            // Example: 600 s left at start and 95000 ms elapsed gives 95 s, so 505 s are shown; a
            // negative result is clamped to 0.
            long systemTime = (System.currentTimeMillis() - startTime) / 1000;// 已过去的秒数
            long time = orderInfo.getSurplusTime() - systemTime;
            if (time <= 0) {
                time = 0;
            }
            mSurplusTime.setText(DateUtils.formatRemainingTime(time));
            // 30秒后再次刷新
            timerHandler.sendEmptyMessageDelayed(10001, 30000L);
        }
        return false;
    }

    @Override
    public void showPayMessage(String message) {
        Intent it = new Intent(this, GoodsChargeResultActivity.class);
        it.putExtra("chargeInfo", "支付失败");
        it.putExtra("isSuccess", 0);
        it.putExtra("type", 0);
        // This second put replaces the fixed 支付失败 text, so the result screen shows the presenter's
        // message.
        it.putExtra("chargeInfo", message);
        openActivity(it);
        finish();
    }

    @Override
    public void showPayResult(PayOrderInfo payOrderInfo, int payChannel) {
        // If the agreement box was unchecked by the time the payment data arrives, the data is
        // dropped without a message.
        if (!checkBox.isChecked()) {
            return;
        }
        if (payChannel == 1) {
            payByWechat(payOrderInfo.getPayInfo());
        } else if (payChannel == 2) {
            payByAlipay(payOrderInfo.getPayInfo());
        }
    }

    private void payByAlipay(final String payInfo) {
        // payV2 waits for the Alipay flow to end, so it runs on its own thread and posts the
        // result map to payResultHandler as message 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(WristBandsOrderChargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent it = new Intent(WristBandsOrderChargeActivity.this,
                                GoodsChargeResultActivity.class);
                        it.putExtra("chargeInfo", "支付成功");
                        it.putExtra("isSuccess", 1);
                        it.putExtra("type", 0);
                        openActivity(it);
                        // Success posts an EventBusMsg with true, the same event the WeChat path
                        // posts after sending its request.
                        EventBus.getDefault().post(new EventBusMsg("", true));
                        finish();
                    } else {
                        // 显示充值失败
                        Intent it = new Intent(WristBandsOrderChargeActivity.this,
                                GoodsChargeResultActivity.class);
                        it.putExtra("chargeInfo", "支付失败");
                        it.putExtra("isSuccess", 0);
                        it.putExtra("type", 0);
                        openActivity(it);
                        finish();
                    }
                    break;
                }
            }
        };
    };

    private void payByWechat(String payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        if (!TextUtils.isEmpty(payInfo)) {
            PayReq request = new PayReq();// 调起微信支付的对象
            // payInfo is read as key=value pairs joined by &. An entry that splits into other than
            // two parts is skipped, such as k= (one part) or a value with an inner = (three
            // parts), and unknown keys are ignored too.
            String[] infoArr = payInfo.split("&");
            for (String s : infoArr) {
                if (!TextUtils.isEmpty(s) && s.split("=").length == 2) {
                    String str = s.split("=")[0];
                    switch (str) {
                        case "appid":
                            request.appId = s.split("=")[1];
                            break;
                        case "partnerid":
                            request.partnerId = s.split("=")[1];
                            break;
                        case "prepayid":
                            request.prepayId = s.split("=")[1];
                            break;
                        case "timestamp":
                            request.timeStamp = s.split("=")[1];
                            break;
                        case "noncestr":
                            request.nonceStr = s.split("=")[1];
                            break;
                        case "package":
                            request.packageValue = s.split("=")[1];
                            break;
                        case "sign":
                            request.sign = s.split("=")[1];
                            break;
                    }
                }
            }
            request.extData = "Card";// 微信自定义标志固定值

            // checkArgs decides whether the request is complete. If it is, the request goes to
            // WeChat, the event is posted and the screen closes without waiting here for the
            // payment outcome.
            if (request.checkArgs()) {
                api.sendReq(request);
                EventBus.getDefault().post(new EventBusMsg("", true));
                finish();
            } else {
                ToastHelper.getInstance(this).showCenter("支付信息异常，支付失败");
                Logger.debug("微信支付订单信息-----》" + payInfo);
            }
        } else {
            // An empty or null payInfo ends here with only a toast and a debug log.
            ToastHelper.getInstance(this).showCenter("支付信息异常，支付失败");
            Logger.debug("微信支付订单信息-----》" + payInfo);
        }
    }
}
