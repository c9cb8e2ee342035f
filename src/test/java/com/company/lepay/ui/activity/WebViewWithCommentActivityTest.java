/*
 * Builds the article activity with a notice id and a blank page against stubbed article-info and
 * comment-list answers, and waits for the view count before acting. The first test opens the
 * comment input, which lives in a separate window found among the window manager's root views. It
 * checks that an empty comment is refused without a request and that a written one is posted with
 * the notice id. The second test checks that each of a comment's two replies gets its own row
 * inside that comment's reply container.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** An article with its likes and comments: posting a comment. */
@RunWith(RobolectricTestRunner.class)
public class WebViewWithCommentActivityTest {

    @Test
    public void emptyCommentIsRefusedAndAWrittenOneIsPosted() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/comment/article-info", Map.of("likesNum", "3", "formatLikesNum", "3", "formatClicksNum", "88", "count", 1));
        server.answer("common/comment/list", List.of(Map.of("commentId", 7, "comment", "很好")));
        server.answer("common/comment/apply", "ok");
        WebViewWithCommentActivity activity = Robolectric.buildActivity(WebViewWithCommentActivity.class,
                new Intent().putExtra("noticeId", "42").putExtra("url", "about:blank")).setup().get();
        TextView views = activity.findViewById(R.id.artical_view_number);
        // The view count comes from formatClicksNum, so seeing 88 means the article info has been
        // applied.
        AppHost.until(() -> "88".equals(views.getText().toString()));

        activity.findViewById(R.id.ll_comment).performClick();
        View input = null;
        // The comment input is not in the activity's view tree, so every window root is searched;
        // the last root that holds et_comment is kept, and input stays null if none does.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            input = window.findViewById(R.id.et_comment) != null ? window : input;
        }
        EditText text = input.findViewById(R.id.et_comment);
        View send = input.findViewById(R.id.btn_comment);
        // Sent with an empty field, the comment is refused with a toast and the apply path is
        // never requested.
        send.performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("common/comment/apply"));

        // The pause keeps the second opening of the input apart in time from the first tap.
        Thread.sleep(250);
        activity.findViewById(R.id.ll_comment).performClick();
        // The views found in the input window are reused after reopening, so text and send still
        // point into it.
        text.setText("孩子很喜欢");
        send.performClick();
        AppHost.until(() -> server.last("common/comment/apply") != null);
        // The noticeId passed in the intent is sent as sourceId.
        assertEquals("42", server.last("common/comment/apply").fields().get("sourceId"));
        assertEquals("孩子很喜欢", server.last("common/comment/apply").fields().get("comment"));
    }

    @Test
    public void eachReplyOfACommentHasItsOwnRow() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/comment/article-info", Map.of("likesNum", "3", "formatLikesNum", "3", "formatClicksNum", "88", "count", 1));
        // The comment carries a reply list of two, and each reply should become its own row.
        server.answer("common/comment/list", List.of(Map.of("commentId", 7, "comment", "很好",
                "reply", List.of(Map.of("replyId", 1, "reply", "谢谢"), Map.of("replyId", 2, "reply", "欢迎再来")))));
        WebViewWithCommentActivity activity = Robolectric.buildActivity(WebViewWithCommentActivity.class,
                new Intent().putExtra("noticeId", "42").putExtra("url", "about:blank")).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        // Waits for the first comment row to be bound with its reply container, not only for the
        // list to have children.
        AppHost.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_comment_replies) != null);
        ViewGroup replies = list.getChildAt(0).findViewById(R.id.item_comment_replies);
        // Two children means one row per reply, in the order the replies were served.
        assertEquals(2, replies.getChildCount());
        assertEquals("谢谢", ((TextView) replies.getChildAt(0).findViewById(R.id.item_like_description)).getText().toString());
        assertEquals("欢迎再来", ((TextView) replies.getChildAt(1).findViewById(R.id.item_like_description)).getText().toString());
    }
}
