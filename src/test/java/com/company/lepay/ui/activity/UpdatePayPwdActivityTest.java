/*
 * Walks the pay-password reset through three activities against a stub server. The menu starts the
 * code check. The code check asks for a code for the saved user's number and then checks the typed
 * code. The reset screen sends that code with the new password. Each activity is built from the
 * intent the one before it started, so the steps must run in this order. All three paths are
 * answered up front with empty bodies, and each request's fields are read back with server.last.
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
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Resetting the pay password from the menu: a code is sent to the parent's number, checked, then sent with the new password. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePayPwdActivityTest {

    /**
     * Casts the grid's second child to an EditText and sets the digits there, so a grid whose view
     * at index 1 is not an EditText fails with a ClassCastException.
     */
    private static void type(Activity activity, int grid, String digits) {
        ((EditText) ((ViewGroup) activity.findViewById(grid)).getChildAt(1)).setText(digits);
    }

    @Test
    public void codeIsCheckedThenThePasswordReset() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("site/send-code", "");
        server.answer("checkPayPwdCode", "");
        server.answer("modifyPayPwdByCode", "");
        User user = AppHost.parentOf("s7");
        // The username set here is what the code request must send as mobile.
        user.setUsername("13812345678");
        // The user is saved to the session before any activity is built, so the later screens
        // already find it there.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        UpdatePayPwdActivity menu = Robolectric.buildActivity(UpdatePayPwdActivity.class).setup().get();
        menu.findViewById(R.id.tv_reset_pay_pwd).performClick();
        // The check screen is built from the intent the menu tap started, so it gets whatever
        // extras the menu put on it.
        CheckCodeActivity check = Robolectric.buildActivity(CheckCodeActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        check.findViewById(R.id.btnCode).performClick();
        // The code request is not recorded at once, so the test waits for the stub to have it
        // before reading its fields.
        AppHost.until(() -> server.last("site/send-code") != null);
        assertEquals("13812345678", server.last("site/send-code").fields().get("mobile"));
        // The type field is recorded as the string 3, not as a number.
        assertEquals("3", server.last("site/send-code").fields().get("type"));

        check.findViewById(R.id.btn_next).performClick();
        // With no code typed, next is refused with a toast and no check request is made.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("checkPayPwdCode"));

        // Idling the main looper lets the first toast's queued work run before the second tap.
        ShadowLooper.idleMainLooper();
        ((EditText) check.findViewById(R.id.etVerifyCode)).setText("4821");
        check.findViewById(R.id.btn_next).performClick();
        // The one-slot array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(check).getNextStartedActivity()) != null);
        // The check screen starts the next activity only after the check request, so the code can
        // be read once that intent exists.
        assertEquals("4821", server.last("checkPayPwdCode").fields().get("code"));

        ModifyPayPwd2Activity reset = Robolectric.buildActivity(ModifyPayPwd2Activity.class, next[0]).setup().get();
        // Both grids get the same six digits, so the two entries match.
        type(reset, R.id.gpv_pay_pwd1, "246801");
        type(reset, R.id.gpv_pay_pwd2, "246801");
        reset.findViewById(R.id.btn_submit).performClick();
        // The reset screen finishing marks the reply as handled, so the toast and the request
        // fields are read only after that.
        AppHost.until(reset::isFinishing);
        assertEquals("支付密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4821", server.last("modifyPayPwdByCode").fields().get("code"));
        assertEquals("246801", server.last("modifyPayPwdByCode").fields().get("new_pay_pwd"));
    }
}
