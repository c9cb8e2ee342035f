/*
 * Checks the grades list for child s7 and switching it to another term. The semester and exam
 * answer supplies the term choices, and result_list supplies the grade rows, which the test reads
 * after the adapter fills. Tapping the term selector opens a popup with one view per term.
 * Choosing the second term makes the screen request results again with that term's id.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Grades: the list and its filter by term. */
@RunWith(RobolectricTestRunner.class)
public class GradeActivityTest {

    @Test
    public void gradesShowAndAreFilteredByTheChosenTerm() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Two semesters are given so that the popup has a second term to pick, with id 22.
        server.answer("semesterExamList", Map.of("exam", List.of(Map.of("id", "3", "name", "期中")),
                "semester", List.of(Map.of("id", "21", "name", "2023学年上学期"), Map.of("id", "22", "name", "2023学年下学期"))));
        server.answer("result_list", List.of(Map.of("title", "期中考试", "date", "1700000000000"), Map.of("title", "月考", "date", "1690000000000")));
        GradeActivity activity = Robolectric.buildActivity(GradeActivity.class).setup().get();

        ListView list = activity.findViewById(R.id.list_view);
        // The adapter may not be set until the first answer arrives, so the null check comes
        // before the count.
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title);
        assertEquals("月考", second.getText().toString());

        activity.findViewById(R.id.ll_grade_session).performClick();
        // The popup is fetched as the application's latest popup window, and its ll_content holds
        // one child view per term.
        LinearLayout terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_content);
        assertEquals("2023学年下学期", ((TextView) terms.getChildAt(1)).getText().toString());
        terms.getChildAt(1).performClick();
        // The reload happens asynchronously, so the test polls until the recorded request carries
        // the new semester id.
        AppHost.until(() -> "22".equals(server.last("result_list").fields().get("semester_id")));
        assertEquals("s7", server.last("result_list").fields().get("student_id"));
    }
}
