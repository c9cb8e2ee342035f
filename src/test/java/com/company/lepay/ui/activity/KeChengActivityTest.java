/*
 * Checks that the course screen asks the server for the child's course page path and loads it in
 * its web view, joined onto the resource base saved in ServerIpStore. The stored server address is
 * changed and saved before the activity is built, so the screen starts with the new base already
 * in place.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.ServerIP;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old course page: the child's course page path from the server, opened in the web view. */
@RunWith(RobolectricTestRunner.class)
public class KeChengActivityTest {

    @Test
    public void opensTheChildsCoursePage() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("common/common/schedule", "course/7.html");
        ServerIpStore store = ServerIpStore.getInstance(RuntimeEnvironment.getApplication());
        ServerIP ip = store.getServerIp();
        ip.setApiResourceUrl("http://127.0.0.1/res/");
        store.saveServerIp(ip);
        KeChengActivity activity = Robolectric.buildActivity(KeChengActivity.class, new Intent().putExtra("title", "课程")).setup().get();

        WebView page = activity.findViewById(R.id.wv_content);
        // The page is loaded only after the schedule answer arrives, so the test waits for a first
        // loaded URL before comparing.
        AppHost.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1/res/course/7.html", shadowOf(page).getLastLoadedUrl());
        // personId is s7, the id passed to AppHost.parentOf.
        assertEquals("s7", server.last("common/common/schedule").fields().get("personId"));
    }
}
