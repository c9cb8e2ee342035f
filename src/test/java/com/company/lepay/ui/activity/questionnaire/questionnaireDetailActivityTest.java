/*
 * Walks a parent through one questionnaire end to end: the list screen is loaded from a canned
 * list reply, its first row opens the detail screen, and the started intent is replayed into that
 * screen. The detail list holds five rows: rows 1 to 3 are the three questions and row 4 is the
 * submit row. A first submit with nothing filled in must send no answer request. After a text
 * answer, one single choice and two multiple choices are given, the sent fields are checked. The
 * list screen must then show the questionnaire as answered.
 */
package com.company.lepay.ui.activity.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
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

import java.util.List;
import java.util.Map;

/** A questionnaire from the list: left with an empty question it is held back; filled in with text and choices it is sent and listed as answered. */
@RunWith(RobolectricTestRunner.class)
public class questionnaireDetailActivityTest {

    /**
     * Gives the RecyclerView a fixed 720 by 6000 size and lays it out, so every row is attached as
     * a child and getChildAt(n) reaches adapter position n; it is called again after each change
     * that rebinds rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
    }

    /**
     * Clicks the option row at index option inside the nested choice list of the question row at
     * index question; the caller must have laid the list out first, or the child is missing.
     */
    private static void choose(RecyclerView list, int question, int option) {
        RecyclerView options = list.getChildAt(question).findViewById(R.id.questionnaire_detail_choose_list);
        options.getChildAt(option).findViewById(R.id.questionnairedetailitemchooseadapter_chooselayout).performClick();
    }

    @Test
    public void emptyQuestionHoldsBackThenFilledAnswersAreSent() throws Exception {
        ApiServer server = AppHost.server();
        // The same three options (A, B, C) serve both the single-choice question (type 4) and the
        // multiple-choice question (type 5).
        List<Map<String, String>> options = List.of(Map.of("answerItem", "A", "answerContent", "是"),
                Map.of("answerItem", "B", "answerContent", "否"), Map.of("answerItem", "C", "answerContent", "不确定"));
        server.answer("parent/questionnaires/detail", List.of(
                Map.of("questionId", 1, "questionType", 1, "questionCnt", "孩子的爱好"),
                Map.of("questionId", 2, "questionType", 4, "questionCnt", "是否午休", "answerOptions", options),
                Map.of("questionId", 3, "questionType", 5, "questionCnt", "参加哪些活动", "answerOptions", options)));
        server.answer("parent/questionnaires/answer", Map.of());
        // The id 9 and the md5 "m5" from this list row must come back unchanged in the answer
        // request.
        server.answer("parent/questionnaires/list", List.of(Map.of("questionnairesId", 9, "title", "家长问卷", "md5", "m5", "count", 3)));
        questionnaireMainActivity main = Robolectric.buildActivity(questionnaireMainActivity.class).setup().get();
        RecyclerView questionnaires = main.findViewById(R.id.base_recyclerView);
        // Waits until the list adapter holds data rows, because the list reply arrives
        // asynchronously and no row can be clicked before then.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) questionnaires.getAdapter()).getDataCount() > 0);
        layout(questionnaires);
        questionnaires.getChildAt(0).performClick();
        // The detail screen is built from the intent the list screen started, so it receives
        // whatever extras the row click put on that intent.
        questionnaireDetailActivity activity = Robolectric.buildActivity(questionnaireDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.questionnairedetailactivity_list);
        // Five rows: row 0 comes first, then the three questions at rows 1 to 3, then the submit
        // row at row 4.
        AppHost.until(() -> list.getAdapter().getItemCount() == 5);
        layout(list);

        list.getChildAt(4).findViewById(R.id.questionnairedetailactivity_submit).performClick();
        AppHost.until(() -> true);
        // No answer request may have been recorded while question 1 is still empty; until(() ->
        // true) is called first so that pending work gets a chance to run.
        assertNull(server.last("parent/questionnaires/answer"));

        layout(list);
        EditText text = list.getChildAt(1).findViewById(R.id.questionnaire_detail_edittext_edittext);
        text.requestFocus();
        // The surrounding spaces are there on purpose: the expected answer below is "画画", so the
        // text is trimmed before it is sent.
        text.setText(" 画画 ");
        // Question 2 takes option index 1, so its answer is "B".
        choose(list, 2, 1);
        choose(list, 3, 0);
        // The list is laid out again between the two clicks because the first choice can rebind
        // the rows and detach the views that were clicked.
        layout(list);
        choose(list, 3, 2);
        layout(list);
        list.getChildAt(4).findViewById(R.id.questionnairedetailactivity_submit).performClick();

        AppHost.until(activity::isFinishing);
        Map<String, Object> sent = server.last("parent/questionnaires/answer").fields();
        assertEquals("9", sent.get("questionnairesId"));
        assertEquals("m5", sent.get("md5"));
        // Answers are listed in question order, and the two multiple choices join as "A,C". The
        // ".0" is stripped because the ids come back as floating-point numbers (1.0 and so on).
        assertEquals("[{questionId=1, answer=画画}, {questionId=2, answer=B}, {questionId=3, answer=A,C}]", String.valueOf(sent.get("answers")).replace(".0", ""));
        // The layout sits inside the condition so that each poll sees the freshly bound row once
        // the list has reloaded.
        AppHost.until(() -> {
            layout(questionnaires);
            return "已填写".equals(((TextView) questionnaires.getChildAt(0).findViewById(R.id.questionnairemain_item_info)).getText().toString());
        });
    }
}
