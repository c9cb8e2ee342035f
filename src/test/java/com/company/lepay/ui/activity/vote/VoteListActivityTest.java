/*
 * Answers the vote-list request with two votes, opens the list and checks a row's title and the
 * status that was sent. It then opens the status filter dialog, picks a wheel entry and confirms.
 * That must send a new request with the new status and relabel the filter button. The stub server
 * keeps the last request per path, so each status check reads the most recent call.
 */
package com.company.lepay.ui.activity.vote;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.widget.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The vote list: the votes shown, and a status chosen in the filter asked for. */
@RunWith(RobolectricTestRunner.class)
public class VoteListActivityTest {

    @Test
    public void listsVotesAndFiltersByStatus() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/voting/list", List.of(Map.of("id", 3, "title", "最美教室", "status", 2), Map.of("id", 4, "title", "优秀班干部", "status", 3)));
        VoteListActivity activity = Robolectric.buildActivity(VoteListActivity.class, new Intent().putExtra("title", "投票")).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        // Loading is asynchronous, so this waits until the adapter holds both votes before any
        // layout.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount() == 2);
        // Measured at 720 by 4000 and laid out by hand so the rows exist as children;
        // getChildAt(1) then reaches the second vote, "优秀班干部".
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        assertEquals("优秀班干部", ((TextView) list.getChildAt(1).findViewById(R.id.item_vote_list_title)).getText().toString());
        // The first load, before any filter is chosen, sends status "0".
        assertEquals("0", server.last("parent/voting/list").fields().get("status"));

        activity.findViewById(R.id.vote_list_screen).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((WheelView) filter.findViewById(R.id.wheelview)).setCurrentIndex(2, false);
        filter.findViewById(R.id.txt_ok).performClick();
        // Confirming sends a fresh request, so this waits for the last recorded one to carry
        // status "2" rather than reading it at once.
        AppHost.until(() -> "2".equals(server.last("parent/voting/list").fields().get("status")));
        assertEquals("进行中", ((TextView) activity.findViewById(R.id.vote_list_screen)).getText().toString());
    }
}
