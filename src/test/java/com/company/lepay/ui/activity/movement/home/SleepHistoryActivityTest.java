/*
 * Checks the three sleep history tabs against answered endpoints. The day list must render each
 * daily record. Moving the pager to the week and month tabs must show each summary's date range
 * and deep sleep. The month request must carry the child id set by parentOf.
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
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sleep history: the day list, then the week and the month summaries, each from the server. */
@RunWith(RobolectricTestRunner.class)
public class SleepHistoryActivityTest {

    @Test
    public void showsDaysWeeksAndMonthsFromServer() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        server.answer("parent/bracelet/daily-sleep", new Gson().fromJson("[{\"timeShow\":\"05-02\",\"hour\":8.5,\"gotoSleep\":\"21:30\","
                + "\"getUpSleep\":\"06:00\",\"deepSleep\":40,\"lightSleep\":60},{\"timeShow\":\"05-01\",\"hour\":9,\"gotoSleep\":\"21:00\","
                + "\"getUpSleep\":\"06:10\",\"deepSleep\":35,\"lightSleep\":65}]", Object.class));
        server.answer("parent/bracelet/week-sleep", summary("04.27-05.03", 1800));
        server.answer("parent/bracelet/month-sleep", summary("2024.05", 2400));
        SleepHistoryActivity history = Robolectric.buildActivity(SleepHistoryActivity.class).setup().get();
        ViewPager pager = history.findViewById(R.id.viewpager);

        RecyclerView days = history.findViewById(R.id.recycler_view);
        AppHost.until(() -> days.getAdapter().getItemCount() >= 2);
        // Row 1 is the second daily record, the one dated 05-01.
        View row = AppHost.row(days, 1);
        // The row shows that record's gotoSleep of 21:00, not the 21:30 of the first record.
        assertEquals("入睡21:00", ((TextView) row.findViewById(R.id.tv_goto_sleep)).getText().toString());
        // 35 deep out of 35 plus 65 light is 35%, the percentage the row is expected to show.
        assertEquals("深睡35%", ((TextView) row.findViewById(R.id.tv_deep_sleep)).getText().toString());

        pager.setCurrentItem(1);
        View week = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        AppHost.until(() -> "04.27-05.03".equals(((TextView) week.findViewById(R.id.tv_date)).getText().toString()));
        // The week summary has deepSleep 1800 and the tab shows 30分钟, which is 1800 divided by 60;
        // the month's 2400 gives 40分钟 the same way.
        assertEquals("30分钟", ((TextView) week.findViewById(R.id.tv_deep_sleep)).getText().toString());
        pager.setCurrentItem(2);
        View month = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        // The month tab is waited on by its own value, since its view may still show nothing when
        // the pager moves.
        AppHost.until(() -> "40分钟".equals(((TextView) month.findViewById(R.id.tv_deep_sleep)).getText().toString()));
        assertEquals("s1", server.last("parent/bracelet/month-sleep").fields().get("personId"));
    }

    /**
     * Builds a summary answer in which only the date range and deep sleep vary; light sleep, sleep
     * time and the two-day list are the same for week and month.
     */
    private static Object summary(String during, int deepSleep) {
        return new Gson().fromJson("{\"duringDate\":\"" + during + "\",\"deepSleep\":" + deepSleep + ",\"lightSleep\":3000,"
                + "\"gotoSleep\":\"21:30\",\"list\":[{\"date\":\"05-01\",\"deepSleep\":0.5},{\"date\":\"05-02\",\"deepSleep\":0.6}]}", Object.class);
    }
}
