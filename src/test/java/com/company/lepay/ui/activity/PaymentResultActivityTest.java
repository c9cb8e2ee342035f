/*
 * Covers the screens around the pay code. PaymentQrCodeActivity and PaymentBarCodeActivity each
 * take the "payCode" extra and draw it as a bitmap. PaymentResultActivity shows the
 * noCardPaymentInfo text and shows the success or failure image depending on "isSuccess". Going
 * back from the result starts WalletManagerActivity and finishes the result screen.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay code's other screens: the enlarged QR and bar codes, and the result that leads back to the wallet. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultActivityTest {

    @Test
    public void enlargedCodesShowThePayCode() throws Exception {
        AppHost.server();
        // One Intent serves both code screens because each reads the same "payCode" extra.
        Intent code = new Intent().putExtra("payCode", "123456789012");
        PaymentQrCodeActivity qr = Robolectric.buildActivity(PaymentQrCodeActivity.class, code).setup().get();
        // The QR code is drawn as a bitmap exactly 810 pixels wide.
        assertEquals(810, ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap().getWidth());
        PaymentBarCodeActivity bar = Robolectric.buildActivity(PaymentBarCodeActivity.class, code).setup().get();
        // For the bar code, only the kind of drawable is checked: it must be a BitmapDrawable.
        assertTrue(((ImageView) bar.findViewById(R.id.iv_bar_code)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void resultShowsTheEventAndLeadsBackToTheWallet() throws Exception {
        AppHost.server();
        // An isSuccess of 1 selects the success image.
        PaymentResultActivity result = Robolectric.buildActivity(PaymentResultActivity.class,
                new Intent().putExtra("isSuccess", 1).putExtra("noCardPaymentInfo", "支付成功 12.50元")).setup().get();

        assertEquals("支付成功 12.50元", ((TextView) result.findViewById(R.id.tv_info)).getText().toString());
        // Exactly one of the two images is visible: iv_succeed is VISIBLE and iv_fail is GONE.
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_succeed).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.iv_fail).getVisibility());
        // Back does not simply return to the pay code. It opens the wallet screen.
        result.onBackPressed();
        assertEquals(WalletManagerActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The result screen must finish so it is not left on the back stack.
        assertTrue(result.isFinishing());
    }
}
