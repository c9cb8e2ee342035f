/*
 * Walks the pay-password change across two screens. The first screen sends the old six-digit
 * password to checkPayPwd and starts the second with an intent. The second takes the new password
 * twice and sends old and new to modifyPayPwd. The other test opens the second screen directly,
 * with the old password in the pay_pwd extra, and checks that differing entries are refused
 * without a request.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the pay password: the old one is checked, then the new one, typed twice, replaces it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPayPwd1ActivityTest {

    /**
     * Types into a password grid by its id; the grid's EditText is its second child, index 1.
     */
    private static void type(Activity activity, int grid, String digits) {
        ((EditText) ((ViewGroup) activity.findViewById(grid)).getChildAt(1)).setText(digits);
    }

    @Test
    public void oldPasswordIsCheckedThenTheNewOneSet() throws Exception {
        ApiServer server = AppHost.server();
        // Both endpoints answer with an empty string.
        server.answer("checkPayPwd", "");
        server.answer("modifyPayPwd", "");
        ModifyPayPwd1Activity check = Robolectric.buildActivity(ModifyPayPwd1Activity.class).setup().get();

        type(check, R.id.gpv_pay_pwd1, "135790");
        check.findViewById(R.id.btn_next).performClick();
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(check).getNextStartedActivity()) != null);
        assertEquals("135790", server.last("checkPayPwd").fields().get("pay_pwd"));

        // The second screen is built from the intent the first one started, which is how the old
        // password reaches it; modifyPayPwd later sends 135790 as old_pay_pwd.
        ModifyPayPwd2Activity change = Robolectric.buildActivity(ModifyPayPwd2Activity.class, next[0]).setup().get();
        type(change, R.id.gpv_pay_pwd1, "246801");
        type(change, R.id.gpv_pay_pwd2, "246801");
        change.findViewById(R.id.btn_submit).performClick();
        // Success ends with the screen finishing, so the test waits on isFinishing before reading
        // the toast.
        AppHost.until(change::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", server.last("modifyPayPwd").fields().get("old_pay_pwd"));
        assertEquals("246801", server.last("modifyPayPwd").fields().get("new_pay_pwd"));
    }

    @Test
    public void newPasswordsThatDifferAreRefused() throws Exception {
        ApiServer server = AppHost.server();
        ModifyPayPwd2Activity change = Robolectric.buildActivity(ModifyPayPwd2Activity.class,
                new Intent().putExtra("pay_pwd", "135790")).setup().get();

        type(change, R.id.gpv_pay_pwd1, "246801");
        type(change, R.id.gpv_pay_pwd2, "246800");
        change.findViewById(R.id.btn_submit).performClick();

        AppHost.until(() -> ShadowToast.showedToast("两次输入的支付密码不一致"));
        // Entries that differ are refused before any request is made.
        assertNull(server.last("modifyPayPwd"));
    }
}
