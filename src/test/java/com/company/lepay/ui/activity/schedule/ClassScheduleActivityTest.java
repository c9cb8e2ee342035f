/*
 * Loads one week of the timetable for the child passed as personId and checks the grid. The grid
 * has a header row of weekday dates and one row per section. Within each row, column 0 holds the
 * section name and columns 1 to 7 hold the weekdays. Tapping the right arrow must request week
 * currentWeek + 1 for the same person.
 */
package com.company.lepay.ui.activity.schedule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The timetable: one week of sections by weekday, and the next week on the arrow. */
@RunWith(RobolectricTestRunner.class)
public class ClassScheduleActivityTest {

    @Test
    public void showsTheWeekAndAsksForTheNext() throws Exception {
        ApiServer server = AppHost.server();
        // Builds two sections, each with seven days, where the subject is the section name plus
        // "课" plus the day number, so every cell's text is unique and easy to check (for example,
        // section 2 on day 3 is "第二节课3").
        List<Object> sections = new ArrayList<>();
        for (String section : new String[]{"第一节", "第二节"}) {
            List<Object> days = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                days.add(Map.of("subjectName", section + "课" + day, "teacherName", "王老师", "showTeacherName", 1));
            }
            sections.add(Map.of("sectionName", section, "time", "08:00", "schedule", days));
        }
        Map<String, Object> week = new HashMap<>(Map.of("currentWeek", 3, "totalWeek", 20, "date", "2024-03-11", "list", sections));
        server.answer("parent/schedule/list", week);
        ClassScheduleActivity activity = Robolectric.buildActivity(ClassScheduleActivity.class,
                new Intent().putExtra("personId", "s7").putExtra("title", "课程表")).setup().get();

        // The rows sit two view levels below the scrollable panel; the code depends on this exact
        // nesting of getChildAt(0) calls.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrollable_panel)).getChildAt(0)).getChildAt(0);
        // Three rows: the header of weekday dates, then one row for each of the two sections.
        AppHost.until(() -> rows.getChildCount() == 3);
        assertEquals("第3周", ((TextView) activity.findViewById(R.id.tv_date_week)).getText().toString());
        // Column 3 of the header is the third weekday, "星期三", because column 0 is kept for the
        // section names.
        assertEquals("星期三", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(3).findViewById(R.id.tv_date)).getText().toString());
        assertEquals("第二节", ((TextView) ((ViewGroup) rows.getChildAt(2)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("第二节课3", ((TextView) ((ViewGroup) rows.getChildAt(2)).getChildAt(3).findViewById(R.id.tv_course)).getText().toString());

        activity.findViewById(R.id.iv_right).performClick();
        // currentWeek was 3, so the arrow must ask for week 4; the value goes through
        // String.valueOf because the stored number type is not known here.
        AppHost.until(() -> "4".equals(String.valueOf(server.last("parent/schedule/list").fields().get("week"))));
        assertEquals("s7", server.last("parent/schedule/list").fields().get("personId"));
    }
}
