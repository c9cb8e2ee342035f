/*
 * Goes from the special matter home, whose item list is served, into the form for the chosen item,
 * which is built from the intent the home started. The form's list holds four rows, with the
 * answer field in row 1 and the submit button in row 3. A submit with the required answer empty
 * sends nothing; once the answer is typed, the form sends it and finishes. The layout helper sizes
 * each list by hand so its rows exist as child views before they are read or clicked.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** A special matter: chosen from the school's items, its form held back while a required field is empty, then sent. */
@RunWith(RobolectricTestRunner.class)
public class ChildSpecialAddDetailActivityTest {

    /**
     * Measures and lays out the list at exactly 720 by 4000 pixels, tall enough for every row to
     * get a child view; without this, getChildAt can return null for rows not yet laid out.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    @Test
    public void chosenMatterFormIsFilledAndSent() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/special-matters/item-list", List.of(Map.of("id", 4, "title", "走读申请", "remark", "每学期一次")));
        server.answer("parent/special-matters/item-detail", Map.of("id", 4, "title", "走读申请", "questionList", List.of(
                Map.of("id", 41, "title", "接送人", "type", 1, "isMust", 1), Map.of("id", 42, "title", "备注", "type", 2, "isMust", 0))));
        server.answer("parent/special-matters/apply", "ok");
        SpecialHomeActivity home = Robolectric.buildActivity(SpecialHomeActivity.class).setup().get();
        RecyclerView items = home.findViewById(R.id.base_recyclerView);
        // The wait is on the adapter's data count, not on child views, which is why the list is
        // laid out by hand next.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) items.getAdapter()).getDataCount() > 0);
        layout(items);
        assertEquals("走读申请", ((TextView) items.getChildAt(0).findViewById(R.id.special_home_title)).getText().toString());
        items.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        AppHost.until(() -> true);

        ChildSpecialAddDetailActivity form = Robolectric.buildActivity(ChildSpecialAddDetailActivity.class, open).setup().get();
        RecyclerView list = form.findViewById(R.id.generaloaadd_detailactivity_list);
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The detail request must carry the parent's child id and the chosen item's id, both as
        // strings.
        assertEquals("s7", server.last("parent/special-matters/item-detail").fields().get("personId"));
        assertEquals("4", server.last("parent/special-matters/item-detail").fields().get("itemId"));
        layout(list);
        // Submit is tapped while the required answer is empty, and no apply request should be
        // recorded.
        list.getChildAt(3).findViewById(R.id.addoa_submit).performClick();
        AppHost.until(() -> true);
        assertNull(server.last("parent/special-matters/apply"));

        // The list is laid out again so its rows are current after the first submit.
        layout(list);
        EditText who = list.getChildAt(1).findViewById(R.id.questionnaire_detail_edittext_edittext);
        // The field is focused before its text is set, as a user typing into it would do.
        who.requestFocus();
        who.setText("爷爷");
        list.getChildAt(3).findViewById(R.id.addoa_submit).performClick();
        AppHost.until(form::isFinishing);
        Map<String, Object> sent = server.last("parent/special-matters/apply").fields();
        // Numbers in the sent fields can come back as doubles, so .0 is stripped before comparing;
        // 4.0 becomes 4.
        assertEquals("4", String.valueOf(sent.get("itemId")).replace(".0", ""));
        // Only the required question's answer is sent, and the unanswered optional one is left
        // out.
        assertEquals("[{qid=41, answer=爷爷}]", String.valueOf(sent.get("answers")).replace(".0", ""));
        AppHost.until(() -> true);
    }
}
