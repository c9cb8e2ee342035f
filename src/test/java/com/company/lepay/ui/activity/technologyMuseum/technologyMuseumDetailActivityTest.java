/*
 * Drives the detail screen of museum activity 3 against canned server replies and checks what it
 * renders and what it sends. The detail reply fills a list of section headings and answer rows,
 * plus a like box at the bottom. Liking the activity, thumbing an answer and answering a section
 * each send one request, which the test reads back through server.last. Answering goes through a
 * second screen started from the detail. The detail's refresh after the answer depends on its
 * event subscription, so the test destroys the screen at the end.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import static com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivityTest.row;
import static com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.widget.FamiliarToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A museum activity's detail: its sections and first answers, liking it and an answer, and answering a section. */
@RunWith(RobolectricTestRunner.class)
public class technologyMuseumDetailActivityTest {

    @Test
    public void showsLikesAndAnswers() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // A HashMap copy, because this reply is changed and served again later and a Map.of map
        // would reject the put.
        Map<String, Object> detailData = new HashMap<>(Map.of("activityId", 3, "name", "风车", "likeNum", 4, "comment", "", "isParticipant", true, "leaderNames", List.of("王老师"),
                "contents", List.of(
                        Map.of("type", 1, "commentCounts", 2, "content", List.of(Map.of("title", "背景", "images", List.of())),
                                "answers", List.of(Map.of("id", 9, "name", "小红", "content", "风吹", "likeNum", 3, "images", List.of()))),
                        Map.of("type", 2, "content", List.of(Map.of("title", "目的", "images", List.of())), "answers", List.of()))));
        server.answer("parent/dstm-activity/detail", detailData);
        server.answer("parent/dstm-activity/collect-and-like", Map.of());
        server.answer("parent/dstm-activity/thumb", Map.of());
        server.answer("parent/dstm-activity/answer", Map.of());
        ActivityController<technologyMuseumDetailActivity> detailScreen = Robolectric.buildActivity(technologyMuseumDetailActivity.class,
                new Intent().putExtra("activity_id", 3)).setup();
        technologyMuseumDetailActivity detail = detailScreen.get();

        RecyclerView list = detail.findViewById(R.id.technologymuseum_detail_list);
        // The first section gives a heading row and one answer row, and the second gives a heading
        // row, so four rows means the detail has rendered; row 1 is then the answer and row 2 the
        // second section's heading.
        AppHost.until(() -> list.getAdapter().getItemCount() >= 4);
        assertEquals("风吹", text(row(list, 1), R.id.technologymuseum_detail_answercontent));
        // The heading reads "活动目的", not the content's own title "目的", so it follows the section
        // type rather than the content.
        assertEquals("活动目的", text(row(list, 2), R.id.technologymuseum_detail_title));
        CheckBox like = detail.findViewById(R.id.technologymuseum_detail_buttom_like);
        // The count comes from likeNum 4 in the reply.
        assertEquals("4人喜欢", like.getText().toString());
        like.performClick();
        // This is checked right after the click, with no wait, so the count is raised locally
        // before the request completes.
        assertEquals("5人喜欢", like.getText().toString());
        AppHost.until(() -> server.last("parent/dstm-activity/collect-and-like") != null);
        // This request's fields compare as strings, so type is "2".
        assertEquals("2", server.last("parent/dstm-activity/collect-and-like").fields().get("type"));
        // The thumb control on the answer row sends that answer's id 9 as commentId.
        row(list, 1).findViewById(R.id.technologymuseum_detail_upicon_layout).performClick();
        AppHost.until(() -> server.last("parent/dstm-activity/thumb") != null);
        assertEquals("9", server.last("parent/dstm-activity/thumb").fields().get("commentId"));

        // The answer control on the second section's row starts the answer screen, and its intent
        // is then used to build that screen.
        row(list, 2).findViewById(R.id.technologymuseum_detail_answer).performClick();
        technologyMuseumAnswerActivity answer = Robolectric.buildActivity(technologyMuseumAnswerActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) answer.findViewById(R.id.tehnologymuseum_answer_edittext)).setText("风推动叶片");
        // The reply is changed before submitting, so the reload that follows the answer shows
        // commentNum 1 and the wait below can see it.
        detailData.put("commentNum", 1);
        server.answer("parent/dstm-activity/detail", detailData);
        ((FamiliarToolbar) answer.findViewById(R.id.base_toolbar)).getTvTitleRight().performClick();
        AppHost.until(answer::isFinishing);
        // the detail hears the answer was posted and reloads
        AppHost.until(() -> "1".equals(((TextView) detail.findViewById(R.id.technologymuseum_detail_buttom_comment)).getText().toString()));
        // containsAll lets the request carry more fields than those listed; numbers in this body
        // read back as doubles (activityId 3.0), while type stays the string "2".
        assertTrue(server.last("parent/dstm-activity/answer").fields().entrySet().containsAll(
                Map.of("personId", "s7", "type", "2", "activityId", 3.0, "comment", "风推动叶片", "images", List.of()).entrySet()));
        detailScreen.destroy(); // leaving the screen ends its event subscription
    }
}
