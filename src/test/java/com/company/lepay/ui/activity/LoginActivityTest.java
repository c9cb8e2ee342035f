/*
 * Exercises the login screen by typing into its phone and password fields and pressing the login
 * button, with the stub server answering parents/login. A successful answer with children leads to
 * the home and a logged-in session. An answer with no children leads to binding a child and leaves
 * the session logged out. Input that fails local checks shows a toast and sends no request, and a
 * server error shows the server's own message.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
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

import java.util.ArrayList;
import java.util.Arrays;

/** Logging in with a phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ApiServer server;
    private Application app;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Types, clicks, then waits for either a started activity or a toast, and returns null when
     * only a toast appeared. The assignment inside the condition keeps the intent, because
     * getNextStartedActivity removes it from the queue.
     */
    private Intent logIn(String phone, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    /**
     * Builds the login answer with a fixed phone and token; the varargs children become the
     * student list, which is empty when none are given.
     */
    private static User user(Student... children) {
        User user = new User();
        user.setUsername("13800138000");
        user.setToken("t1");
        user.setList(new ArrayList<>(Arrays.asList(children)));
        return user;
    }

    private static Student child(String id) {
        Student student = new Student();
        student.setId(id);
        return student;
    }

    @Test
    public void parentWithTwoChildrenReachesTheHome() throws Exception {
        server.answer("parents/login", user(child("s1"), child("s2")));

        Intent next = logIn("13800138000", "abc123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", server.last("parents/login").fields().get("username"));
        assertEquals("abc123", server.last("parents/login").fields().get("password"));
        assertTrue(UserSession.getInstance(app).isLoggedIn());
        // The second child's id shows that the whole list is stored in the session, in order.
        assertEquals("s2", UserSession.getInstance(app).getUser().getList().get(1).getId());
    }

    @Test
    public void parentWithoutChildrenIsSentToBindOne() throws Exception {
        server.answer("parents/login", user());

        Intent next = logIn("13800138000", "abc123");
        assertEquals(BindChildsActivity.class.getName(), next.getComponent().getClassName());
        // An empty child list leaves the session logged out even though the login succeeded.
        assertFalse(UserSession.getInstance(app).isLoggedIn());
    }

    @Test
    public void badPhoneOrPasswordGetsItsMessageAndSendsNothing() throws Exception {
        // Each row holds the phone, the password and the expected toast: an empty phone, a
        // ten-digit phone, an empty password, and a password containing a hyphen.
        String[][] cases = {{"", "abc123", "手机号格式不正确"}, {"1380013800", "abc123", "手机号格式不正确"},
                {"13800138000", "", "请输入6-12位密码"}, {"13800138000", "abc-12", "密码格式不正确"}};
        for (String[] input : cases) {
            // Resetting clears the previous case's toast; otherwise logIn would return at once on
            // the old toast.
            ShadowToast.reset();
            assertNull(logIn(input[0], input[1]));
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
        }
        // No case reaches the server.
        assertNull(server.last("parents/login"));
    }

    @Test
    public void passwordTheServerRejectsShowsItsReason() throws Exception {
        // The toast shows the failure's own message, not a local one.
        server.fail("parents/login", 100002, "密码错误");

        assertNull(logIn("13800138000", "abc123"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
