/*
 * Checks the three step history tabs against answered endpoints. The day list must show each daily
 * total, and the week and month tabs must show their summary's date range and total. The child
 * comes from a session login whose only card is s1, and the month request must carry that id as
 * personId.
 */
package com.company.lepay.ui.activity.movement.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** Step history: the day list, then the week and the month summaries, each from the server. */
@RunWith(RobolectricTestRunner.class)
public class SportsHistoryActivityTest {

    @Test
    public void showsDaysWeeksAndMonthsFromServer() throws Exception {
        ApiServer server = AppHost.server();
        // Logging in through UserSession with a card gives the screen its child without
        // AppHost.parentOf, and that card id s1 is what personId must carry.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\"}]}", User.class));
        server.answer("parent/bracelet/daily-sport", new Gson().fromJson("[{\"timeShow\":\"05-02\",\"totalStep\":3456,"
                + "\"rate\":43},{\"timeShow\":\"05-01\",\"totalStep\":9000,\"rate\":100,\"status\":1}]", Object.class));
        server.answer("parent/bracelet/week-sport", summary("04.27-05.03", 12456));
        server.answer("parent/bracelet/month-sport", summary("2024.05", 40321));
        SportsHistoryActivity history = Robolectric.buildActivity(SportsHistoryActivity.class).setup().get();
        ViewPager pager = history.findViewById(R.id.viewpager);

        RecyclerView days = history.findViewById(R.id.recycler_view);
        AppHost.until(() -> days.getAdapter().getItemCount() >= 2);
        // Row 1 is the 05-01 record, the one with totalStep 9000.
        View row = AppHost.row(days, 1);
        assertEquals("9000步", ((TextView) row.findViewById(R.id.tv_steps)).getText().toString());

        pager.setCurrentItem(1);
        View week = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        AppHost.until(() -> "04.27-05.03".equals(((TextView) week.findViewById(R.id.tv_date)).getText().toString()));
        // The total is expected to show as the summary's totalStep of 12456 followed by 步; the
        // month tab shows 40321 the same way.
        assertEquals("12456步", ((TextView) week.findViewById(R.id.tv_total_steps)).getText().toString());
        pager.setCurrentItem(2);
        View month = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        // The month is waited on by its own total, because its view may still be empty right after
        // the pager moves.
        AppHost.until(() -> "40321步".equals(((TextView) month.findViewById(R.id.tv_total_steps)).getText().toString()));
        assertEquals("s1", server.last("parent/bracelet/month-sport").fields().get("personId"));
    }

    /**
     * Builds a summary answer in which only the date range and total vary; highStep and the
     * two-day list are shared by week and month.
     */
    private static Object summary(String during, int steps) {
        return new Gson().fromJson("{\"duringDate\":\"" + during + "\",\"totalStep\":" + steps + ",\"highStep\":9000,"
                + "\"list\":[{\"date\":\"05-01\",\"totalStep\":9000},{\"date\":\"05-02\",\"totalStep\":3456}]}", Object.class);
    }
}
