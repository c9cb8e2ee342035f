/*
 * Shows the payment code from the payCode extra as a large barcode at raised brightness. After a
 * 300 ms delay, an animation rotates the barcode 90 degrees. Tapping the barcode or the toolbar
 * navigation disables that control and plays the rotation back. When the reversed rotation ends,
 * the screen closes with finishAfterTransition. The back key is ignored, and onStop finishes the
 * activity.
 */
package com.company.lepay.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.util.QrCodeUtil;

public class PaymentBarCodeActivity extends StatusBarActivity {

    protected Toolbar toolbar;
    ImageView iv_bar_code;

    private String payCode;

    ObjectAnimator rotateAnimator;

    /**
     * Bound to clicks on the barcode. Disabling the image keeps further taps from starting the
     * reverse again.
     */
    public void OnBarCode() {
        iv_bar_code.setEnabled(false);
        reverseAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_barcode);
        if (getIntent().getExtras() != null) {
            payCode = getIntent().getStringExtra("payCode");
        }
        // A missing or empty payCode shows a toast and requests finish.
        if (TextUtils.isEmpty(payCode)) {
            ToastHelper.getInstance(this).showBottom("请重新加载二维码");
            finish();
        }

        ButterKnife.bind(this);
        // The toolbar navigation follows the same exit path as a barcode tap, so both play the
        // rotation back before closing.
        toolbar.setNavigationOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View view) {
                toolbar.setEnabled(false);
                reverseAnimation();
            }
        });
        Logger.debug("条纹码: ***");
        iv_bar_code.setImageBitmap(QrCodeUtil.createBarCode(this, payCode,
                DensityUtil.dp2px(this, 400.0F), DensityUtil.dp2px(this, 150.0F), false));
        setBrightness(this, 200);
        // Rotates from 0 to 90 degrees over 300 ms with linear timing after a 300 ms delay.
        // reverseAnimation later plays the same animator back from 90 to 0.
        rotateAnimator = ObjectAnimator.ofFloat(iv_bar_code, "rotation", 0f, 90f);
        rotateAnimator.setDuration(300);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setStartDelay(300);
        rotateAnimator.start();
    }

    private void reverseAnimation() {
        rotateAnimator.reverse();
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs when the reversed rotation ends, letting the bar_code shared element
                // animate back to PaymentActivity.
                ActivityCompat.finishAfterTransition(PaymentBarCodeActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * Empty body, so the back key does nothing. The screen is left through the barcode tap or the
     * toolbar navigation, both of which reverse the rotation first.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Finishing on stop means the screen is not kept once it leaves the foreground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    private void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 0–255 onto the 0.0–1.0 window brightness scale, so 200 gives about 0.784.
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }
}
