/*
 * Exercises the museum drafts list and the editor it opens. Deleting the first draft removes its
 * row in place, so the next click on row 0 opens the other draft, and that draft's apply-detail
 * reply fills the editor's rows. Submitting sends apply and finishes the editor. The drafts screen
 * then reloads on the editor's save event, which is why the screen is destroyed at the end.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import static com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivityTest.row;
import static com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Museum drafts: one deleted, another opened in the editor, changed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class technologyMuseumDraftsActivityTest {

    @Test
    public void deletesOneDraftAndSubmitsAnother() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Two drafts, 21 then 22. This reply stays the same for the whole test, so any reload
        // lists both again.
        server.answer("parent/dstm-activity/draft-list", List.of(Map.of("activityId", 21, "name", "风车"), Map.of("activityId", 22, "name", "水车")));
        server.answer("parent/dstm-activity/delete", Map.of());
        server.answer("parent/dstm-activity/types", List.of(Map.of("typeId", 3, "typeName", "科普"), Map.of("typeId", 4, "typeName", "实验")));
        server.answer("parent/dstm-activity/apply-detail", Map.of("activityId", 22, "name", "水车", "typeId", 4, "typeName", "实验", "contents", List.of(
                Map.of("type", 1, "content", List.of(Map.of("title", "水力", "images", List.of("k1"), "files", List.of()))),
                Map.of("type", 2, "content", List.of(Map.of("title", "发电", "images", List.of(), "files", List.of()))))));
        server.answer("parent/dstm-activity/apply", Map.of());
        ActivityController<technologyMuseumDraftsActivity> draftsScreen = Robolectric.buildActivity(technologyMuseumDraftsActivity.class).setup();
        technologyMuseumDraftsActivity drafts = draftsScreen.get();

        RecyclerView list = drafts.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("水车", text(row(list, 1), R.id.technologymuseum_searchlistitem_name));
        // A long press on the first row asks for confirmation in a dialog, and the positive button
        // sends the delete.
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> ShadowToast.showedToast("删除成功"));
        assertEquals("21", server.last("parent/dstm-activity/delete").fields().get("activityId"));

        // Row 0 is now draft 22. The deleted row is dropped without a reload, since a reload would
        // bring 21 back and the apply-detail check below would fail.
        row(list, 0).performClick();
        technologyMuseumEditActivity edit = Robolectric.buildActivity(technologyMuseumEditActivity.class,
                shadowOf(drafts).getNextStartedActivity()).setup().get();
        RecyclerView rows = edit.findViewById(R.id.technologymuseum_editlist);
        // The adapter can be null until the apply-detail reply arrives, so both conditions are
        // checked; the editor shows a name row, the first section, the second section headed
        // "活动目的" and a submit row.
        AppHost.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 4);
        assertEquals("22", server.last("parent/dstm-activity/apply-detail").fields().get("activityId"));
        assertEquals("水车", text(row(rows, 0), R.id.technologymuseum_edit_title_activityname));
        assertEquals("活动目的", text(row(rows, 2), R.id.technologymuseum_editdetail_title));
        ((EditText) row(rows, 2).findViewById(R.id.technologymuseum_editdetail_content)).setText("发电照明");
        row(rows, 3).findViewById(R.id.technologymuseum_editdetail_submit).performClick();
        AppHost.until(edit::isFinishing);
        Map<String, Object> sent = server.last("parent/dstm-activity/apply").fields();
        // Numbers in the apply body come back as doubles: activityId 22, typeId 4 taken from the
        // draft, and saveType 1.
        assertEquals(List.of(22.0, 4.0, 1.0, "水车"), List.of(sent.get("activityId"), sent.get("typeId"), sent.get("saveType"), sent.get("title")));
        // The first section goes out unchanged, image key k1 included; only the second section's
        // title changes, to the typed "发电照明".
        assertEquals("[{type=1.0, content=[{title=水力, images=[k1], files=[]}]}, {type=2.0, content=[{title=发电照明, images=[], files=[]}]}]",
                sent.get("contents").toString());
        // the drafts list hears the editor saved and reloads from the server
        AppHost.until(() -> "风车".equals(text(row(list, 0), R.id.technologymuseum_searchlistitem_name)));
        draftsScreen.destroy(); // leaving the screen ends its event subscription
    }
}
