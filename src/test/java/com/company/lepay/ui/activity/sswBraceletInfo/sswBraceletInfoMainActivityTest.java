/*
 * Covers the bracelet overview screen, whose pages come from the bracelet type in the get-info
 * reply. Type 2 yields six pages. The first page formats the latest figures from ssw-local/index,
 * and every request uses the first card's id ("s1") as personId. The other two tests open a chosen
 * page with open(type, page). On the sport page, the ranking radio buttons switch between the
 * class, grade and school lists. On the temperature page, today and seven days swap charts and
 * min/max values.
 */
package com.company.lepay.ui.activity.sswBraceletInfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

/**
 * The SSW bracelet overview: the pages the child's bracelet type offers, and its latest figures from the server; the sport
 * page's class / grade / school ranking and the temperature page's today / seven-day switch.
 */
@RunWith(RobolectricTestRunner.class)
public class sswBraceletInfoMainActivityTest {

    /**
     * Shows a bracelet of type 2 and checks the page count and the text built from the latest
     * figures.
     */
    @Test
    public void showsBraceletsPagesAndLatestFigures() throws Exception {
        ApiServer server = AppHost.server();
        // The user logs in with a single card whose id is "s1"; the later check on personId shows
        // that the requests use this card id.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\"}]}", User.class));
        server.answer("common/bracelet-data/get-info", json("{\"braceletNo\":\"B1\",\"braceletType\":2}"));
        // The calories field is empty on purpose, and the sport summary then shows "-" in its
        // place.
        server.answer("parent/ssw-local/index", json("{\"latestPosition\":\"教学楼\",\"latestUpdateTime\":\"10:20\","
                + "\"steps\":\"3456\",\"distances\":\"2.1\",\"calories\":\"\",\"latestHeart\":\"88\",\"latestTemperature\":\"38.2\","
                + "\"electric\":\"76\"}"));
        Activity info = Robolectric.buildActivity(sswBraceletInfoMainActivity.class, new Intent().putExtra("title", "手环")).setup().get();

        // The null check comes first because the views of the first page only exist once the pages
        // have been added.
        AppHost.until(() -> info.findViewById(R.id.sswbraceletinfo_battery) != null
                && "76%".equals(text(info, R.id.sswbraceletinfo_battery)));
        assertEquals(6, ((ViewPager) info.findViewById(R.id.sswbraceletinfomain_viewpager)).getAdapter().getCount());
        assertEquals("教学楼", text(info, R.id.sswbraceletinfo_lastlocation));
        // The three sport figures are joined with line breaks, each followed by its unit; the
        // empty calories show as "- 千卡".
        assertEquals("3456 步\n2.1 km\n- 千卡", text(info, R.id.sswbraceletinfo_sport_info));
        // 38.2 appears with the label "体温过高", so this reading counts as too high.
        assertEquals("38.2 ℃\n体温过高", text(info, R.id.sswbraceletinfo_temperature_info));
        assertEquals("s1", server.last("parent/ssw-local/index").fields().get("personId"));
    }

