/*
 * Opens the home, switches to the contacts tab and reads the contact table through a greenDAO
 * session to check that the teachers the server returned were stored. The wait polls the database
 * rather than the screen, because the rows are written only after the answer has been handled. A
 * second home screen, answered with a single teacher, then checks that a reload leaves exactly
 * that one row instead of three.
 */
package com.company.lepay.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Contact;
import com.company.lepay.model.greendao.db.DaoMaster;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The contacts tab keeps the child's teachers on the phone, marked as teachers. */
@RunWith(RobolectricTestRunner.class)
public class ContactCacheTest {

    @Test
    public void contactsTabKeepsTheTeachers() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s1");
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        // Two teachers and no students, with isRegister sent as strings.
        server.answer("parent/contact/children-and-teacher", Map.of("student", List.of(), "teacher", List.of(
                Map.of("name", "李老师", "rUserId", "t1", "mark", "班主任", "isRegister", "1"),
                Map.of("name", "张老师", "rUserId", "t2", "mark", "数学", "isRegister", "0"))));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.tab_contact).performClick();
        // Reused across polls and cleared each time, so rows read on an earlier poll are not
        // counted twice.
        List<Contact> kept = new ArrayList<>();
        AppHost.until(() -> {
            kept.clear();
            kept.addAll(new DaoMaster(DbManager.getInstance(app).getReadableDb()).newSession().getContactDao().loadAll());
            // Stops once both rows exist; the assertions expect loadAll to return them in the
            // server's order.
            return kept.size() == 2;
        });
        assertEquals("李老师", kept.get(0).getName());
        assertEquals("数学", kept.get(1).getMark());
        // The second teacher, the one whose isRegister is "0", is still expected to carry type 1.
        assertEquals(1, kept.get(1).getTecherType());

        // the next load replaces the kept teachers instead of adding to them
        server.answer("parent/contact/children-and-teacher", Map.of("student", List.of(), "teacher", List.of(
                Map.of("name", "王老师", "rUserId", "t3", "mark", "英语", "isRegister", "1"))));
        // A fresh home screen repeats the tab load and gets the new answer; the earlier screen is
        // still alive.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tab_contact).performClick();
        AppHost.until(() -> new DaoMaster(DbManager.getInstance(app).getReadableDb()).newSession().getContactDao().loadAll()
                .stream().anyMatch(contact -> "王老师".equals(contact.getName())));
        // One row shows that the two earlier rows were removed, not merely joined by the new one.
        assertEquals(1, new DaoMaster(DbManager.getInstance(app).getReadableDb()).newSession().getContactDao().loadAll().size());
    }
}
