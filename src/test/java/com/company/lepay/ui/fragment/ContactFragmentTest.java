/*
 * Logs a user in, gives the stub server a contact list of two children and two teachers, opens the
 * contacts tab of the main screen and reads the names of the rows shown. A tap on the first
 * child's row must start the conversation screen, with that child's rUserId and name carried in
 * the data URI. The teacher tab must then refill the same ListView with the teacher rows. The
 * helper name builds one row from the list's adapter to read its friendname text.
 */
package com.company.lepay.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.activity.teacher.ConversationActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts tab of the home screen: children and teachers from the server; a child's row opens a chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void contactsTabShowsChildrenAndTeachersAndChildOpensChat() throws Exception {
        ApiServer server = AppHost.server();
        // The session is filled before MainActivity is built, so the tab loads its contacts for a
        // logged-in user holding one card, s1.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"token\":\"tk\",\"cards\":[{\"id\":\"s1\"}]}", User.class));
        // Only the first child has a show line, and only the first teacher has isRegister, so rows
        // that lack these optional fields must still show their names.
        server.answer("parent/contact/children-and-teacher", new Gson().fromJson("{\"student\":["
                + "{\"name\":\"李明\",\"show\":\"三年级\",\"rUserId\":\"r1\"},{\"name\":\"李华\",\"rUserId\":\"r2\"}],"
                + "\"teacher\":[{\"name\":\"张老师\",\"show\":\"班主任\",\"isRegister\":\"1\"},{\"name\":\"王老师\"}]}", Object.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_contact).performClick();

        ListView[] shown = new ListView[1];
        // The array cell lets the lambda hand back the ListView it found. The wait ends only once
        // the list exists and has an adapter, because the contacts arrive from the server after
        // the tab click.
        AppHost.until(() -> (shown[0] = main.findViewById(R.id.listView)) != null && shown[0].getAdapter() != null);
        ListView list = shown[0];
        assertEquals("李明", name(list, 0));
        assertEquals("李华", name(list, 1));
        shadowOf(list).performItemClick(0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The intent is resolved through the package manager rather than read from its component,
        // so the check holds whether the chat intent names its class or only carries a URI.
        assertEquals(ConversationActivity.class.getName(), chat.resolveActivity(main.getPackageManager()).getClassName());
        assertEquals("r1", chat.getData().getQueryParameter("targetId"));
        assertEquals("李明", chat.getData().getQueryParameter("title"));

        // The list is not looked up again, so the teacher tab must reuse this same ListView.
        main.findViewById(R.id.tab_contact_teacher).performClick();
        assertEquals("张老师", name(list, 0));
        assertEquals("王老师", name(list, 1));
    }

    /**
     * Passing null as the convertView makes the adapter build a fresh row for that position,
     * independent of which rows are laid out on screen.
     */
    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.friendname)).getText().toString();
    }
}
