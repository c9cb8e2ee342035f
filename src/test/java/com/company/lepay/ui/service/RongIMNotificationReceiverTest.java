/*
 * Sends the push library's message-clicked broadcast for an offline private-chat message while no
 * user is logged in, then checks that the application starts the login screen. The broadcast is
 * limited to the app's own package. Its extras carry the push type and a message with the source,
 * conversation type, target id and sender.
 */
package com.company.lepay.ui.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.company.lepay.AppHost;
import com.company.lepay.ui.activity.LoginActivity;

import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat push tapped while nobody is logged in leads to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RongIMNotificationReceiverTest {

    @Test
    public void pushTappedWhenLoggedOutOpensLogin() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(PushMessageReceiver.MESSAGE_CLICKED).setPackage(app.getPackageName())
                .putExtra("pushType", PushType.RONG)
                .putExtra("message", new PushNotificationMessage(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE,
                        Conversation.ConversationType.PRIVATE, "t-push", "张老师", "")));
        // Broadcasts are delivered on the main looper, so idling it lets the receiver run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
