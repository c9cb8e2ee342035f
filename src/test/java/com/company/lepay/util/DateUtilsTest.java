/*
 * Types the same password into both grids of the change-pay-password screen and taps submit. Five
 * digits bring up the six-digit toast and send no modifyPayPwd request. Six digits are sent as
 * new_pay_pwd. The helper fills each grid through its EditText, the grid's second child, before
 * the tap.
 */
package com.company.lepay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.ModifyPayPwd2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay-password format (six digits), as the change-pay-password screen applies it. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void payPasswordOfFiveDigitsIsRefusedAndSixAreSent() throws Exception {
        ApiServer server = AppHost.server();
        ModifyPayPwd2Activity activity = Robolectric.buildActivity(ModifyPayPwd2Activity.class,
                new Intent().putExtra("pay_pwd", "135790")).setup().get();

        submit(activity, "12345");
        assertEquals("请输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        // Checked right after the toast with no wait, so a refused password must not reach the
        // server at all.
        assertNull(server.last("modifyPayPwd"));

        submit(activity, "246810");
        AppHost.until(() -> server.last("modifyPayPwd") != null);
        assertEquals("246810", server.last("modifyPayPwd").fields().get("new_pay_pwd"));
    }

    private static void submit(ModifyPayPwd2Activity activity, String password) throws Exception {
        for (int id : new int[]{R.id.gpv_pay_pwd1, R.id.gpv_pay_pwd2}) {
            ((EditText) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).setText(password);
        }
        // Runs before the tap, so the submit sees both grids already filled.
        AppHost.until(() -> true);
        activity.findViewById(R.id.btn_submit).performClick();
    }
}
