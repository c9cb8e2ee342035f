/*
 * Checks that a tapped chat push link, while the app counts as running, opens the sender's private
 * conversation. The activity manager is given a process list holding the app's own package, and
 * the launch flag is set, so the app looks running. The push options carry nested JSON: appData
 * holds the title and rc holds the conversation type and sender. The started intent's path and
 * query parameters are then checked.
 */
package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.company.lepay.AppHost;
import com.company.lepay.app.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A chat push's rong:// link, tapped while the app runs, opens the conversation with the push's sender. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Test
    public void pushLinkOpensSendersConversation() throws Exception {
        AppHost.server();
        AppHost.parentOf("s7");
        Application app = RuntimeEnvironment.getApplication();
        // A running process named after the app's package is what makes the app look alive to the
        // activity manager.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        AppController.launchFlag = true;
        // Inside options, appData and rc are JSON strings that hold JSON themselves. Type "1"
        // leads to the private conversation path, fromUserId becomes targetId, and appData's title
        // becomes the title.
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + app.getPackageName() + "/conversationlist?isFromPush=true"))
                .putExtra("options", "{\"appData\":\"{\\\"title\\\":\\\"张老师\\\"}\",\"rc\":\"{\\\"conversationType\\\":\\\"1\\\",\\\"fromUserId\\\":\\\"t41\\\"}\"}");
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, push).setup().get();

        Uri chat = shadowOf(list).getNextStartedActivity().getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals("t41", chat.getQueryParameter("targetId"));
        assertEquals("张老师", chat.getQueryParameter("title"));
    }
}
