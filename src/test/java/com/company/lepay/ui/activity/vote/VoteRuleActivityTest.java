/*
 * Opens vote 3 from its intent, waits for its rows and then taps the toolbar's rule button. The
 * description request must go out only after that tap, carrying the vote's id. The rule screen is
 * then built by hand from the intent the voting page started, and its WebView must have been given
 * the returned HTML.
 */
package com.company.lepay.ui.activity.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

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

/** A vote's rule button asks for the rules and shows them. */
@RunWith(RobolectricTestRunner.class)
public class VoteRuleActivityTest {

    @Test
    public void ruleButtonShowsTheRules() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/voting/detail", Map.of("title", "最美教室", "itemsList", List.of(Map.of("itemId", 31, "name", "一班"),
                Map.of("itemId", 32, "name", "二班"))));
        server.answer("parent/voting/description", Map.of("description", "<p>每人一票</p>"));
        VotingActivity voting = Robolectric.buildActivity(VotingActivity.class, new Intent().putExtra("ID", 3)).setup().get();
        RecyclerView list = voting.findViewById(R.id.activity_voting_list);
        // Two items come back but three rows are expected: the items plus the title row at
        // position 0, as VotingActivityTest reads it.
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Opening the vote must not fetch its rules.
        assertNull(server.last("parent/voting/description"));

        ((ViewGroup) voting.findViewById(R.id.base_toolbar)).getChildAt(2).performClick();
        AppHost.until(() -> server.last("parent/voting/description") != null);
        // Recorded fields are strings, so the int extra 3 is checked as "3".
        assertEquals("3", server.last("parent/voting/description").fields().get("id"));
        AppHost.until(() -> shadowOf(voting).peekNextStartedActivity() != null);
        VoteRuleActivity rule = Robolectric.buildActivity(VoteRuleActivity.class, shadowOf(voting).getNextStartedActivity()).setup().get();
        // The last loadDataWithBaseURL call must carry the description HTML unchanged.
        assertEquals("<p>每人一票</p>", shadowOf((WebView) rule.findViewById(R.id.activity_vote_rule_webview)).getLastLoadDataWithBaseURL().data);
    }
}
