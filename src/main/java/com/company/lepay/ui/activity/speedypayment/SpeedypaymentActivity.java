/*
 * Lets the user pay an existing order with WeChat or Alipay. The order number and amount arrive as
 * intent extras. A submit click asks the presenter to create a payment order for the chosen
 * channel, and onOrderCreated pulls the orderInfo string out of the reply and hands it to the
 * matching payer. The WeChat path parses orderInfo into a PayReq, sends it and finishes at once.
 * The Alipay path runs the blocking payV2 call on a new thread and posts its result map to
 * PayHandler, which opens the charge result screen and finishes.
 */
package com.company.lepay.ui.activity.speedypayment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.PayResult;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.speedypayment.contract.SpeedypaymentView;
import com.company.lepay.ui.activity.speedypayment.presenter.SpeedypaymentPresenterImpl;
import com.company.lepay.ui.activity.wristbands.GoodsChargeResultActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 闪付
 */

public class SpeedypaymentActivity extends BaseBackActivity<SpeedypaymentPresenterImpl> implements SpeedypaymentView {

    /**
     * Bound from the layout by SpeedypaymentActivity_ViewBinding, as are the three widget fields
     * below; shows the amount with a yuan sign in front.
     */
    TextView speedypayment_money;

    Button speedypayment_submit;

    /**
     * The checked radio button decides the payType sent to the presenter: WeChat maps to 1 and
     * Alipay to 2.
     */
    RadioButton speedypayment_wechat_radiobutton;

    RadioButton speedypayment_alipay_radiobutton;

    /**
     * Overwritten in initIntentData by getStringExtra, so each becomes null when its extra is
     * missing from the intent.
     */
    private String orderNo = "";
    private String money = "";


    /**
     * The orderInfo string from the latest server reply; the same value is passed on to
     * payWithWechat or payWithAlipay.
     */
    private String payInfo = "";

    @Override
    protected void loadData() {
        super.loadData();

    }

