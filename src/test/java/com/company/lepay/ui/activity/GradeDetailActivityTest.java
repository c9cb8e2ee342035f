/*
 * Checks one exam's detail screen, built from the id, exam name and type extras. The result_detail
 * answer has four entries; the screen lists the first two as subjects and puts the last two in the
 * header. The last entry goes to the first header slot and the total before it goes to the second.
 * The exam name from the extras is shown as the title.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** One exam's grades: a row per subject, the last two entries (total and rank) in the header. */
@RunWith(RobolectricTestRunner.class)
public class GradeDetailActivityTest {

    @Test
    public void showsSubjectsAndTotals() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("result_detail", List.of(Map.of("subjects", "语文", "score", "90"), Map.of("subjects", "数学", "score", "95"),
                Map.of("subjects", "总分", "score", "185"), Map.of("subjects", "排名", "score", "3")));
        GradeDetailActivity activity = Robolectric.buildActivity(GradeDetailActivity.class,
                new Intent().putExtra("strId", "g4").putExtra("strExam", "期中考试").putExtra("strType", "考试")).setup().get();

        ListView list = activity.findViewById(R.id.list_view);
        // The adapter is set only when the answer arrives, so its presence marks the data as
        // loaded.
        AppHost.until(() -> list.getAdapter() != null);
        assertEquals("g4", server.last("result_detail").fields().get("id"));
        // Of the four entries only the two subjects are rows, because the last two go to the
        // header.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("数学", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_subject)).getText().toString());
        // The header slots run in reverse order: slot 1 holds the last entry, the rank of 3, and
        // slot 2 holds the total of 185. Appending the empty string turns the two CharSequences
        // into one String for the comparison.
        assertEquals("排名3", ((TextView) activity.findViewById(R.id.tvName1)).getText() + "" + ((TextView) activity.findViewById(R.id.tvValue1)).getText());
        assertEquals("总分185", ((TextView) activity.findViewById(R.id.tvName2)).getText() + "" + ((TextView) activity.findViewById(R.id.tvValue2)).getText());
        assertEquals("期中考试", ((TextView) activity.findViewById(R.id.tv_exam)).getText().toString());
    }
}
