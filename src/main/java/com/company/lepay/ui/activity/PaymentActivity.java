/*
 * Shows the user's payment code as a QR code, a barcode and grouped digits, along with the wallet
 * balance, and listens on a socket for the payment outcome. onCreate binds views, sets up the
 * toolbar menu and progress dialog, and starts two threads. One thread logs in over the socket and
 * then sends a heartbeat every 28 s. The other posts requestPayCode to the UI thread every 56 s.
 * Both loop while running is true, which onDestroy clears. requestPayCode chains the balance call
 * into the QR-code call, whose result feeds showPayCode. A qrcode socket event opens
 * PaymentResultActivity.
 */
package com.company.lepay.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.QRCode;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.SocketRequest;
import com.company.lepay.model.entity.SocketResponse;
import com.company.lepay.model.entity.SocketResult;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.fragment.PaymentBottomDialogFragment;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.QrCodeUtil;
import com.company.lepay.util.SocketClient;
import com.google.gson.Gson;
import com.google.zxing.WriterException;

import okhttp3.Headers;

import retrofit2.Call;

public class PaymentActivity extends StatusBarActivity implements SocketClient.SocketListener, Toolbar.OnMenuItemClickListener {
    TextView tv_wallet_balance;
    protected ImageView iv_qr_code;
    protected ImageView iv_bar_code;
    protected Toolbar toolbar;
    TextView tv_refresh;
    ProgressDialog progressDialog;
    private SocketClient socketClient;
    /**
     * Read by the UI thread and both background threads. onDestroy sets it to false so their loops
     * stop.
     */
    private boolean running = true;
    // 是否显示进度框
    private boolean progressShown = true;
    /**
     * Opens the enlarged barcode screen with a bar_code shared-element transition from
     * iv_bar_code. Does nothing until showPayCode has set payCode.
     */
    public void OnBarCode(){
        if (TextUtils.isEmpty(payCode)){
            return;
        }

        Intent intent = new Intent(this,PaymentBarCodeActivity.class);
        ActivityOptionsCompat optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_bar_code, "bar_code");
        intent.putExtra("payCode",payCode);
        startActivity(intent, optionsCompat.toBundle());
    }
    /**
     * Same as OnBarCode, but opens the QR screen and uses the qr_code transition from iv_qr_code.
     */
    public void OnQrCode(){
        if (TextUtils.isEmpty(payCode)){
            return;
        }
        Intent intent = new Intent(this,PaymentQrCodeActivity.class);
        ActivityOptionsCompat optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_qr_code, "qr_code");
        intent.putExtra("payCode",payCode);
        startActivity(intent, optionsCompat.toBundle());
    }

    /**
     * Bound to tv_refresh. After the first load, progressShown is false, so a manual refresh
     * disables this button instead of showing the dialog.
     */
    public void OnRefresh(){
        requestPayCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        toolbar.inflateMenu(R.menu.wallet_payment);
        toolbar.setOnMenuItemClickListener(this);
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
        // Started before the refresh loop. The socket thread assigns socketClient itself.
        startSocket();

        // Refresh loop: the first pass requests at once, then once every 56000 ms. The request is
        // posted to the UI thread because requestPayCode touches views and the dialog.
        new Thread(){
            @Override
            public void run() {
                while (running){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestPayCode();
                        }
                    });
                    try {
                        // An interrupt is ignored, and the loop continues while running is true.
                        Thread.sleep(56000);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each loop stops at its next check of running, so a thread that is asleep first finishes
        // its current sleep.
        running = false;
        socketClient.disconnect();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // action_more opens PaymentBottomDialogFragment. Any other item returns false, meaning it
        // is not handled here.
        if (item.getItemId() == R.id.action_more) {
            PaymentBottomDialogFragment paymentBottomDialogFragment = new PaymentBottomDialogFragment();
            paymentBottomDialogFragment.show(getSupportFragmentManager(), "PaymentBottomDialogFragment");
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void startSocket() {
        new Thread() {
            @Override
            public void run() {
                // The listener is this activity, which receives onResponse and onConnectionLost
                // from the client.
                socketClient = new SocketClient();
                socketClient.setListener(PaymentActivity.this);
                socketClient.connect();

                Gson gson = new Gson();

                SocketResult result = new SocketResult();
                // Stays -1 when the session user is missing or its id is not an integer, and the
                // login is still sent.
                int userId = -1;
                try {
                    userId = Integer.parseInt(UserSession.getInstance(PaymentActivity.this).getUser().getId());
                }catch (Exception e){
                    e.printStackTrace();
                }
                result.setUserId(userId);
                // The login content is the current time in milliseconds as a decimal string.
                result.setContent("" + System.currentTimeMillis());
                SocketRequest request = new SocketRequest("login", result);
                String json = gson.toJson(request);

                Logger.debug("Socket ----> json : " + json);

                Logger.debug("Socket ----> 发送登录");
                socketClient.send(json);
                Logger.debug("Socket ----> 发送登录完毕");

                // The same SocketResult is reused for every heartbeat, with only its content
                // replaced.
                result.setContent("heartbeat");
                // 开始发送心跳
                while (running) {
                    try {
                        sleep(28000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Checked again after the 28000 ms sleep, so no heartbeat is sent when
                    // onDestroy cleared running during the wait.
                    if (!running) {
                        break;
                    }
                    SocketRequest heartRequest = new SocketRequest("heartbeat", result);
                    String heartJson = gson.toJson(heartRequest);
                    Logger.debug("Socket ----> 发送心跳:" + heartJson);
                    // A RuntimeException from send is logged and the loop continues, so one failed
                    // heartbeat does not end the thread.
                    try{
                        socketClient.send(heartJson);
                    }catch (RuntimeException e){
                        Logger.debug("------------>RuntimeException.........:"+e.getMessage());
                    }
                }
            }
        }.start();
    }
    /**
     * Set by showPayCode. While it is null or empty, OnBarCode and OnQrCode do nothing.
     */
    private String payCode;
    private void requestPayCode(){
        final Call<Result<String>> call = ApiClients.signedApi.getWalletBalance("aaa");
        final Call<Result<QRCode>> call1 = ApiClients.signedApi.getPayQrCode(UserSession.getInstance(this).getStudentId(), "123456");
        // A one-element array lets the balance callback store its detail string for the nested
        // QR-code callback to read.
        final String[] free = new String[1];
        // The dialog's cancel listener is tied to the balance call.
        showProgress(call);
        call.enqueue(new ErrorCallback<Result<String>>(this) {
            @Override
            public void onUnhandled() {
                // the pay code is requested once the balance request has finished
                call1.enqueue(new ErrorCallback<Result<QRCode>>(PaymentActivity.this) {
                    @Override
                    public void onUnhandled() {
                        // Runs when the second request ends, closing the dialog on the first load
                        // or re-enabling tv_refresh on later loads.
                        dismissProgress();
                    }

                    @Override
                    public boolean handleResult(int code, Headers response, Result<QRCode> data) {
                        showPayCode(data.getDetail(),free[0]);
                        return false;
                    }
                });
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> data) {
                free[0] =data.getDetail();
                return false;
            }
        });
    }

    public void dismissProgress(){
        // The first dismissal closes the dialog and clears progressShown for good. For example,
        // the load started in onCreate shows the dialog, while the 56 s refreshes and manual
        // refreshes afterwards only disable and re-enable tv_refresh.
        if (progressShown){
            progressDialog.setOnCancelListener(null);
            progressDialog.dismiss();
            progressShown = false;
        }else {
            tv_refresh.setEnabled(true);
        }
    }

    public void showProgress(final Call<Result<String>> call) {
        if (progressShown){
            progressDialog.show();
            progressDialog.setOnCancelListener(new CallCancelListener(call));
        }else {
            tv_refresh.setEnabled(false);
        }
    }

    @Override
    public void onConnectionLost() {
        ToastHelper.getInstance(PaymentActivity.this).showBottom("网络异常,请稍后再试");
        this.finish();
    }

    @Override
    public void onResponse(final SocketResponse response) {
        // Null responses and any event other than qrcode are ignored.
        if (response == null) {
            return;
        }
        if (!"qrcode".equals(response.getEvent())){
            return;
        }
        // isSuccess and noCardPaymentInfo carry the outcome to PaymentResultActivity, which is
        // started through startActivityByName. This screen then finishes.
        Intent intent = new Intent(this, PaymentResultActivity.class);
        intent.putExtra("isSuccess", response.getSuccess());
        intent.putExtra("noCardPaymentInfo", response.getMsg());
        startActivityByName(PaymentResultActivity.class.getName(), intent);
        finish();
    }
    private void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps a 0–255 level onto the window's 0.0–1.0 brightness scale, so 200 gives about 0.784.
        lp.screenBrightness=Float.valueOf(brightness) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

    public void showPayCode(QRCode data, String s) {
        // A null QR result leaves the current codes and balance unchanged.
        if (data==null){
            return;
        }
        try {
            payCode = data.getCertCode();
            // The QR image is 160 dp wide, converted to pixels. The barcode below is 260 by 80 dp.
            int width= DensityUtil.dp2px(this,160.0F);
            iv_qr_code.setImageBitmap(QrCodeUtil.createQrCode(payCode, width));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        iv_bar_code.setImageBitmap(QrCodeUtil.createBarCode(this, payCode,
                DensityUtil.dp2px(this,260.0F), DensityUtil.dp2px(this,80.0F), false));
        // Semicolons are removed, then a space is inserted after every four characters. For
        // example, "123456789012" becomes "1234 5678 9012". The index steps by 5 because each
        // insert makes the buffer one character longer.
        String payCodeNew = payCode.replaceAll(";", "");
        StringBuffer buffer = new StringBuffer(payCodeNew);
        for (int i = 4; i < buffer.length(); i +=5) {
            buffer.insert(i, ' ');
        }
        tv_code.setText(buffer);

        // Shows the balance string stored by the first request, formatted by
        // DateUtils.formatBalance.
        tv_wallet_balance.setText(DateUtils.formatBalance(s));
        // The screen is brightened only once the codes have been drawn.
        setBrightness(this,200);
    }



    /**
     * Assigned by the view binding like the other view fields, and holds the grouped code digits.
     */
    TextView tv_code;

}
