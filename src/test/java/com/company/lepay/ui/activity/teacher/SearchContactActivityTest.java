/*
 * Checks contact search by name against the stub API server. The search helper types into the
 * search field and fires the search editor action. One test shows that two matches are listed with
 * a trimmed query and that the empty-state view is hidden. The other shows that a blank query
 * makes no request.
 */
package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the contacts by name: the server's matches are listed; an empty search asks nothing of the server. */
@RunWith(RobolectricTestRunner.class)
public class SearchContactActivityTest {

    @Test
    public void searchListsContactsFoundByName() throws Exception {
        ApiServer server = AppHost.server();
        // Parsed with Gson into plain maps and lists, so the stub serves the same shape the JSON
        // text has; the second contact has no mark field.
        server.answer("parent/contact/new-search", new Gson().fromJson("[{\"name\":\"张老师\",\"mark\":\"语文\",\"chatId\":\"c1\"},"
                + "{\"name\":\"张明\",\"chatId\":\"c2\"}]", Object.class));
        SearchContactActivity search = Robolectric.buildActivity(SearchContactActivity.class).setup().get();
        search(search, " 张 ");

        RecyclerView list = search.findViewById(R.id.list_teacher);
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        // The typed text has spaces around it and arrives trimmed, so surrounding whitespace is
        // stripped before sending.
        assertEquals("张", server.last("parent/contact/new-search").fields().get("search"));
        assertEquals("张老师", header(list, 0));
        assertEquals("张明", header(list, 1));
        // text_no stays hidden when the search returns matches.
        assertEquals(View.GONE, search.findViewById(R.id.text_no).getVisibility());
    }

    @Test
    public void emptySearchOnlyToasts() throws Exception {
        ApiServer server = AppHost.server();
        SearchContactActivity search = Robolectric.buildActivity(SearchContactActivity.class).setup().get();
        // A query of only spaces counts as empty once trimmed.
        search(search, "  ");

        assertEquals("", ShadowToast.getTextOfLatestToast());
        // No search request is recorded, so the blank query never reaches the server.
        assertNull(server.last("parent/contact/new-search"));
    }

    /**
     * Reads the class_name text of the row that AppHost.row returns for the given position.
     */
    private static String header(RecyclerView list, int position) {
        View row = AppHost.row(list, position);
        return ((TextView) row.findViewById(R.id.class_name)).getText().toString();
    }

    private static void search(SearchContactActivity search, String words) {
        EditText edit = search.findViewById(R.id.edit_search);
        // setCurrentFocus makes the activity report the field as focused when the editor action
        // runs.
        shadowOf(search).setCurrentFocus(edit);
        edit.setText(words);
        // The search is fired through the IME search action, not a button click.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
