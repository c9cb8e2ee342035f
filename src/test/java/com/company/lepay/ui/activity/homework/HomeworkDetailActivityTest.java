/*
 * Opens the detail of homework 42 against two stubbed answers, the homework itself and the child's
 * submission, and checks the text each fills in. The screen binds the audio player as it starts,
 * so the service binding is set before the activity is built. Tapping the second homework picture
 * starts the image preview. The preview is then built from that intent to check its counter.
 */
package com.company.lepay.ui.activity.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** A homework with its pictures, the child's reviewed submission, and a picture opened in the preview. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailActivityTest {

    /**
     * Reads the text of the TextView with the given id in the given activity.
     */
    static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHomeworkSubmissionAndPreview() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/homework/detail", Map.of("subjectName", "数学", "description", "练习册第3页", "teacherName", "王老师",
                "homeworkPic", List.of("hw/a.png", "hw/b.png"), "videos", List.of(), "voices", List.of()));
        server.answer("parent/homework/submit-detail", Map.of("isSelfApply", true, "description", "已完成", "comment", "很好", "commentTime", "120",
                "pics", List.of("sub/c.png"), "videos", List.of(), "voices", List.of()));
        // the screen binds the app's audio player, as the system would hand it over
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class),
                Robolectric.setupService(PlayService.class).onBind(null));
        HomeworkDetailActivity activity = Robolectric.buildActivity(HomeworkDetailActivity.class, new Intent().putExtra("detailId", 42)).setup().get();

        // The submission is marked as the child's own, so the submit button reads 修改作业. Waiting on
        // that text means the submission answer has been bound.
        AppHost.until(() -> "修改作业".equals(text(activity, R.id.homeworksubmitdetail_submithomework)));
        // The int extra 42 is sent to the submission endpoint as the string "42".
        assertEquals("42", server.last("parent/homework/submit-detail").fields().get("homeworkId"));
        // The subject name is shown with 作业 appended.
        assertEquals("数学作业", text(activity, R.id.tv_subject));
        assertEquals("练习册第3页", text(activity, R.id.homeworkdetail_content));
        assertEquals("已完成", text(activity, R.id.homeworkdetail_studentsubmit));
        assertEquals("很好", text(activity, R.id.homeworkdetail_teachercontent));

        RecyclerView media = activity.findViewById(R.id.homeworkdetail_media_list);
        // Sizing the media list makes it create row views. Child 1 is the second homework picture.
        media.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        media.layout(0, 0, 720, 4000);
        media.getChildAt(1).findViewById(R.id.homework_file_item_temp).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // The preview receives every homework picture in order, not only the tapped one.
        assertEquals(List.of("hw/a.png", "hw/b.png"), preview.getSerializableExtra("images"));
        // The preview opens at the tapped picture, the second of two, so the counter reads 2/2.
        assertEquals("2/2", text(Robolectric.buildActivity(SpaceImageDetailActivity.class, preview).setup().get(), R.id.tvCount));
    }
}
