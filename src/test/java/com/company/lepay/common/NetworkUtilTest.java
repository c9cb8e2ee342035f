/*
 * Checks that the app's network check decides whether a failed request's message reaches the user.
 * With no active network, the pay-password change is still sent to the stub server, yet no toast
 * appears within half a second. Once the saved network info is put back, the same 400 failure
 * shows its message as a toast.
 */
package com.company.lepay.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The network check the app's callbacks make: with no network an answer is dropped without a word. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

    @Test
    public void serverErrorIsShownOnlyWhileOnline() throws Exception {
        ApiServer server = AppHost.server();
        server.fail("modifyPayPwd", 400, "原支付密码错误");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before it is cleared, so the online state can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is what the app sees as being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ModifyPayPwd2Activity activity = Robolectric.buildActivity(ModifyPayPwd2Activity.class,
                new Intent().putExtra("pay_pwd", "135790")).setup().get();
        // The text field is child 1 of each password view; both get the same new password so the
        // form is accepted on submit.
        for (int id : new int[]{R.id.gpv_pay_pwd1, R.id.gpv_pay_pwd2}) {
            ((EditText) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).setText("246810");
        }

        activity.findViewById(R.id.btn_submit).performClick();
        // The request is made even while offline, so the silence that follows comes from the
        // callback, not from a skipped call.
        AppHost.until(() -> server.last("modifyPayPwd") != null);
        // Half a second gives a toast time to appear if the callback were to show one.
        long end = System.currentTimeMillis() + 500;
        AppHost.until(() -> System.currentTimeMillis() > end);
        // Null only if no toast has been shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.findViewById(R.id.btn_submit).performClick();
        // Same failing answer as before; only the network state differs.
        AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
    }
}
