/*
 * Follows a contact from the new-children list into a chat and checks what the outgoing message
 * carries. The contacts screen loads one registered child from the stub server, and tapping its
 * row starts the conversation screen with the chat id as targetId in the intent's data. Starting
 * that screen with the same intent is what lets it keep the contact's names. The message sent
 * afterwards must then carry, in its JSON extra, the child's name, the parent's chat name and the
 * logged-in user's IM id.
 */
package com.company.lepay.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.contact.NewContactChildActivity;
import com.company.lepay.ui.activity.teacher.ConversationActivity;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The contact's names kept on the phone when a chat is opened from the contacts, and sent along with each message. */
@RunWith(RobolectricTestRunner.class)
public class ContactBaseInfoCacheTest {

    @Test
    public void chatOpenedFromContactsSendsTheKeptNames() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        // The IM id that the message's extra must carry under "id".
        user.setrUserId("p100");
        UserSession.getInstance(app).login(user);
        server.answer("parent/contact/new-children-list", List.of(
                Map.of("personId", 9, "name", "王小明", "chatId", "t200", "selfChatName", "小明妈妈", "isRegister", true)));
        NewContactChildActivity contacts = Robolectric.buildActivity(NewContactChildActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.cb_selected) != null); // a child's row, not the loading one
        list.getChildAt(0).performClick();
        // Read from Robolectric's record of started activities; the chat screen is not created
        // until the next step.
        Intent chat = shadowOf(contacts).getNextStartedActivity();
        assertEquals("t200", chat.getData().getQueryParameter("targetId"));

        // Built from the captured intent, so the screen sees the same data the contact list put
        // there.
        Robolectric.buildActivity(ConversationActivity.class, chat).setup();
        Message message = Message.obtain("t200", Conversation.ConversationType.PRIVATE, TextMessage.obtain("老师好"));
        // The extra is read from this same object after the send, so sendMessage must write it
        // into the message it was given.
        RongIM.getInstance().sendMessage(message);
        // Gson parses the extra into a plain map; only string fields are compared, so there is no
        // number-to-double conversion to allow for.
        Map<?, ?> sender = new Gson().fromJson(((TextMessage) message.getContent()).getExtra(), Map.class);
        assertEquals("王小明", sender.get("nameShow"));
        assertEquals("小明妈妈", sender.get("userName"));
        assertEquals("p100", sender.get("id"));
    }
}
