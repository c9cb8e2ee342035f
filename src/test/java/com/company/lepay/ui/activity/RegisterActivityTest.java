/*
 * Tests RegisterActivity's two-step form. The test requests an SMS code, waits for the countdown
 * to start, then submits the number, code and password twice. The fields must reach
 * "site/register" and the answered user must be stored in UserSession. Each invalid input gets its
 * own toast, and nothing is sent until the form is valid.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Button;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Registering a parent account with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Built fresh before each test, so one test's answers and input never reach another.
     */
    private ApiServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Fills all four fields, so each call replaces everything left by the previous case.
     */
    private void fill(String phone, String code, String password, String again) {
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etVerifyCode)).setText(code);
        ((EditText) activity.findViewById(R.id.etPwd1)).setText(password);
        ((EditText) activity.findViewById(R.id.etPwd2)).setText(again);
    }

    @Test
    public void codeIsSentThenTheAccountIsRegistered() throws Exception {
        // An empty answer is enough for the code request to succeed.
        server.answer("site/send-code", "");
        User user = new User();
        user.setUsername("13800138000");
        server.answer("site/register", user);
        // Only the phone number is filled, because a code request should need nothing else.
        fill("13800138000", "", "", "");

        // After the click, btnCode shows a countdown ending in "s", which proves the request
        // succeeded.
        activity.findViewById(R.id.btnCode).performClick();
        Button code = activity.findViewById(R.id.btnCode);
        AppHost.until(() -> code.getText().toString().endsWith("s"));
        // String.valueOf covers a "type" field sent as a number; 1 marks a registration code, and
        // the reset test expects 2.
        assertEquals("1", String.valueOf(server.last("site/send-code").fields().get("type")));
        // The password and its repeat match and fall within the 6 to 12 character rule, so this
        // submit passes validation.
        fill("13800138000", "4321", "abc123", "abc123");
        activity.findViewById(R.id.btnNext).performClick();

        // The activity finishes once registration has been stored.
        AppHost.until(activity::isFinishing);
        Map<String, Object> sent = server.last("site/register").fields();
        assertEquals("13800138000", sent.get("username"));
        assertEquals("4321", sent.get("code"));
        assertEquals("abc123", sent.get("password"));
        // The user comes from the answered User, not from the typed fields, which proves the
        // answer is what gets stored.
        assertEquals("13800138000", UserSession.getInstance(RuntimeEnvironment.getApplication()).getUser().getUsername());
    }

    @Test
    public void formMistakesGetTheirMessagesAndSendNothing() throws Exception {
        // Each row breaks exactly one rule: a phone number too short, an empty code, a 3-character
        // password against the 6 to 12 rule, then repeats that differ. The last entry is the
        // expected toast.
        String[][] cases = {{"138", "4321", "abc123", "abc123", "请输入正确的手机号"}, {"13800138000", "", "abc123", "abc123", "请输入验证码"},
                {"13800138000", "4321", "abc", "abc", "请输入6-12位密码"}, {"13800138000", "4321", "abc123", "abc124", "两次输入的密码不一致"}};
        // One activity handles every row, so each toast is compared right after its own submit.
        for (String[] input : cases) {
            fill(input[0], input[1], input[2], input[3]);
            activity.findViewById(R.id.btnNext).performClick();
            // The condition is already met, so this call is only a step between the click and the
            // toast check.
            AppHost.until(() -> true);
            assertEquals(input[4], ShadowToast.getTextOfLatestToast());
        }
        // No invalid row may have reached the register endpoint.
        assertNull(server.last("site/register"));
    }
}
