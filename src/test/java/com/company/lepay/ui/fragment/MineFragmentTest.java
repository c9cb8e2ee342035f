/*
 * Opens the Mine tab of the main screen for a parent of card s1, then taps each row in turn and
 * checks which activity class each tap starts. The rows table pairs a view id with the screen it
 * should open; the head image and the name/phone row both lead to the personal-info screen.
 * Between taps the test waits out a short interval, because a tap that comes too soon after the
 * last one is dropped.
 */
package com.company.lepay.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.BindChildsActivity;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.activity.WebViewActivity;
import com.company.lepay.ui.activity.info.AuthorizeActivity;
import com.company.lepay.ui.activity.info.PersonalInfoActivity;
import com.company.lepay.ui.activity.message.NewNotificationMainActivity;
import com.company.lepay.ui.activity.notifySetting.NotifySettingActivity;
import com.company.lepay.ui.activity.personnelFiling.personnelFilingActivity;
import com.company.lepay.ui.activity.suggest.AppSuggestActivity;
import com.company.lepay.ui.activity.wristbands.WristBandsMyPurchaseRecyclerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Mine tab's rows each open their screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        AppHost.server();
        AppHost.parentOf("s1");
        UserSession.getInstance(RuntimeEnvironment.getApplication()).savePrivacyProtocolStatus(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_mine).performClick();
        // The tab switch commits its fragment through the main looper, so idling the looper makes
        // the fragment tagged tab2, and its view, available on the next line.
        ShadowLooper.idleMainLooper();
        View mine = activity.getSupportFragmentManager().findFragmentByTag("tab2").getView();

        Object[][] rows = {
                {R.id.iv_head, PersonalInfoActivity.class}, {R.id.layout_name_phone, PersonalInfoActivity.class},
                {R.id.layout_shopping_card, WristBandsMyPurchaseRecyclerActivity.class},
                {R.id.personnel_filing_search, personnelFilingActivity.class}, {R.id.tv_attention, BindChildsActivity.class},
                {R.id.layout_auth_phone, AuthorizeActivity.class}, {R.id.rl_notice_message, NewNotificationMainActivity.class},
                {R.id.layout_help_center, WebViewActivity.class}, {R.id.layout_app_suggest, AppSuggestActivity.class},
                {R.id.layout_notify_setting, NotifySettingActivity.class}};
        for (Object[] row : rows) {
            // Clearing first means getNextStartedActivity returns this tap's intent and not one
            // left over from an earlier row. A row that starts nothing then gives null, and the
            // next assertion fails on it.
            shadowOf(activity).clearNextStartedActivities();
            mine.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The comparison uses the component's class name, so each row must start an intent
            // that names its activity explicitly.
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            long later = System.currentTimeMillis() + 300; // a second tap sooner is dropped
            AppHost.until(() -> System.currentTimeMillis() > later);
        }
    }
}
