/*
 * Checks the honours list and its delete flow against the stub API server. One honour with two
 * image names is served, and its row is checked for title, status text and picture count. The
 * delete confirmation is then accepted, and the test checks the identifiers the delete request
 * carried. The list answer is swapped for an empty one before confirming, so the reload that
 * follows the delete shows as an empty list.
 */
package com.company.lepay.ui.activity.studentHonour;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The student's honours: one with photos shows, and is deleted after confirming. */
@RunWith(RobolectricTestRunner.class)
public class studentHonourHomeActivityTest {

    @Test
    public void honourWithPhotosShowsAndIsDeleted() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // canDelete true is what lets the row offer the delete view clicked below; status 1 is the
        // value whose label is asserted.
        server.answer("parent/person-honor/list", List.of(Map.of("recordId", 61, "title", "数学竞赛一等奖", "awardOrg", "市教育局",
                "awardDate", "2024-05-01", "canDelete", true, "status", 1, "imgs", List.of("a.jpg", "b.jpg"))));
        server.answer("parent/person-honor/delete", Map.of());
        studentHonourHomeActivity activity = Robolectric.buildActivity(studentHonourHomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        // The adapter fills from the list call off the main path, so the test waits for data
        // before laying out rows.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        View row = list.getChildAt(0);
        assertEquals("数学竞赛一等奖", ((TextView) row.findViewById(R.id.studenthonourhome_item_prizename)).getText().toString());
        assertEquals("已通过", ((TextView) row.findViewById(R.id.studenthonourhome_item_statusbutton)).getText().toString());
        // The nested picture list gets one item per name in imgs, so two names give a count of 2.
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.studenthonourhome_item_piclist)).getAdapter().getItemCount());

        row.findViewById(R.id.studenthonourhome_item_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该条荣誉?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Re-answered before confirming so the list reload after delete returns nothing; the wait
        // below on a count of 0 then shows that the list was fetched again.
        server.answer("parent/person-honor/list", List.of());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount() == 0);
        // Sent as the string "61" although the list served the number 61, since request fields are
        // read as text.
        assertEquals("61", server.last("parent/person-honor/delete").fields().get("recordId"));
        // personId is the child set by parentOf, not anything taken from the honour itself.
        assertEquals("s7", server.last("parent/person-honor/delete").fields().get("personId"));
        AppHost.until(() -> true);
    }
}
