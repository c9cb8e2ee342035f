/*
 * Builds ContactDetailActivity under Robolectric with a Contact passed as an intent extra. It
 * checks the name and position labels, then taps the send-message and call views and inspects the
 * intents each tap starts.
 */
package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old contact detail, started by its own intent: it shows the contact, opens a chat with them and calls them. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {

    @Test
    public void showsContactAndOpensChat() throws Exception {
        AppHost.server();
        Contact contact = new Contact();
        contact.setName("张丽");
        // The display name set here, not the name above, is what the test expects in text_name and
        // as the chat title.
        contact.setNameShow("张老师");
        contact.setShow("班主任");
        contact.setMobile("13800000031");
        contact.setIsRegister("1");
        // This id is expected back as the targetId query parameter of the chat intent's data.
        contact.setrUserId("t31");
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra(ContactDetailActivity.EXTRA_FRIEND, contact)).setup().get();
        assertEquals("张老师", ((TextView) detail.findViewById(R.id.text_name)).getText().toString());
        assertEquals("班主任", ((TextView) detail.findViewById(R.id.text_position)).getText().toString());

        detail.findViewById(R.id.text_send_msg).performClick();
        // Robolectric records started intents, and this takes the next one, or null if nothing was
        // started.
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("t31", chat.getData().getQueryParameter("targetId"));
        assertEquals("张老师", chat.getData().getQueryParameter("title"));

        long later = System.currentTimeMillis() + 1000; // a second tap sooner is dropped
        // AppHost.until polls this condition, so the wait lasts just past the one-second window
        // measured from now.
        AppHost.until(() -> System.currentTimeMillis() > later);
        // The grant comes before the tap because the test expects the call intent straight away.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.text_call).performClick();
        assertEquals("tel:13800000031", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