    @Override
    protected void createPresenter() {
        presenter = new SpeedypaymentPresenterImpl();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        orderNo = getIntent().getStringExtra("orderNo");
        money = getIntent().getStringExtra("money");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Asks before leaving with a dialog that cannot be cancelled. "离开" finishes this screen.
     * "继续支付" has no listener, so it only closes the dialog and the user stays on the payment page.
     */
    @Override
    protected void showExitDialog() {
        AlertDialog.Builder builder = null;
            builder = AlertDialogs.create(this);
            builder.setMessage("支付未完成，是否离开");
            builder.setCancelable(false);
            builder.setPositiveButton("离开", new AbstractDialogClickListener() {
                @Override
                protected void handleClick(DialogInterface dialog, int which) {
                    SpeedypaymentActivity.this.finish();
                }
            });
            builder.setNegativeButton("继续支付", null);
            builder.show();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("支付");
        // The amount is shown exactly as received, so a money extra of 12.50 displays as ¥12.50
        // and the button reads 确认支付¥12.50.
        speedypayment_money.setText("¥" + money);
        speedypayment_submit.setText("确认支付¥" + money);
    }


    /**
     * The view binding routes submit clicks here. A click that ClickThrottle.isFastClick(200)
     * reports as too fast is dropped, so one payment request goes out per deliberate tap.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.speedypayment_submit) {
            if (!ClickThrottle.isFastClick(200)) {
                if (speedypayment_wechat_radiobutton.isChecked()) {
                    // If the WeChat package is not found, the method returns silently and no order
                    // is requested.
                    if (!isWechatInstalled()) {
                        return;
                    }
                    // The presenter passes payType 1 back as the type argument of onOrderCreated,
                    // which then selects payWithWechat.
                    presenter.requestPayOrder(SpeedypaymentActivity.this, orderNo, 1);
                } else if (speedypayment_alipay_radiobutton.isChecked()) {
                    presenter.requestPayOrder(SpeedypaymentActivity.this, orderNo, 2);
                } else {
                    // Neither method is checked, so nothing is requested and the user is told to
                    // choose one.
                    ToastHelper.getInstance(this).showCenter("请选择支付方式");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.speedpayment_activity_layout;
    }

    @Override
    public void onOrderCreated(Result<Object> result, int type) {
        // Turns the untyped detail back into JSON and reads its orderInfo property as a string.
        // For example, a detail of {"orderInfo":"appid=a&sign=s"} yields payInfo "appid=a&sign=s".
        // The reply must carry orderInfo as a JSON string.
        payInfo = new JsonParser().parse(new Gson().toJson(result.getDetail())).getAsJsonObject().get("orderInfo").getAsString();
        // A type other than 1 or 2 stores payInfo but starts no payment.
        if(type==1){
            payWithWechat(payInfo);
        }else if(type==2){
            payWithAlipay(payInfo);
        }
    }

    /**
     * Returns true only when PackageManager finds the com.tencent.mm package. The
     * NameNotFoundException branch sets packageInfo to null, so the method returns false.
     */
    private boolean isWechatInstalled() {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread. Its result map is posted as
     * message what=1 through handler, which delivers it on the thread that created the activity.
     */
    private void payWithAlipay(final String orderInfo) {
        Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SpeedypaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(alipayRunnable);
        payThread.start();
    }

    /**
     * Splits orderInfo on "&" and each piece on "=", then copies the seven known keys into a
     * PayReq. For example, "appid=x&prepayid=y" sets appId and prepayId. Empty pieces are skipped,
     * as are pieces that do not split into exactly two parts (such as "key=" or "a=b=c"). Unknown
     * keys are ignored.
     */
    private void payWithWechat(final String orderInfo) {
        com.tencent.mm.opensdk.openapi.IWXAPI msgApi = WXAPIFactory.createWXAPI(SpeedypaymentActivity.this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        String[] infos1 = new String[]{};
        if (!TextUtils.isEmpty(orderInfo)) {
            PayReq request = new PayReq();
            infos1 = orderInfo.split("&");
            for (String value : infos1) {
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                String[] infos2 = value.split("=");
                if (infos2.length != 2) {
                    continue;
                }
                switch (infos2[0]) {
                    case "appid":
                        request.appId = infos2[1];
                        break;
                    case "partnerid":
                        request.partnerId = infos2[1];
                        break;
                    case "prepayid":
                        request.prepayId = infos2[1];
                        break;
                    case "timestamp":
                        request.timeStamp = infos2[1];
                        break;
                    case "noncestr":
                        request.nonceStr = infos2[1];
                        break;
                    case "package":
                        request.packageValue = infos2[1];
                        break;
                    case "sign":
                        request.sign = infos2[1];
                        break;
                }
            }
            // Every request carries the fixed extData "Card", since orderInfo has no key that maps
            // to it.
            request.extData = "Card";
            // checkArgs must pass before sending. After sendReq, an EventBusMsg is posted and the
            // screen finishes without waiting for any WeChat result.
            if (request.checkArgs()) {
                msgApi.sendReq(request);
                EventBus.getDefault().post(new EventBusMsg("", true));
                finish();
            } else {
                ToastHelper.getInstance(SpeedypaymentActivity.this).showCenter("支付信息异常，支付失败");
                Logger.debug("微信支付订单信息-----》" + orderInfo);
            }
        } else {
            ToastHelper.getInstance(SpeedypaymentActivity.this).showCenter("支付信息异常，支付失败");
            Logger.debug("微信支付订单信息-----》" + orderInfo);
        }
    }

    /**
     * Does nothing itself; the presenter hides the loading indicator right after calling this.
     */
    @Override
    public void onOrderFailed() {

    }

    /**
     * Holds the activity only through a WeakReference, so a queued Alipay result does not keep a
     * finished activity alive. Only what=1 is handled. Success and failure both open
     * GoodsChargeResultActivity with a chargeInfo text, isSuccess 1 or 0 and type 0, then finish
     * this activity. Only success also posts an EventBusMsg.
     */
    private static class PayHandler extends Handler {
        private WeakReference activityRef;

        private PayHandler(SpeedypaymentActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final SpeedypaymentActivity activity = (SpeedypaymentActivity) activityRef.get();
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent=new Intent(activity, GoodsChargeResultActivity.class);
                        intent.putExtra("chargeInfo","支付成功");
                        intent.putExtra("isSuccess",1);
                        intent.putExtra("type",0);
                        activity.navigateTo(intent);
                        EventBus.getDefault().post(new EventBusMsg("", true));
                        activity.finish();
                    } else {
                        Intent intent=new Intent(activity, GoodsChargeResultActivity.class);
                        intent.putExtra("chargeInfo","支付失败");
                        intent.putExtra("isSuccess",0);
                        intent.putExtra("type",0);
                        activity.navigateTo(intent);
                        activity.finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Built in a field initializer during construction, so it exists before any payWithAlipay
     * thread can post to it.
     */
    private PayHandler handler = new PayHandler(SpeedypaymentActivity.this);
}
