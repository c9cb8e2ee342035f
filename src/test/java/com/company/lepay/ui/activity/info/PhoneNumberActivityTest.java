/*
 * Walks the bound-phone change across three screens, handing each one the Intent its predecessor
 * started, against the stubbed ApiServer. Every endpoint is primed before the tap that calls it.
 * The password check is failed first and then answered, so the test can see the password screen
 * both stay put and move on. The test ends by checking that the app asks for a new login and
 * clears the session.
 */
package com.company.lepay.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone: the login password is checked, then the new number's SMS code, and the user logs in again. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {

    /**
     * getNextStartedActivity hands each started Intent out only once, so the lambda stores the one
     * it finds in a one-slot array. A lambda cannot assign a local variable. AppHost.until keeps
     * polling until that Intent is non-null.
     */
    private static Intent next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the view once the app's guards against double taps (one second, and ButterKnife's) have passed. */
    private static void tap(Activity activity, int id) throws Exception {
        // Sleeping real time lets the clock-based guard expire, and idling the main looper runs
        // any posted re-enable work before the click.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    @Test
    public void passwordThenCodeChangeThePhoneAndAskForANewLogin() throws Exception {
        ApiServer server = AppHost.server();
        User user = AppHost.parentOf("s7");
        user.setUsername("13800138000");
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        server.fail("common/common/check-password", 400, "密码错误");
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        // The saved username 13800138000 is masked to keep its first three and last four digits,
        // so 138 and 8000 show with four asterisks between them.
        assertEquals("138****8000", ((TextView) phone.findViewById(R.id.etPhone)).getText().toString());
        tap(phone, R.id.btn_login);

        PhonePwdVerificationActivity pwd = Robolectric.buildActivity(PhonePwdVerificationActivity.class, next(phone)).setup().get();
        // No tap helper is needed here because the empty-password check answers locally with a
        // toast, before any request.
        pwd.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_pwd_new)).setText("abc123");
        tap(pwd, R.id.btn_login);
        // check-password was set to fail with 400, so its message appears as a toast and no next
        // screen is started.
        AppHost.until(() -> ShadowToast.showedToast("密码错误"));
        assertNull(shadowOf(pwd).getNextStartedActivity());
        // With check-password now answered, the same tap starts the code screen, and the typed
        // password is what reaches the server.
        server.answer("common/common/check-password", null);
        tap(pwd, R.id.btn_login);
        Intent code = next(pwd);
        assertEquals("abc123", server.last("common/common/check-password").fields().get("password"));

        // Both later endpoints are primed before the code screen is built, so the send-code and
        // modify-username calls it makes succeed.
        server.answer("site/send-code", "");
        server.answer("common/common/modify-username", null);
        PhoneCodeVerificationActivity verify = Robolectric.buildActivity(PhoneCodeVerificationActivity.class, code).setup().get();
        EditText number = verify.findViewById(R.id.etPhone);
        // Seven digits are refused locally. Appending 9000 gives the 11-digit 13900139000, which
        // is then sent to send-code with type 4.
        number.setText("1390013");
        tap(verify, R.id.btnCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        number.append("9000");
        tap(verify, R.id.btnCode);
        AppHost.until(() -> server.last("site/send-code") != null);
        assertEquals("13900139000", server.last("site/send-code").fields().get("mobile"));
        assertEquals("4", server.last("site/send-code").fields().get("type"));
        ((EditText) verify.findViewById(R.id.etVerifyCode)).setText("4321");
        tap(verify, R.id.btn_login);

        // A successful modify-username carries the new number and the typed code, starts
        // LoginActivity and leaves the session logged out.
        assertEquals(LoginActivity.class.getName(), next(verify).getComponent().getClassName());
        assertEquals("13900139000", server.last("common/common/modify-username").fields().get("username"));
        assertEquals("4321", server.last("common/common/modify-username").fields().get("code"));
        assertFalse(UserSession.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
