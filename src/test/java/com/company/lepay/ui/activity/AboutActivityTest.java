/*
 * Starts AboutActivity with a service phone number, service hours and a privacy-protocol time
 * already saved in the session, as the home would have left them, and checks that they are shown.
 * With a protocol time saved, the privacy row is expected to be visible. Tapping the privacy link
 * must start WebViewActivity with a URL that ends at the protocol page.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About: the service line and privacy update the home loaded, and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsServiceLineAndOpensThePrivacyPage() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s1");
        // Saved straight into the session, so the screen shows them without any server answer.
        UserSession.getInstance(app).saveTelephoneAndServerTime("400-800-1234", "08:00-18:00");
        UserSession.getInstance(app).savePrivacyProtocolTime(1700000000L);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("400-800-1234", ((TextView) activity.findViewById(R.id.content_num)).getText().toString());
        assertEquals("08:00-18:00", ((TextView) activity.findViewById(R.id.contact_time_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_privacy_layout).getVisibility());
        activity.findViewById(R.id.tv_privacy).performClick();
        // Robolectric records the started intent instead of opening the screen, so it is read back
        // here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Only the ending is checked, so the assertion does not depend on the base address.
        assertTrue(next.getStringExtra("EXTRAS_URL").endsWith("/protocol?id=11"));
    }
}
