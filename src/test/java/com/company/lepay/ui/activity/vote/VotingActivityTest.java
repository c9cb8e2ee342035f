/*
 * Reaches a vote the way a user does: the list's one vote is tapped, and the intent this starts
 * builds VotingActivity. Its detail answer has three items, the first already selected. Voting for
 * the second item must send the parent, vote and item ids and show a success toast. Each row must
 * then show its own state. Rows are measured and laid out again after the vote because the list's
 * children come only from the manual layout.
 */
package com.company.lepay.ui.activity.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/** A vote opened from the list: the options shown, the second voted for and then marked as voted in its own row. */
@RunWith(RobolectricTestRunner.class)
public class VotingActivityTest {

    @Test
    public void voteIsCastForAnOpenItem() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // votingLimitType 1 with votingLimitTimes 2 should render as the two-votes-a-day line in
        // the title row; hasSelected on item 31 is why its button already reads "已投", while the
        // other items leave that key out.
        server.answer("parent/voting/detail", Map.of("title", "最美教室", "votingLimitType", 1, "votingLimitTimes", 2, "itemsList", List.of(
                Map.of("itemId", 31, "name", "一班", "seqNo", 1, "votingCount", 5, "isAllowedVote", true, "hasSelected", true),
                Map.of("itemId", 32, "name", "二班", "seqNo", 2, "votingCount", 3, "isAllowedVote", true),
                Map.of("itemId", 33, "name", "三班", "seqNo", 3, "votingCount", 1, "isAllowedVote", true))));
        server.answer("parent/voting/vote-item", Map.of());
        server.answer("parent/voting/list", List.of(Map.of("id", 3, "title", "最美教室", "status", 1)));
        VoteListActivity votes = Robolectric.buildActivity(VoteListActivity.class, new Intent().putExtra("title", "投票")).setup().get();
        RecyclerView found = votes.findViewById(R.id.base_recyclerView);
        // The list loads asynchronously, so this waits for at least one vote before laying the
        // rows out to tap one.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) found.getAdapter()).getDataCount() > 0);
        found.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 720, 4000);
        // The tap only records an intent; getNextStartedActivity hands it over, and the voting
        // page is built from it by hand.
        found.getChildAt(0).performClick();
        VotingActivity activity = Robolectric.buildActivity(VotingActivity.class, shadowOf(votes).getNextStartedActivity()).setup().get();

        RecyclerView list = activity.findViewById(R.id.activity_voting_list);
        // Four rows: the title row at position 0 and the three items at 1 to 3, which is why every
        // item position below is one more than its index among the items.
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        assertEquals("投票限制: 每人每天可投递2票", ((TextView) list.getChildAt(0).findViewById(R.id.voting_detail_title_info)).getText().toString());
        assertEquals("已投", ((TextView) list.getChildAt(1).findViewById(R.id.voting_detail_item_vote)).getText().toString());
        // Child 2 is item 32, "二班", which has not been voted for yet.
        list.getChildAt(2).findViewById(R.id.voting_detail_item_vote).performClick();

        // showedToast looks through the toasts shown so far, so this waits until "投票成功" has
        // appeared.
        AppHost.until(() -> ShadowToast.showedToast("投票成功"));
        // containsAll rather than equals lets the request carry other fields; only personId, id
        // and itemId must match, each as a string.
        assertTrue(server.last("parent/voting/vote-item").fields().entrySet().containsAll(
                Map.of("personId", "s7", "id", "3", "itemId", "32").entrySet()));
        // Laid out again so the rows read next are the ones bound after the vote.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The counts stay as the detail answer gave them (5, 3, 1); only the button text of item
        // 32 changes, and item 33 keeps "投票".
        assertEquals("一班 票数: 5 已投", texts(list, 1));
        assertEquals("二班 票数: 3 已投", texts(list, 2));
        assertEquals("三班 票数: 1 投票", texts(list, 3));
        AppHost.until(() -> true);
    }

    /**
     * Joins the name, count and button texts of the child at pos with single spaces, e.g. "二班 票数:
     * 3 已投"; the list must already be laid out, or getChildAt returns null.
     */
    private static String texts(RecyclerView list, int pos) {
        View row = list.getChildAt(pos);
        return ((TextView) row.findViewById(R.id.voting_detail_item_name)).getText() + " " + ((TextView) row.findViewById(R.id.voting_detail_item_num)).getText()
                + " " + ((TextView) row.findViewById(R.id.voting_detail_item_vote)).getText();
    }
}