    /**
     * Opens the sport page (index 2) of a type-1 bracelet. The class ranking shows first, then
     * radio buttons 2 and 3 load the grade and school rankings.
     */
    @Test
    public void sportPageRanksByGradeAndSchool() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/ssw-local/today-sport", json("{\"steps\":\"3456\",\"distances\":\"2.1\",\"calories\":\"90\"}"));
        server.answer("parent/ssw-local/class-sport-rank", json("[{\"rank\":1,\"name\":\"小明\",\"className\":\"一班\",\"steps\":5000}]"));
        server.answer("parent/ssw-local/seven-day-sport", json("{\"averageSteps\":\"4000\",\"dates\":[\"05-01\",\"05-02\"],\"steps\":[3000,5000]}"));
        server.answer("parent/ssw-local/grade-sport-rank", json("[{\"rank\":1,\"name\":\"小红\",\"className\":\"二班\",\"steps\":9000},"
                + "{\"rank\":2,\"name\":\"小明\",\"className\":\"一班\",\"steps\":5000}]"));
        server.answer("parent/ssw-local/school-sport-rank", json("[{\"rank\":1,\"name\":\"小刚\",\"className\":\"五班\",\"steps\":12000},"
                + "{\"rank\":2,\"name\":\"小红\",\"className\":\"二班\",\"steps\":9000}]"));
        Activity info = open(1, 2);
        RecyclerView list = info.findViewById(R.id.sswbraceletinfosport_rankinglist);
        // Both the class ranking and the seven-day average must have arrived before the page is
        // switched, so that later replies cannot be confused with the first load.
        AppHost.until(() -> "小明".equals(names(list)) && "4000".equals(text(info, R.id.sswbraceletinfosport_averagesteps)));

        ((RadioButton) info.findViewById(R.id.sswbraceletinfosport_radiobutton2)).performClick();
        AppHost.until(() -> "小红 小明".equals(names(list)));
        // The first grade row shows Xiaohong's 9000 steps, which proves the list was rebound from
        // the grade reply.
        assertEquals("9000", text(AppHost.row(list, 0), R.id.sswbraceletinfosport_list_steps));
        ((RadioButton) info.findViewById(R.id.sswbraceletinfosport_radiobutton3)).performClick();
        AppHost.until(() -> "小刚 小红".equals(names(list)));
        assertEquals("五班", text(AppHost.row(list, 0), R.id.sswbraceletinfo_sportlist_item_info));
        assertEquals("s1", server.last("parent/ssw-local/grade-sport-rank").fields().get("personId"));
        assertEquals("s1", server.last("parent/ssw-local/school-sport-rank").fields().get("personId"));
    }

    /**
     * Opens the temperature page (index 3) of a type-2 bracelet. Button 2 shows the seven-day
     * chart and range, and button 1 brings back today's.
     */
    @Test
    public void temperaturePageSwitchesBetweenTodayAndSevenDays() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/ssw-local/latest-temperature", json("{\"temperature\":\"36.8\"}"));
        server.answer("parent/ssw-local/today-temperature", json("{\"maxTemperature\":\"37.1\",\"minTemperature\":\"36.4\","
                + "\"times\":[\"08:00\",\"12:00\"],\"temperature\":[\"36.4\",\"37.1\"]}"));
        server.answer("parent/ssw-local/seven-day-temperature", json("{\"maxTemperature\":\"38.3\",\"minTemperature\":\"35.9\","
                + "\"dates\":[\"05-01\",\"05-02\"],\"maxTemperatures\":[\"38.3\",\"37.0\"],\"minTemperatures\":[\"35.9\",\"36.2\"]}"));
        Activity info = open(2, 3);
        // The empty layout is hidden once today's data has arrived; before that, the maximum label
        // would not hold 37.1.
        AppHost.until(() -> info.findViewById(R.id.sswbracelettemperature_emptylayout).getVisibility() == View.GONE);
        assertEquals("37.1℃", text(info, R.id.sswbracelettemperature_maxtemperature));

        ((RadioButton) info.findViewById(R.id.sswbracelettemperature_button2)).performClick();
        // After the switch, only the seven-day chart (aachart2) is visible, and the labels show
        // its range: 38.3 and 35.9.
        assertEquals(View.VISIBLE, info.findViewById(R.id.sswbracelettemperature_aachart2).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.sswbracelettemperature_aachart1).getVisibility());
        assertEquals("38.3℃", text(info, R.id.sswbracelettemperature_maxtemperature));
        assertEquals("35.9℃", text(info, R.id.sswbracelettemperature_mintemperature));
        ((RadioButton) info.findViewById(R.id.sswbracelettemperature_button1)).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.sswbracelettemperature_aachart1).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.sswbracelettemperature_aachart2).getVisibility());
        // The minimum label returns to today's 36.4, so today's data is shown again on the switch
        // back and is not left at the seven-day value.
        assertEquals("36.4℃", text(info, R.id.sswbracelettemperature_mintemperature));
    }

    /** Opens the overview for a child whose bracelet is of the type, on the page a tap on its tab selects. */
    private static Activity open(int braceletType, int page) throws Exception {
        // Sets the selected child to "s1" and replaces the get-info reply, so the pages built
        // depend on the given braceletType.
        AppHost.parentOf("s1");
        ApiServer.shared().answer("common/bracelet-data/get-info", json("{\"braceletNo\":\"B1\",\"braceletType\":" + braceletType + "}"));
        Activity info = Robolectric.buildActivity(sswBraceletInfoMainActivity.class, new Intent().putExtra("title", "手环")).setup().get();
        ViewPager pager = info.findViewById(R.id.sswbraceletinfomain_viewpager);
        // Waits until the adapter exists and has more than page pages, so setCurrentItem does not
        // target a page that is not there yet.
        AppHost.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > page);
        pager.setCurrentItem(page);
        return info;
    }

    /**
     * Joins the name label of every adapter row with single spaces, for example "小红 小明".
     * AppHost.row gives the view for each position.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i > 0 ? " " : "").append(text(AppHost.row(list, i), R.id.sswbraceletinfo_sportlist_item_name));
        }
        return names.toString();
    }

    /**
     * Gson parsing into Object gives maps, lists, strings and doubles, which are then passed to
     * answer as the reply body.
     */
    private static Object json(String text) {
        return new Gson().fromJson(text, Object.class);
    }

    /**
     * There are two overloads, because View and Activity each declare their own findViewById.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
