package com.company.lepay.ui.activity.procesevaluation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Process evaluation: the student's score for the day, the week or the month, as the school's comment cycle sets. */
@RunWith(RobolectricTestRunner.class)
public class PEStudentDetailsActivityTest {

    private static final String STATISTICS = "parent/student-evaluation/student-statistics";
    private ApiServer server;

    /** Opens the screen under the given comment cycle; gives the range the score was asked for. */
    private Calendar[] open(int cycle, String label) throws Exception {
        server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/student-evaluation/statistics-button", Map.of("commentCycle", cycle,
                "button", List.of(Map.of("type", 1, "title", "按时间"))));
        server.answer(STATISTICS, Map.of("commentType", 2, "startDate", "2024-03-04", "endDate", "2024-03-10", "average", 8.5));
        // the screen binds the audio player service, which the system would start
        PlayService player = Robolectric.setupService(PlayService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), player.onBind(null));
        PEStudentDetailsActivity activity = Robolectric.buildActivity(PEStudentDetailsActivity.class,
                new Intent().putExtra("title", "过程性评价")).setup().get();

        TextView average = activity.findViewById(R.id.pe_statistic_average);
        AppHost.until(() -> "8.5分".equals(average.getText().toString()));
        assertEquals(label, ((TextView) activity.findViewById(R.id.pe_statistic_label)).getText().toString());
        assertEquals("2024-03-04-2024-03-10", ((TextView) activity.findViewById(R.id.pe_statistic_date)).getText().toString());
        Map<String, Object> sent = server.last(STATISTICS).fields();
        assertEquals("s7", sent.get("personId"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar start = Calendar.getInstance();
        start.setTime(day.parse((String) sent.get("startDate")));
        Calendar end = Calendar.getInstance();
        end.setTime(day.parse((String) sent.get("endDate")));
        return new Calendar[]{start, end};
    }

    @Test
    public void dailyScoreIsForToday() throws Exception {
        Calendar[] range = open(1, "每日表现");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, new SimpleDateFormat("yyyy-MM-dd").format(range[0].getTime()));
        assertEquals(range[0], range[1]);
    }

    @Test
    public void weeklyScoreRunsFromMondayToSunday() throws Exception {
        Calendar[] range = open(2, "本周表现");
        assertEquals(Calendar.MONDAY, range[0].get(Calendar.DAY_OF_WEEK));
        range[0].add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(range[0], range[1]);
    }

    @Test
    public void monthlyScoreCoversTheWholeMonth() throws Exception {
        Calendar[] range = open(3, "本月表现");
        assertEquals(1, range[0].get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), range[0].get(Calendar.MONTH));
        range[0].add(Calendar.MONTH, 1);
        range[0].add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(range[0], range[1]);
    }
}
