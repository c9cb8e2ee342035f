/*
 * Checks the bracelet query's main screen: the sport tab it opens on, the heart tab, and sport
 * text under a locale that writes decimals with a comma. Each test answers the today and week
 * endpoints, builds the activity and polls until a late-filled view holds its expected text. The
 * views are looked up again on every poll, because a tab's views may not exist until its page is
 * inflated. The text helper reads any TextView's current text.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The bracelet query opens on the child's sport: today's figures and the week's totals from the server. */
@RunWith(RobolectricTestRunner.class)
public class braceletQueryMainActivityTest {

    @Test
    public void showsTodaysAndWeeksSportFromServer() throws Exception {
        ApiServer server = AppHost.server();
        // This test logs in a user parsed straight from JSON instead of calling parentOf, and its
        // cards list supplies the child's id and name shown in the header.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\",\"name\":\"李明\"}]}", User.class));
        server.answer("parent/shunshiwei-bracelet/today-sport", new Gson().fromJson(
                "{\"steps\":3456,\"calories\":120,\"distance\":3,\"targetStep\":8000,\"time\":\"10:20\"}", Object.class));
        server.answer("parent/shunshiwei-bracelet/week-sport", new Gson().fromJson("{\"totalStep\":9000,\"totalDistance\":6,"
                + "\"averageStep\":4500,\"averageDistance\":3,\"list\":[{\"date\":\"05-01\",\"steps\":5544},{\"date\":\"05-02\",\"steps\":3456}]}", Object.class));
        Activity query = Robolectric.buildActivity(braceletQueryMainActivity.class).setup().get();

        // The null check comes first, because the sport page's views may not be in the hierarchy
        // yet when polling starts.
        AppHost.until(() -> query.findViewById(R.id.braceletquerysport_totalsteps) != null
                && "9000步".equals(text(query, R.id.braceletquerysport_totalsteps)));
        assertEquals("李明", text(query, R.id.braceletquerymain_name));
        assertEquals("更新时间: 10:20", text(query, R.id.braceletquerysport_time));
        // The today answer's distance of 3 is shown with the 公里 suffix.
        assertEquals("3公里", text(query, R.id.braceletquerysport_mileage));
        assertEquals("4500步", text(query, R.id.braceletquerysport_averagesteps));
        // The week request carries the id of the child from the login, s1.
        assertEquals("s1", server.last("parent/shunshiwei-bracelet/week-sport").fields().get("personId"));
    }

    @Test
    public void heartTabShowsTheLatestAndTodaysHeartRate() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        server.answer("parent/shunshiwei-bracelet/latest-heart", new Gson().fromJson("{\"num\":88,\"time\":\"09:15\"}", Object.class));
        server.answer("parent/shunshiwei-bracelet/today-heart", new Gson().fromJson(
                "{\"heartRateAvg\":86,\"heartRateMax\":120,\"heartRateMin\":62}", Object.class));
        Activity query = Robolectric.buildActivity(braceletQueryMainActivity.class).setup().get();
        RadioGroup tabs = query.findViewById(R.id.braceletquerymain_radiogroup);

        // The third child of the radio group is the heart tab, and clicking it makes the screen
        // load the two heart endpoints.
        tabs.getChildAt(2).performClick();
        AppHost.until(() -> query.findViewById(R.id.braceletqueryheart_max) != null
                && "120次/分".equals(text(query, R.id.braceletqueryheart_max)));
        assertEquals("心率", ((RadioButton) tabs.getChildAt(2)).getText().toString());
        // The check uses isShown rather than a lookup, because the heart page's views can exist in
        // the hierarchy while hidden.
        assertTrue(query.findViewById(R.id.braceletqueryheart_max).isShown());
        assertEquals("更新时间: 09:15", text(query, R.id.braceletqueryheart_time));
        assertEquals("62次/分", text(query, R.id.braceletqueryheart_min));
        assertEquals("86次/分", text(query, R.id.braceletqueryheart_average));
        assertEquals("s1", server.last("parent/shunshiwei-bracelet/today-heart").fields().get("personId"));
    }

    @Test
    public void showsTodaysProgressUnderADecimalCommaLocale() throws Exception {
        // The default locale is process-wide, so the old one is saved and put back in finally to
        // keep the other tests from running under the German locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ApiServer server = AppHost.server();
            AppHost.parentOf("s1");
            server.answer("parent/shunshiwei-bracelet/today-sport", new Gson().fromJson(
                    "{\"steps\":1200,\"calories\":45,\"distance\":1,\"targetStep\":8000,\"time\":\"08:30\"}", Object.class));
            server.answer("parent/shunshiwei-bracelet/week-sport", new Gson().fromJson("{\"totalStep\":1200,\"totalDistance\":1,"
                    + "\"averageStep\":1200,\"averageDistance\":1,\"list\":[{\"date\":\"05-01\",\"steps\":1200}]}", Object.class));
            Activity query = Robolectric.buildActivity(braceletQueryMainActivity.class).setup().get();

            // With the German locale the totals must still read 1200步, so no locale separator is
            // put into the step text.
            AppHost.until(() -> query.findViewById(R.id.braceletquerysport_totalsteps) != null
                    && "1200步".equals(text(query, R.id.braceletquerysport_totalsteps)));
            assertEquals("更新时间: 08:30", text(query, R.id.braceletquerysport_time));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Assumes that the id names a TextView that currently exists, and fails otherwise.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
