/*
 * Tests ResetPwdActivity. The test requests an SMS code for the phone number, then submits the
 * code and a repeated new password to "password/find". On success the activity toasts and returns
 * to LoginActivity. Passwords that differ are refused with a toast and never sent.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Resetting a forgotten login password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    /**
     * Both fields are reset by setUp before each test.
     */
    private ApiServer server;
    private ResetPwdActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        activity = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
    }

    /**
     * The phone number and code are fixed, so each test changes only the two passwords.
     */
    private void fill(String password, String again) {
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.etVerifyCode)).setText("4321");
        ((EditText) activity.findViewById(R.id.etPwd1)).setText(password);
        ((EditText) activity.findViewById(R.id.etPwd2)).setText(again);
    }

    @Test
    public void codeIsSentThenTheNewPasswordAndBackToLogin() throws Exception {
        // Empty answers are enough for both steps to count as successful.
        server.answer("site/send-code", "");
        server.answer("password/find", "");
        fill("abc123", "abc123");

        activity.findViewById(R.id.btnCode).performClick();
        // The code request is asynchronous, so the test waits until it is recorded.
        AppHost.until(() -> server.last("site/send-code") != null);
        // Type 2 marks a reset code, against 1 for registration; String.valueOf also covers a
        // numeric field.
        assertEquals("2", String.valueOf(server.last("site/send-code").fields().get("type")));
        // The condition is already met, so this call only separates the code step from the submit.
        AppHost.until(() -> true);
        activity.findViewById(R.id.btnNext).performClick();

        Intent[] next = new Intent[1];
        // A one-element array holds the drained intent, because getNextStartedActivity removes it
        // from the queue.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The success toast is shown before the return to login.
        assertEquals("重置密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = server.last("password/find").fields();
        assertEquals("13800138000", sent.get("username"));
        assertEquals("4321", sent.get("code"));
        // The new password is sent as "newPassword", unlike the "password" field used when
        // registering.
        assertEquals("abc123", sent.get("newPassword"));
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        // The two passwords differ in order only, so they have the same length and pass the length
        // rule.
        fill("abc123", "abc321");
        activity.findViewById(R.id.btnNext).performClick();

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught before any request is made.
        assertNull(server.last("password/find"));
    }
}
