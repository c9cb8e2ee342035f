/*
 * Opens the process-evaluation details screen under a given comment cycle and checks two things:
 * the date range it asks the statistics endpoint for, and the score-record list. The open helper
 * stubs records, buttons and statistics, binds PlayService, builds the screen and waits for the
 * stubbed average. It returns the start and end parsed from the statistics request, which each
 * cycle test compares with today's calendar. Cycle 1 must ask for today alone, cycle 2 for Monday
 * to Sunday of this week, and cycle 3 for the first to the last day of this month. The records
 * test checks rows, the detail inserted under a clicked row, and the second page loaded by
 * scrolling.
 */
package com.company.lepay.ui.activity.procesevaluation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Process evaluation: the student's score for the day, the week or the month, as the school's comment cycle sets, and its score records. */
@RunWith(RobolectricTestRunner.class)
public class PEStudentDetailsActivityTest {

    private static final String STATISTICS = "parent/student-evaluation/student-statistics";
    private static final String RECORDS = "parent/student-evaluation/student-score-record-list";
    /**
     * Both are set by open and read by the records test after it returns.
     */
    private ApiServer server;
    private PEStudentDetailsActivity activity;

    /** Opens the screen under the given comment cycle; gives the range the score was asked for. */
    private Calendar[] open(int cycle, String label) throws Exception {
        // The cycle tests need no records, so they pass an empty list.
        return open(cycle, label, List.of());
    }

