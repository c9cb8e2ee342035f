/*
 * Checks that the chooser's login and register buttons each start their own screen.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.company.lepay.AppHost;
import com.company.lepay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login-or-register chooser opens each screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterActivityTest {

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        // The stub server is started even though neither click talks to it.
        AppHost.server();
        LoginAndRegisterActivity chooser = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        chooser.findViewById(R.id.btn_login).performClick();
        // getNextStartedActivity removes the intent it returns, so the second read sees only the
        // register intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        chooser.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
