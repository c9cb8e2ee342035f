/*
 * Drives the style post detail through posting a comment and deleting one. The detail id given in
 * the intent becomes styleId in both the comment and delete requests. After a comment is posted
 * the activity fetches the detail again, and the test counts detail requests to know that this
 * happened. Deleting needs the comment's row clicked, a confirmation accepted and a toast shown.
 */
package com.company.lepay.ui.activity.studentStyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A style post's detail: a comment is posted, and a deletable one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class StudentStyleDetailActivityTest {

    @Test
    public void commentIsPostedAndDeleted() throws Exception {
        ApiServer server = AppHost.server();
        // canComment true allows sending. The single comment has commentCanDelete true, which lets
        // a click on its row offer deletion.
        server.answer("parent/student-style/detail", Map.of("publisherName", "王老师", "desc", "运动会", "canComment", true,
                "commentList", List.of(Map.of("commentId", 71, "comment", "真棒", "commentPersonName", "小明妈妈", "commentCanDelete", true))));
        server.answer("parent/student-style/comment", Map.of());
        server.answer("parent/student-style/comment-delete", Map.of());
        // The detailId extra of 5 is what both later requests send as styleId "5".
        StudentStyleDetailActivity activity = Robolectric.buildActivity(StudentStyleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentStyleDetailActivity.class)
                        .putExtra("detailId", 5)).setup().get();
        TextView count = activity.findViewById(R.id.tv_times);
        // One comment in commentList gives a count label of one comment, which marks the first
        // detail load as bound.
        AppHost.until(() -> "1次评论".equals(count.getText().toString()));

        ((EditText) activity.findViewById(R.id.et_comment_send)).setText("加油");
        activity.findViewById(R.id.tv_send).performClick();
        // Posting a comment triggers a second detail fetch. Two detail requests mean the comment
        // call has completed and the list has been reloaded.
        AppHost.until(() -> server.requests().stream().filter(r -> r.path.endsWith("parent/student-style/detail")).count() == 2);
        assertTrue(server.last("parent/student-style/comment").fields().entrySet().containsAll(
                Map.of("styleId", "5", "comment", "加油").entrySet()));

        // The reloaded detail is the same answer, so position 0 is still comment 71.
        RecyclerView comments = activity.findViewById(R.id.recycler_view_comment);
        // Laid out so the comment rows exist as child views before one is clicked.
        comments.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 720, 2000);
        comments.getChildAt(0).findViewById(R.id.layout_item).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除此条评论？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast shows only after the delete call returns, so it is the signal to read
        // that request.
        AppHost.until(() -> ShadowToast.showedToast("删除评论成功"));
        assertTrue(server.last("parent/student-style/comment-delete").fields().entrySet().containsAll(
                Map.of("styleId", "5", "commentId", "71").entrySet()));
        AppHost.until(() -> true);
    }
}
