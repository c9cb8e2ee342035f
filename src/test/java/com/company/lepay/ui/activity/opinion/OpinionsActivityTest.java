/*
 * Loads the parent's opinions for student s7 from the stub and checks how each is rendered, then
 * checks that the title's right button starts the posting screen. The first opinion shows its
 * label in full-width brackets and its reply with a prefix. The second has no answer, so its reply
 * view must not be shown.
 */
package com.company.lepay.ui.activity.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** My campus opinions: each with its type and the school's reply, and the way to post a new one. */
@RunWith(RobolectricTestRunner.class)
public class OpinionsActivityTest {

    @Test
    public void listsMyOpinionsWithReplies() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/opinion/list", List.of(Map.of("id", 1, "label", "食堂", "question", "饭菜太咸", "answer", "已调整"),
                Map.of("id", 2, "label", "安全", "question", "门口拥堵")));
        OpinionsActivity activity = Robolectric.buildActivity(OpinionsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter is expected to hold three items for the two stubbed opinions, so the wait
        // counts 3 rather than 2.
        AppHost.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("s7", server.last("parent/opinion/list").fields().get("personId"));
        // Children exist only after a layout pass; an exact 720 by 4000 gives room for every row
        // to be bound, so getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        assertEquals("［食堂］", ((TextView) list.getChildAt(0).findViewById(R.id.item_type_tv)).getText().toString());
        assertEquals("已回复:  已调整", ((TextView) list.getChildAt(0).findViewById(R.id.tv_op_two)).getText().toString());
        assertEquals("门口拥堵", ((TextView) list.getChildAt(1).findViewById(R.id.tv_op_one)).getText().toString());
        // isShown is false when the view or any ancestor is not visible, so this holds whether the
        // row hides tv_op_two itself or its container.
        assertFalse(list.getChildAt(1).findViewById(R.id.tv_op_two).isShown());

        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals(OpinionsReleaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
