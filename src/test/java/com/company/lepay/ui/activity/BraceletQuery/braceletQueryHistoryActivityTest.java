/*
 * Checks the three history screens of the bracelet query against canned server answers. Each test
 * sets up the parent with child s1, answers the screen's endpoints with JSON parsed into plain
 * objects, builds the activity, and reads one row through the shared helper row. The helper waits
 * until the base recycler adapter holds exactly two items and only then binds a row, because the
 * lists fill in asynchronously. The heart screen also waits for its statistics, which arrive in a
 * separate answer from the list.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bracelet query's history pages: heart statistics then the heart list, the sport list and the location list, each from the server. */
@RunWith(RobolectricTestRunner.class)
public class braceletQueryHistoryActivityTest {

    @Test
    public void heartHistoryShowsStatisticsThenDays() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        // The JSON is parsed to a plain Object, so the stub serves generic maps and lists rather
        // than the screen's own entity types.
        server.answer("parent/shunshiwei-bracelet/history-heart-statistics", new Gson().fromJson(
                "{\"heartRateMax\":120,\"heartRateMin\":60,\"heartRateAvg\":85}", Object.class));
        server.answer("parent/shunshiwei-bracelet/history-heart-list", new Gson().fromJson(
                "[{\"date\":\"05-02\",\"heartRate\":88},{\"date\":\"05-01\",\"heartRate\":92}]", Object.class));
        Activity heart = Robolectric.buildActivity(braceletQueryHeartHistoryActivity.class).setup().get();

        // Row 1 is the second entry, so it shows the 92 reading and not the first entry's 88.
        assertEquals("92次/分", row(heart, 1, R.id.braceletquery_heart_history_num));
        TextView max = heart.findViewById(R.id.braceletquery_hearthistory_max);
        AppHost.until(() -> "120次/分".equals(max.getText().toString())); // the statistics come in their own answer
        assertEquals("120次/分", ((TextView) heart.findViewById(R.id.braceletquery_hearthistory_max)).getText().toString());
        assertEquals("85次/分", ((TextView) heart.findViewById(R.id.braceletquery_hearthistory_average)).getText().toString());
        assertEquals("s1", server.last("parent/shunshiwei-bracelet/history-heart-list").fields().get("personId"));
    }

    @Test
    public void sportHistoryShowsDays() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        server.answer("parent/shunshiwei-bracelet/history-sport", new Gson().fromJson("[{\"date\":\"05-02\",\"steps\":\"3456\","
                + "\"distance\":\"2.1\",\"calories\":\"90\"},{\"date\":\"05-01\",\"steps\":\"9000\",\"distance\":\"6\",\"calories\":\"240\"}]", Object.class));
        Activity sport = Robolectric.buildActivity(braceletQuerySportHistoryActivity.class).setup().get();

        assertEquals("9000", row(sport, 1, R.id.braceletquery_sport_history_steps));
        // The first load asks for page "1", so paging on this screen starts at one.
        assertEquals("1", server.last("parent/shunshiwei-bracelet/history-sport").fields().get("page"));
    }

    @Test
    public void locationHistoryShowsTheDaysRows() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        // The stop-time endpoint gets an empty list, so the header above the rows has nothing to
        // show and only the two position rows are loaded.
        server.answer("parent/shunshiwei-bracelet/max-stop-time", new Gson().fromJson("[]", Object.class));
        server.answer("parent/shunshiwei-bracelet/appoint-date-stop-position-list", new Gson().fromJson(
                "[{\"date\":\"08:10\"},{\"date\":\"12:30\"}]", Object.class));
        Activity location = Robolectric.buildActivity(braceletQueryLocationHistoryActivity.class).setup().get();

        // The adapter's item count is two, but the row positions count the header as well, so the
        // second entry sits at position 2.
        assertEquals("12:30", row(location, 2, R.id.braceletquery_sport_history_date)); // after the top-five header
    }

    /** Waits for the list to hold two items, and gives the text of one view in the row at the position. */
    private static String row(Activity screen, int position, int view) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems().size() == 2);
        View holder = AppHost.row(list, position);
        return ((TextView) holder.findViewById(view)).getText().toString();
    }
}
