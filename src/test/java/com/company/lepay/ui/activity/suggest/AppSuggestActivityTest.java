/*
 * Checks the suggestions list, then opens the new-suggestion screen from its toolbar and posts
 * through it. Two suggestions are served, one with an answer whose reply line is checked. The
 * toolbar's third child starts OpinionActivity, which is built from that started intent. The test
 * commits once empty, where nothing is sent, and once with text, where the server gets the person
 * and the question.
 */
package com.company.lepay.ui.activity.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** App suggestions: my list with replies, and a new suggestion posted from it. */
@RunWith(RobolectricTestRunner.class)
public class AppSuggestActivityTest {

    @Test
    public void listsSuggestionsAndPostsANewOne() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Only the second suggestion has an answer, so only its row has reply text to assert.
        server.answer("common/common/opinion-list", List.of(Map.of("id", 1, "question", "加夜间模式", "quizTime", "03-01"),
                Map.of("id", 2, "question", "登录太慢", "quizTime", "03-02", "answer", "已优化")));
        server.answer("common/common/opinion", "ok");
        AppSuggestActivity suggestions = Robolectric.buildActivity(AppSuggestActivity.class).setup().get();
        RecyclerView list = suggestions.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The reply line is the row's answer with a fixed prefix, read from the second row because
        // only it has an answer.
        assertEquals("已回复：已优化", ((TextView) list.getChildAt(1).findViewById(R.id.suggest_replay)).getText().toString());

        ((ViewGroup) suggestions.findViewById(R.id.base_toolbar)).getChildAt(2).performClick();
        // Building from the started intent gives OpinionActivity whatever extras the list screen
        // put in.
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, shadowOf(suggestions).getNextStartedActivity()).setup().get();
        View commit = ((ViewGroup) opinion.findViewById(R.id.base_toolbar)).getChildAt(2);
        commit.performClick();
        AppHost.until(() -> true);
        // With nothing typed, the latest toast text is empty and no opinion request is recorded.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("common/common/opinion"));

        // The content field is set directly on the activity's field rather than found by view id.
        opinion.repairEvaluateContent.setText("加个夜间模式");
        AppHost.until(() -> true);
        commit.performClick();
        // A successful post finishes the screen, so the toast and the request can be read once it
        // is finishing.
        AppHost.until(opinion::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = server.last("common/common/opinion").fields();
        assertEquals(List.of("s7", "加个夜间模式"), List.of(sent.get("personId"), sent.get("question")));
    }
}
