/*
 * Two runs of the app under Robolectric that save screens and make no assertions. start() follows
 * a first launch through consent, guide and login using performClick. startLoggedIn() fills the
 * session as a returning parent, so the launch goes straight to the main screen. Both begin with
 * AppHost.server(), so session state and server answers left by other tests are gone.
 */
package com.company.lepay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import androidx.viewpager.widget.ViewPager;

import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.LaunchActivity;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command (README): plays the phone's part only. It starts the stand-in server, points the app's server setting
 * at it, launches LaunchActivity as a launcher would, follows the screens a new user reaches and writes a PNG of each under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = AppHost.server();
        Map<String, Object> version = new HashMap<>();
        version.put("hasUpdate", false);
        server.answer("version/upgrade", version);

        Activity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        AppHost.save("1-privacy", consent.getWindow().getDecorView());
        // performClick calls the button's listener directly, so nothing that overlaps the button
        // can take the click, unlike a dispatched touch.
        consent.findViewById(R.id.tv_dua_confirm).performClick();

        Activity next = AppHost.follow(launch);
        AppHost.save("2-" + next.getClass().getSimpleName(), next.getWindow().getDecorView());
        ViewPager guide = next.findViewById(R.id.vp_guide);
        // Jumps straight to the last page instead of swiping, and until(() -> true) then lets the
        // pager lay that page out.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        AppHost.until(() -> true);
        AppHost.save("3-" + next.getClass().getSimpleName() + "-last", next.getWindow().getDecorView());
        for (int i = 0; i < guide.getChildCount(); i++) {
            View enter = guide.getChildAt(i).findViewById(R.id.tv_enter);
            // getVisibility looks at the view alone, not its parents, unlike isShown; every page
            // child whose tv_enter is VISIBLE gets clicked.
            if (enter.getVisibility() == View.VISIBLE) {
                enter.performClick();
            }
        }
        Activity login = AppHost.follow(next);
        AppHost.save("4-" + login.getClass().getSimpleName(), login.getWindow().getDecorView());
    }

    /** A parent who logged in before, with two children: the start goes straight to the home screen. */
    @Test
    public void startLoggedIn() throws Exception {
        ApiServer server = AppHost.server();
        // The update check gets an empty map here, unlike start()'s hasUpdate false.
        server.answer("version/upgrade", new HashMap<String, Object>());
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        // Consent is already given and the first login is passed, so the launch does not show the
        // dialog or the guide.
        session.savePrivacyProtocolStatus(true);
        session.markNotFirstLogin();
        User user = new User();
        user.setId("9");
        user.setToken("token-9");
        user.setReal_name("王芳");
        user.setAddress("");
        List<Student> children = new ArrayList<>();
        for (String name : new String[]{"李明", "李华"}) {
            Student child = new Student();
            // Ids count up as the list grows, giving the two children ids 1 and 2.
            child.setId(String.valueOf(children.size() + 1));
            child.setName(name);
            child.setSchoolId("1");
            children.add(child);
        }
        user.setList(children);
        session.saveUser(user);
        session.saveLoginStatus(true);
        // what the school's server holds for this parent's home: two modules, a banner, two notices and today's entry
        server.answer("parent/account/info", user);
        server.answer("common/common/privacy-protocol", Map.of("isRead", true, "updateTime", 1700000000L));
        server.answer("parents/file-person-name", List.of());
        server.answer("parent/home/new-navigation", List.of(Map.of("name", "成绩", "code", "a01", "status", 1),
                Map.of("name", "作业", "code", "a07", "status", 1)));
        // The banner picture's address is on this server, so the image request reaches it as well.
        server.answer("parent/home/new-banner", List.of(Map.of("pic", server.baseUrl() + "1.png")));
        server.answer("parent/home/index", List.of(Map.of("type", 2, "showStyle", 1, "topTitle", "校园公告", "title", "运动会通知"),
                Map.of("type", 2, "showStyle", 1, "topTitle", "校园公告", "title", "期中考试安排")));
        server.answer("parent/entry/time", Map.of("entryTime", 1700000000L));

        Activity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Activity main = AppHost.follow(launch);
        ArrayList<View> shown = new ArrayList<>();
        // shown builds up across passes, because findViewsWithText adds to the list without
        // clearing it; one match on any pass ends the wait, whether or not that view is shown.
        AppHost.until(() -> {
            main.getWindow().getDecorView().findViewsWithText(shown, "运动会通知", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        AppHost.save("5-" + main.getClass().getSimpleName(), main.getWindow().getDecorView());
    }
}
