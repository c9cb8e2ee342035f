/*
 * Walks through the museum's home, type list, search and collected-activities screens. The shared
 * row and text helpers, also used by the other museum tests, lay a RecyclerView out at a fixed
 * size so that its rows exist as children, then read a TextView from one of them. Screens are
 * chained by taking the intent the previous screen started and building the next activity from it.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** The museum: its home grouped by type, a type's list, a search, and the collected activities. */
@RunWith(RobolectricTestRunner.class)
public class technologyMuseumHomeActivityTest {

    /** The row at the index, the list given a screen's worth of room (the placeholder layout leaves it none). */
    static View row(RecyclerView list, int index) {
        // The size is exactly 720 by 4000 pixels; without a measure and layout pass the list has
        // no children to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The child index equals the adapter position only while the list is unscrolled, and a
        // position past the laid-out rows gives null.
        return list.getChildAt(index);
    }

    /**
     * Reads the text of the view with that id in the row; that view must be a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesHomeTypeAndSearch() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Two types holding two activities and one activity, so the home list has three rows in
        // all.
        server.answer("parent/dstm-activity/type-list", List.of(
                Map.of("typeId", 3, "typeName", "科普", "activity", List.of(Map.of("activityId", 1, "name", "火箭"), Map.of("activityId", 2, "name", "水车"))),
                Map.of("typeId", 4, "typeName", "实验", "activity", List.of(Map.of("activityId", 5, "name", "电路")))));
        server.answer("parent/dstm-activity/list", List.of(Map.of("activityId", 5, "name", "电路"), Map.of("activityId", 6, "name", "磁铁")));
        server.answer("parent/dstm-activity/search-list", List.of(Map.of("activityId", 7, "name", "火山", "typeName", "地理"), Map.of("activityId", 8, "name", "火箭")));

        ActivityController<technologyMuseumHomeActivity> homeScreen = Robolectric.buildActivity(technologyMuseumHomeActivity.class).setup();
        technologyMuseumHomeActivity home = homeScreen.get();
        RecyclerView homeList = home.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> homeList.getAdapter().getItemCount() >= 3);
        // Row 1 is the second activity of type 3, and its typename view holds the activity's name,
        // 水车.
        assertEquals("水车", text(row(homeList, 1), R.id.technologymuseum_homeitem_typename));
        // Row 2, the only activity of type 4, carries that type's title and its more control.
        assertEquals("实验", text(row(homeList, 2), R.id.technologymuseum_homeitem_title));
        row(homeList, 2).findViewById(R.id.technologymuseum_homeitem_more).performClick();
        Intent typeIntent = shadowOf(home).getNextStartedActivity();
        // The type id travels as the string "4".
        assertEquals("4", typeIntent.getStringExtra("typeId"));

        technologyMuseumTypeListActivity type = Robolectric.buildActivity(technologyMuseumTypeListActivity.class, typeIntent).setup().get();
        // The type list lives in the activity's first fragment, so the list is looked up in that
        // fragment's view.
        RecyclerView typeList = type.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_recyclerView);
        AppHost.until(() -> typeList.getAdapter().getItemCount() >= 2);
        assertEquals("磁铁", text(row(typeList, 1), R.id.technologymuseum_typelistitem_name));
        // The list request asks for the type given in the intent.
        assertEquals("4", server.last("parent/dstm-activity/list").fields().get("typeId"));

        technologyMuseumSearchListActivity search = Robolectric.buildActivity(technologyMuseumSearchListActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.technologymuseumsearchlist_searchtext)).setText(" 火 ");
        search.findViewById(R.id.technologymuseumsearchlist_searchicon).performClick();
        RecyclerView found = search.findViewById(R.id.base_recyclerView);
        // the screen also searches with an empty keyword on opening
        AppHost.until(() -> found.getAdapter().getItemCount() >= 2 && "火".equals(server.last("parent/dstm-activity/search-list").fields().get("search")));
        // Row 0 shows 地理, the typeName of 火山.
        assertEquals("地理", text(row(found, 0), R.id.technologymuseum_searchlistitem_typename));
        row(found, 1).performClick();
        // Clicking a result passes its activityId, 8, as an int extra.
        assertEquals(8, shadowOf(search).getNextStartedActivity().getIntExtra("activity_id", 0));
        homeScreen.destroy(); // leaving the screen ends its event subscription
    }

    @Test
    public void cancelsACollection() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/dstm-activity/collect-list", List.of(Map.of("activityId", 1, "name", "火箭"), Map.of("activityId", 2, "name", "水车")));
        server.answer("parent/dstm-activity/file-list", List.of());
        server.answer("parent/dstm-activity/collect-and-like", Map.of());
        ActivityController<technologyMuseumResourceActivity> resourcesScreen = Robolectric.buildActivity(technologyMuseumResourceActivity.class).setup();
        technologyMuseumResourceActivity resources = resourcesScreen.get();

        // The collected activities are in the first fragment's list.
        RecyclerView list = resources.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_recyclerView);
        AppHost.until(() -> list.getAdapter().getItemCount() >= 2);
        // Uncollecting the first row sends collect-and-like and removes that row, so 水车 moves up
        // to row 0.
        row(list, 0).findViewById(R.id.technologymuseum_resourcelistitem_collect).performClick();
        AppHost.until(() -> "水车".equals(text(row(list, 0), R.id.technologymuseum_resourcelistitem_name)));
        Map<String, Object> sent = server.last("parent/dstm-activity/collect-and-like").fields();
        // activityId 1 with type "1"; the like on the detail screen uses type "2" on the same
        // endpoint.
        assertEquals(List.of("1", "1"), List.of(sent.get("activityId"), sent.get("type")));
        resourcesScreen.destroy(); // leaving the screen ends its event subscription
    }
}
