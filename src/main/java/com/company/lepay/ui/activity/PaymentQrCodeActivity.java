/*
 * Shows the payment code from the payCode extra as a large QR code at raised screen brightness. A
 * tap on the QR image closes the screen with finishAfterTransition so the qr_code shared element
 * animates back. The toolbar navigation uses ActivityLaunchClickListener, and onStop finishes the
 * screen.
 */
package com.company.lepay.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.util.QrCodeUtil;
import com.google.zxing.WriterException;

public class PaymentQrCodeActivity extends StatusBarActivity {

    protected Toolbar toolbar;
    ImageView iv_qr_code;

    private String payCode;

    private void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 0–255 onto the 0.0–1.0 window brightness scale, so 200 gives about 0.784.
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Bound to clicks on the QR image.
     */
    public void OnQrCode() {
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_qrcode);
        if (getIntent().getExtras() != null) {
            payCode = getIntent().getStringExtra("payCode");
        }
        // A missing or empty payCode shows a toast and requests finish.
        if (TextUtils.isEmpty(payCode)) {
            ToastHelper.getInstance(this).showBottom("请重新加载二维码");
            finish();
        }

        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        try {
            // The QR bitmap uses a fixed size of 810. An encoding failure is only printed, and the
            // image is left unset.
            iv_qr_code.setImageBitmap(QrCodeUtil.createQrCode(payCode,
                    810));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        setBrightness(this, 200);
    }


    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}
