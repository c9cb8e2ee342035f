/*
 * Checks that PayPwdActivity sends the pay password as the user types it. The password is typed
 * into the second child of the gpv_pay_pwd group, and no button is pressed. With the cb_is_pwd box
 * checked, six digits are sent to the "payment" endpoint with is_need_pwd "1", and PaymentActivity
 * opens. Letters give a toast and send nothing.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Setting the wallet pay password: six digits are sent, then the pay code opens. */
@RunWith(RobolectricTestRunner.class)
public class PayPwdActivityTest {

    @Test
    public void sixDigitsAreSetAndThePayCodeOpens() throws Exception {
        ApiServer server = AppHost.server();
        // The answer only needs to succeed for the next screen to open.
        server.answer("payment", "0.00");
        PayPwdActivity activity = Robolectric.buildActivity(PayPwdActivity.class).setup().get();

        ((CheckBox) activity.findViewById(R.id.cb_is_pwd)).setChecked(true);
        ((EditText) ((ViewGroup) activity.findViewById(R.id.gpv_pay_pwd)).getChildAt(1)).setText("135790");

        // A one-element array lets the lambda keep the intent it drained. getNextStartedActivity
        // removes the intent from the queue, so it cannot be read a second time.
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());
        // The typed digits are sent unchanged as "pay_pwd".
        assertEquals("135790", server.last("payment").fields().get("pay_pwd"));
        // The checked cb_is_pwd box is sent as "1".
        assertEquals("1", server.last("payment").fields().get("is_need_pwd"));
    }

    @Test
    public void passwordOfLettersIsRefused() throws Exception {
        ApiServer server = AppHost.server();
        PayPwdActivity activity = Robolectric.buildActivity(PayPwdActivity.class).setup().get();

        ((EditText) ((ViewGroup) activity.findViewById(R.id.gpv_pay_pwd)).getChildAt(1)).setText("abcdef");

        // The check runs straight after setText, with no wait, so the refusal happens
        // synchronously on text entry.
        assertEquals("请输入正确的支付密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("payment"));
    }
}
