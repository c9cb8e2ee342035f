/*
 * Checks the older charge result screen in both outcomes, driven only by intent extras. For
 * success, isSuccess is 1 and the saved service telephone appears at the end of the ok text. The
 * return button finishes the screen. For failure, isSuccess is 0, the fail image is shown and the
 * ok section is hidden.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old charge result: success shows the message and when the money arrives, failure its own part. */
@RunWith(RobolectricTestRunner.class)
public class ChargeResultActivityTest {

    @Test
    public void showsSuccessOrFailure() throws Exception {
        // No endpoint is answered here, but the call sets up the stub environment for this test.
        AppHost.server();
        // The service telephone and hours are saved in the session first, because the success text
        // is built from them when the screen is created.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveTelephoneAndServerTime("400-800-1234", "8:00-18:00");
        ChargeResultActivity ok = Robolectric.buildActivity(ChargeResultActivity.class,
                new Intent().putExtra("chargeInfo", "充值成功").putExtra("isSuccess", 1).putExtra("type", 0)).setup().get();

        assertEquals("充值成功", ((TextView) ok.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, ok.findViewById(R.id.ll_ok).getVisibility());
        assertEquals(View.GONE, ok.findViewById(R.id.ll_fail).getVisibility());
        // Only the end of the ok text is checked, so its wording may change as long as the
        // telephone comes last.
        assertTrue(((TextView) ok.findViewById(R.id.ll_ok_text)).getText().toString().endsWith("400-800-1234"));
        ok.findViewById(R.id.btn_return).performClick();
        assertTrue(ok.isFinishing());

        ChargeResultActivity failed = Robolectric.buildActivity(ChargeResultActivity.class,
                new Intent().putExtra("chargeInfo", "充值失败").putExtra("isSuccess", 0)).setup().get();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.iv_fail).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.ll_ok).getVisibility());
    }
}
