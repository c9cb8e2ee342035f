/*
 * Checks that once the home screen has finished its start-up calls, a chat message delivered
 * through the IM client reaches the application's own receive listener. ListenedApp is installed
 * as the test application through @Config, so every message the app's listener is handed is also
 * recorded in its list. The test logs a user in, marks a privacy update as pending and answers the
 * two calls the home makes. It then waits for the pending flag to clear before it connects and
 * delivers.
 */
package com.company.lepay.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.MainActivity;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's IM set-up: once the home screen has loaded, chat messages reach the application's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppControllerTest.ListenedApp.class)
public class AppControllerTest {

    /** The app as it is, with the messages its listener was handed kept for the test. */
    public static class ListenedApp extends AppController {
        /**
         * Read only at index 0, so a message that never arrives fails with an
         * IndexOutOfBoundsException rather than an assertion error.
         */
        final List<Message> received = new ArrayList<>();

        @Override
        public boolean onReceived(Message message, int left) {
            received.add(message);
            // Passes the message on, so the app's own handling still runs and its return value is
            // kept.
            return super.onReceived(message, left);
        }
    }

    @Test
    public void messageDeliveredAfterHomeLoadsReachesAppListener() throws Exception {
        ApiServer server = AppHost.server();
        ListenedApp app = (ListenedApp) RuntimeEnvironment.getApplication();
        User user = new Gson().fromJson("{\"id\":\"7\",\"cards\":[{\"id\":\"s1\"}]}", User.class);
        UserSession.getInstance(app).login(user);
        // Setting the flag before the home starts gives the test something to wait on: the flag is
        // cleared only after the home's privacy check has run, which shows its start-up calls have
        // been answered.
        UserSession.getInstance(app).savePrivacyUpdateNeeded(true);
        server.answer("parent/account/info", user);
        Map<String, Object> privacy = new HashMap<>();
        privacy.put("isRead", true);
        privacy.put("updateTime", 1700000000);
        server.answer("common/common/privacy-protocol", privacy);
        // setup() runs create, start and resume, so the home sends its requests against the
        // answers registered above.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.until(() -> !UserSession.getInstance(app).isPrivacyUpdateNeeded());

        // The callbacks are empty because the test depends only on delivery, not on the connect
        // result.
        RongIM.connect("7", new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        Message message = Message.obtain("teacher-3", Conversation.ConversationType.PRIVATE, TextMessage.obtain("明天带伞"));
        RongIMClient.getInstance().deliver(message);
        // Compared with the first recorded message, so any earlier delivery to the listener would
        // make this fail.
        assertEquals(message, app.received.get(0));
    }
}
