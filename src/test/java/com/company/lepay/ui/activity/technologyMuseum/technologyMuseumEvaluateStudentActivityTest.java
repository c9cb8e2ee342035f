/*
 * Loads the students of museum activity 3, gives stars to one of them and submits through the
 * toolbar's right button. Each row shows a score and an answer count taken from the list reply.
 * Touching a row's star view sets a rating on that row. Only rows given a rating go into the
 * scores array of score-apply.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import static com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivityTest.row;
import static com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.widget.FamiliarToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Scoring a museum activity's students: only the student given stars is sent. */
@RunWith(RobolectricTestRunner.class)
public class technologyMuseumEvaluateStudentActivityTest {

    @Test
    public void sendsTheStarsGiven() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Both students start with score -1; only the first has an averageScore, which its row
        // shows as 3.5.
        server.answer("parent/dstm-activity/comment-student-list", List.of(
                Map.of("personId", 31, "name", "小红", "score", -1, "averageScore", 3.5, "commentCount", 2),
                Map.of("personId", 32, "name", "小明", "score", -1, "commentCount", 1)));
        server.answer("parent/dstm-activity/score-apply", Map.of());
        technologyMuseumEvaluateStudentActivity activity = Robolectric.buildActivity(technologyMuseumEvaluateStudentActivity.class,
                new Intent().putExtra("activity_id", 3)).setup().get();

        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("3.5", text(row(list, 0), R.id.tehnologymuseum_evaluate_studentitem_score));
        // The link text carries commentCount 1 from the second student.
        assertEquals("查看全部1条回答＞", text(row(list, 1), R.id.tehnologymuseum_evaluate_studentitem_moreinfo));
        View stars = row(list, 1).findViewById(R.id.tehnologymuseum_evaluate_studentitem_ratingstarview);
        // An ACTION_UP at 70% of the star view's width (y 1) sets the second student's rating,
        // which the row then reads as 4.0.
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        assertEquals("4.0", text(row(list, 1), R.id.tehnologymuseum_evaluate_studentitem_ratingnum));

        ((FamiliarToolbar) activity.findViewById(R.id.base_toolbar)).getTvTitleRight().performClick();
        AppHost.until(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = server.last("parent/dstm-activity/score-apply").fields();
        // activityId is a string field here, while the entries in scores parse as doubles.
        assertEquals("3", sent.get("activityId"));
        // Only student 32, the one given stars, is sent; student 31 is left out.
        assertEquals("[{commentPersonId=32.0, score=4.0}]", sent.get("scores").toString());
    }
}
