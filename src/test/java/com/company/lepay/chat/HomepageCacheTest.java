/*
 * Checks the home's offline fallback. On a first start every home call is answered, which fills
 * the module grid, the banner and the card list and writes the results to the local store. The
 * account call is then made to fail and the store singleton is cleared, so the second home screen
 * must read the data back from the file and show the same content while it toasts the server's
 * error. forgetStore imitates a new process by dropping DbManager's cached instance.
 */
package com.company.lepay.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The home's modules, banners and cards kept on the phone: the next start shows them though the server is down. */
@RunWith(RobolectricTestRunner.class)
public class HomepageCacheTest {

    @Test
    public void nextStartShowsTheKeptHomeWhenTheServerIsDown() throws Exception {
        ApiServer server = AppHost.server();
        // Also cleared before the first start, so a store left open by an earlier test does not
        // carry over.
        forgetStore();
        Application app = RuntimeEnvironment.getApplication();
        User user = AppHost.parentOf("s1");
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        server.answer("parent/account/info", user);
        server.answer("common/common/privacy-protocol", Map.of("isRead", true, "updateTime", 1700000000L));
        server.answer("parents/file-person-name", List.of());
        server.answer("parent/home/new-navigation", List.of(Map.of("name", "成绩", "code", "a01", "status", 1), Map.of("name", "作业", "code", "a07", "status", 1)));
        server.answer("parent/home/new-banner", List.of(Map.of("pic", "http://127.0.0.1/1.png")));
        server.answer("parent/home/index", List.of(Map.of("type", 2, "showStyle", 1, "topTitle", "校园公告", "title", "运动会通知")));
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for all three views means every answer of the first start has been handled
        // before the failure is set up.
        AppHost.until(() -> items(first, R.id.recycler_view_icon) == 3 && items(first, R.id.recycler_view) == 1
                && first.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // Only the account call is changed: it now answers 500 with this message, which the next
        // start shows as a toast.
        server.fail("parent/account/info", 500, "服务器错误");
        forgetStore();
        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast shows that the failed call has been handled; the lists are checked only after
        // it appears.
        AppHost.until(() -> ShadowToast.showedToast("服务器错误"));
        assertEquals(3, items(next, R.id.recycler_view_icon)); // the two modules and "more"
        assertEquals(1, items(next, R.id.recycler_view));
        assertEquals(View.VISIBLE, next.findViewById(R.id.banner).getVisibility());
    }

    /** As in a new process: the store opens its file afresh. */
    private static void forgetStore() throws ReflectiveOperationException {
        // Reflection is used because the field is private and static; set(null, null) clears a
        // static field.
        Field instance = DbManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static int items(Activity activity, int list) {
        // Counts adapter items rather than laid-out children, so rows that are off screen still
        // count.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }
}