    private Calendar[] open(int cycle, String label, List<Map<String, Object>> records) throws Exception {
        server = AppHost.server();
        // Stubbed before the screen is built so that any records request it makes while opening
        // gets an answer.
        server.answer(RECORDS, Map.of("commentType", 2, "list", records));
        AppHost.parentOf("s7");
        server.answer("parent/student-evaluation/statistics-button", Map.of("commentCycle", cycle,
                "button", List.of(Map.of("type", 1, "title", "按时间"))));
        server.answer(STATISTICS, Map.of("commentType", 2, "startDate", "2024-03-04", "endDate", "2024-03-10", "average", 8.5));
        // the screen binds the audio player service, which the system would start
        PlayService player = Robolectric.setupService(PlayService.class);
        // Robolectric hands this binder to the screen's bindService call, so the shadow must be
        // set before setup.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), player.onBind(null));
        activity = Robolectric.buildActivity(PEStudentDetailsActivity.class,
                new Intent().putExtra("title", "过程性评价")).setup().get();

        TextView average = activity.findViewById(R.id.pe_statistic_average);
        // The stub's 8.5 shows with 分 appended; waiting for it ensures the statistics answer has
        // been applied before the label and dates are read.
        AppHost.until(() -> "8.5分".equals(average.getText().toString()));
        assertEquals(label, ((TextView) activity.findViewById(R.id.pe_statistic_label)).getText().toString());
        // The shown dates come from the stub's answer, so they are the same for every cycle; the
        // cycle's own range is read from the request below.
        assertEquals("2024-03-04-2024-03-10", ((TextView) activity.findViewById(R.id.pe_statistic_date)).getText().toString());
        Map<String, Object> sent = server.last(STATISTICS).fields();
        assertEquals("s7", sent.get("personId"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // setTime replaces the current time with the parsed day at midnight, so two parsed copies
        // of the same day compare equal.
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
        // Compared as formatted text because range[0] is at midnight while new Date() holds the
        // current time.
        assertEquals(today, new SimpleDateFormat("yyyy-MM-dd").format(range[0].getTime()));
        assertEquals(range[0], range[1]);
    }

    @Test
    public void weeklyScoreRunsFromMondayToSunday() throws Exception {
        Calendar[] range = open(2, "本周表现");
        // The start must fall on a Monday in the DAY_OF_WEEK field.
        assertEquals(Calendar.MONDAY, range[0].get(Calendar.DAY_OF_WEEK));
        // Adding 6 days to the Monday gives the Sunday that must equal the requested end; a start
        // of 2024-03-04 gives 2024-03-10.
        range[0].add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(range[0], range[1]);
    }

    @Test
    public void monthlyScoreCoversTheWholeMonth() throws Exception {
        Calendar[] range = open(3, "本月表现");
        // The start must be the first day of the current month.
        assertEquals(1, range[0].get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), range[0].get(Calendar.MONTH));
        // One month forward and one day back gives the month's last day: 2024-02-01 becomes
        // 2024-03-01, then 2024-02-29.
        range[0].add(Calendar.MONTH, 1);
        range[0].add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(range[0], range[1]);
    }

    private static Map<String, Object> record(int id) {
        // Only record 2 has pictures and a voice URL, so it is the one whose detail is checked;
        // voiceTime is 12 for every record.
        List<String> pics = id == 2 ? List.of("http://127.0.0.1/p1.png", "http://127.0.0.1/p2.png") : List.of();
        // The comment and the single 守纪 point both carry the id, so each row's text can be matched
        // to its record.
        return Map.of("recordId", id, "createTime", "2024-03-04 0" + id, "briefIntro", "王老师", "comment", "记录" + id,
                "pics", pics, "voice", id == 2 ? "http://127.0.0.1/v2.mp3" : "", "voiceTime", 12,
                "points", List.of(Map.of("name", "守纪", "changeScore", String.valueOf(id))));
    }

    private static String text(RecyclerView list, int child) {
        // The friendname text joins the point name, its score with 分, and the comment; for id 2 it
        // reads 守纪2分;记录2.
        return ((TextView) list.getChildAt(child).findViewById(R.id.friendname)).getText().toString();
    }

    /** The score records: one row each; a chosen one opens to its pictures and voice; scrolling to the end adds the next page. */
    @Test
    public void recordsShowOnceOpenToTheirDetailAndPage() throws Exception {
        List<Map<String, Object>> page = new ArrayList<>();
        // Ten records fill the first page, and the later scroll expects page 2 to be requested.
        for (int id = 1; id <= 10; id++) page.add(record(id));
        open(1, "每日表现", page);
        RecyclerView list = activity.findViewById(R.id.listview);
        // Ten laid-out rows mean one per record, with none doubled.
        AppHost.until(() -> list.getChildCount() == 10);
        assertEquals("守纪2分;记录2", text(list, 1));

        // Clicking record 2's row inserts a detail view just below it, so the count rises to 11
        // and later rows shift down by one.
        list.getChildAt(1).performClick();
        AppHost.until(() -> list.getChildCount() == 11);
        View detail = list.getChildAt(2);
        // Two flex items match record 2's two picture URLs.
        assertEquals(2, ((FlexboxLayout) detail.findViewById(R.id.flexbox_layout)).getFlexItemCount());
        TextView audio = detail.findViewById(R.id.recycler_view_audio);
        assertEquals(View.VISIBLE, audio.getVisibility());
        // The audio view shows voiceTime followed by a double quote, so 12 becomes 12".
        assertEquals("12\"", audio.getText().toString());
        // Index 3 now holds record 3, moved from index 2 by the inserted detail.
        assertEquals("守纪3分;记录3", text(list, 3));

        // The next page is stubbed before scrolling so that the request it triggers gets records
        // 11 and 12.
        server.answer(RECORDS, Map.of("commentType", 2, "list", List.of(record(11), record(12))));
        // The list sits two levels inside a NestedScrollView, and scrolling to its child's height
        // reaches the end, which is expected to load more.
        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        AppHost.until(() -> list.getChildCount() == 13);
        // The request asks for page 2, the one after the first.
        assertEquals("2", server.last(RECORDS).fields().get("page"));
        // With the detail still at index 2, ten records and one detail come before the new ones,
        // so record 11 lands at index 11 and record 12 at index 12.
        assertEquals("守纪11分;记录11", text(list, 11));
        assertEquals("守纪12分;记录12", text(list, 12));
    }
}
