package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** A chat opened by its rong:// link: what the user sends reaches the chat service, and what it delivers shows. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void sentMessageReachesServiceAndDeliveredOneShows() throws Exception {
        AppHost.server();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.company.lepay/conversation/private?targetId=t-chat&title=张老师"))).setup().get();
        // A one-element array lets the lambda below store the view, since a lambda can capture
        // only effectively final locals.
        ViewGroup[] shown = new ViewGroup[1];
        // The fragment's view may appear only after setup returns, so this polls until it is
        // non-null.
        AppHost.until(() -> (shown[0] = (ViewGroup) chat.getSupportFragmentManager().findFragmentById(R.id.conversation).getView()) != null);
        // The test relies on this layout: the list at child 0, and a bar at child 1 that holds the
        // text field at 0 and the send button at 1.
        ListView list = (ListView) shown[0].getChildAt(0);
        ViewGroup bar = (ViewGroup) shown[0].getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText("老师好");
        bar.getChildAt(1).performClick();
        // The type and target id match the link, and index 0 is the sent text because it is the
        // only message so far.
        List<Message> kept = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "t-chat");
        assertEquals("老师好", ((TextMessage) kept.get(0).getContent()).getContent());
        assertEquals(Message.SentStatus.SENT, kept.get(0).getSentStatus());

        RongIMClient.getInstance().deliver(Message.obtain("t-chat", Conversation.ConversationType.PRIVATE, TextMessage.obtain("明天见")));
        // A count of 2 is the sent message plus the delivered one, so the delivered row sits at
        // position 1.
        AppHost.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("明天见", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }

    @Test
    public void chatOpensOnATurkishPhone() throws Exception {
        AppHost.server();
        Locale before = Locale.getDefault();
        // The Turkish locale changes how String case conversion maps i and I, so default-locale
        // case handling behaves differently here.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("rong://com.company.lepay/conversation/private?targetId=t-chat&title=张老师"))).setup().get();
            AppHost.until(() -> chat.getSupportFragmentManager().findFragmentById(R.id.conversation).getView() != null);
        } finally {
            // Restoring in finally keeps later tests in the same JVM from running under the
            // Turkish locale.
            Locale.setDefault(before);
        }
    }
}
