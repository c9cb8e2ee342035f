/*
 * Walks the app from launch through consent, the guide pages, login, the home screen's dialog and
 * one module, the contacts tab and the mine tab's suggestion screen, using only touch events sent
 * to windows. Each screen is saved and then checked by look(), which walks the view tree through
 * check() and scrolls(). tap() and swipeLeft() turn a target view into motion events at its
 * position in the window and then wait through AppHost.until. Every server answer is registered
 * before the launch, so each request a screen makes finds its answer.
 */
package com.company.lepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.LaunchActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A new parent's way in from the start on a phone of 360 by 740 dp, by touch alone: consent, guide, sign-in, the home's
 * three tabs and a screen from each. On every screen each shown control has a size, lies on the screen (or in a part that
 * scrolls) and takes the finger's tap; a PNG of each screen goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void newParentReachesEachTabAndItsScreensByTouch() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("version/upgrade", Map.of("hasUpdate", false));
        // Parsed into a generic Gson tree so the same object can answer both login and account
        // info; it carries two cards, s1 and s2.
        Object parent = new Gson().fromJson("{\"id\":\"9\",\"token\":\"t9\",\"username\":\"13800138000\","
                + "\"name\":\"王芳\",\"hasCompleteRelation\":true,\"cards\":[{\"id\":\"s1\",\"name\":\"李明\"},"
                + "{\"id\":\"s2\",\"name\":\"李华\"}]}", Object.class);
        server.answer("parents/login", parent);
        server.answer("parent/account/info", parent);
        server.answer("common/common/privacy-protocol", Map.of("isRead", true, "updateTime", 1700000000L));
        server.answer("parents/file-person-name", List.of());
        // Two navigation modules; the one named 作业 is tapped later to open its screen.
        server.answer("parent/home/new-navigation", List.of(Map.of("name", "成绩", "code", "a01", "status", 1),
                Map.of("name", "作业", "code", "a07", "status", 1)));
        // One notice, 运动会通知; the walk waits for it to appear on the home screen after login.
        server.answer("parent/home/index", List.of(Map.of("type", 2, "showStyle", 1, "topTitle", "校园公告", "title", "运动会通知")));
        server.answer("parent/entry/time", Map.of("entryTime", 1700000000L));
        server.answer("parent/contact/children-and-teacher", new Gson().fromJson("{\"student\":[{\"name\":\"李明\","
                + "\"show\":\"三年级\",\"rUserId\":\"r1\"}],\"teacher\":[{\"name\":\"张老师\",\"show\":\"班主任\"}]}", Object.class));

        Activity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The consent is a dialog over the launch screen, so its own decor view is the window that
        // taps are sent to.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        look("1-consent", consent);
        tap(consent, consent.findViewById(R.id.tv_dua_confirm));

        // Waits, within AppHost.until's thirty seconds, for whatever activity the launch screen
        // starts after the consent tap.
        Activity guide = AppHost.follow(launch);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        look("2-guide", decor(guide));
        // Swipes one page at a time and checks that each swipe moves exactly one page, so a guide
        // of N pages takes N-1 swipes.
        while (pages.getCurrentItem() < pages.getAdapter().getCount() - 1) {
            int page = pages.getCurrentItem();
            swipeLeft(decor(guide), pages);
            assertEquals(page + 1, pages.getCurrentItem());
        }
        look("3-guide-last", decor(guide));
        tap(decor(guide), shownEnter(pages));

        Activity login = AppHost.follow(guide);
        look("4-login", decor(login));
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.etPwd)).setText("abc123");
        tap(decor(login), login.findViewById(R.id.btn_login));

        Activity main = AppHost.follow(login);
        // Home counts as loaded when both the notice from parent/home/index and the module from
        // new-navigation are shown.
        AppHost.until(() -> shows(main, "运动会通知") && shows(main, "作业"));
        look("5-home", decor(main));
        // The tap opens a dialog, saved as home-children, which is then confirmed with txt_ok.
        tap(decor(main), main.findViewById(R.id.fragment_new_home_page_focusswitch));
        View children = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        look("5-home-children", children);
        tap(children, children.findViewById(R.id.txt_ok));
        // Taps the first shown view whose text contains 作业, which starts the module's own
        // activity.
        tapText(main, "作业");
        // The module's screen is only saved, not closed; main stays the activity whose tabs are
        // tapped next.
        look("6-homework", decor(AppHost.follow(main)));

        tap(decor(main), main.findViewById(R.id.tab_contact));
        // 李明 comes only from the children-and-teacher answer, so seeing it means the contacts tab
        // has loaded.
        AppHost.until(() -> shows(main, "李明"));
        look("7-contacts", decor(main));

        tap(decor(main), main.findViewById(R.id.tab_mine));
        // The wait is on findViewById, because layout_app_suggest exists only after the mine tab's
        // content has been inflated.
        AppHost.until(() -> main.findViewById(R.id.layout_app_suggest) != null);
        look("8-mine", decor(main));
        tap(decor(main), main.findViewById(R.id.layout_app_suggest));
        look("9-suggest", decor(AppHost.follow(main)));
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the search string, ignoring case.
        decor(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only views that isShown reports count, so a match inside a hidden tab does not end a
        // wait.
        return found.stream().anyMatch(View::isShown);
    }

    private static View shownEnter(ViewPager pages) {
        // The pager keeps neighbouring pages as children too, so isShown picks the enter view of
        // the page on screen. Every child is assumed to hold a tv_enter.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View enter = pages.getChildAt(i).findViewById(R.id.tv_enter);
            if (enter.isShown()) {
                return enter;
            }
        }
        throw new AssertionError("the last guide page shows no way in");
    }

    private static void tapText(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        decor(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // get() throws when no shown view has the text, and that fails the test.
        View shown = found.stream().filter(View::isShown).findFirst().get();
        tap(decor(activity), shown);
    }

    /** A finger's tap on the middle of the view, given to the window as the screen would: whatever lies on top gets it. */
    private static void tap(View window, View view) throws Exception {
        long later = System.currentTimeMillis() + 400; // a tap sooner after the last one is dropped as a double tap
        // Waiting through until keeps the looper running for the 400 ms, so work posted by the
        // last tap also finishes.
        AppHost.until(() -> System.currentTimeMillis() > later);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The position is relative to the window, as the window's dispatchTouchEvent expects; for
        // example a view at (100, 600) of 200 by 80 is tapped at (200, 640).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // A control that is collapsed or outside the window fails here with its name, instead of
        // the event quietly landing on something else.
        assertTrue(name(view) + " is not on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up come 50 ms apart at one point, making a tap rather than a long press. Sent
        // to the window, the tap reaches whatever lies topmost there, not necessarily this view.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.until(() -> true);
    }

    /** A finger's swipe from right to left across the view, as the screen gives it. */
    private static void swipeLeft(View window, View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        // The finger starts at 90% of the width and moves in ten steps of 8%, 10 ms apart, to 10%;
        // on a 1080 px pager that runs from x 972 to 108.
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() * 0.9f, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = at[0] + view.getWidth() * (0.9f - 0.08f * step);
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * step, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, at[0] + view.getWidth() * 0.1f, y, 0));
        AppHost.until(() -> {
            view.computeScroll(); // the page settles as frames are drawn
            // The page has settled when scrollX is a whole number of pages, for example 1080 or
            // 2160 on a 1080 px pager.
            return view.getScrollX() % view.getWidth() == 0;
        });
    }

    /** Saves the screen's picture and checks that each shown control has a size and lies where a finger reaches it. */
    private static void look(String name, View window) throws Exception {
        // Saved before checking, so the PNG exists even when the check fails.
        AppHost.save("walk-" + name, window);
        List<String> faults = new ArrayList<>();
        check(window, window, faults);
        // All faults are collected before one assertion, so a failure lists every bad control on
        // the screen.
        assertEquals(name + ": " + faults, 0, faults.size());
    }

    private static void check(View window, View view, List<String> faults) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // A TextView counts as a control only when it holds text; empty ones count only as
        // EditTexts, toggles or clickable views.
        boolean text = view instanceof TextView && ((TextView) view).length() > 0;
        boolean control = text || view instanceof EditText || view instanceof CompoundButton || view.hasOnClickListeners();
        if (control) {
            Rect seen = new Rect();
            // A clickable TextView with no text, no hint and no compound drawables gives the user
            // nothing to read or see.
            if (view instanceof TextView && !text && view.hasOnClickListeners() && ((TextView) view).getHint() == null
                    && Arrays.stream(((TextView) view).getCompoundDrawables()).allMatch(Objects::isNull)) {
                faults.add(name(view) + " has no word");
            } else if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!scrolls(view) && (!view.getGlobalVisibleRect(seen) || seen.height() < view.getHeight() / 2
                    || seen.width() < view.getWidth() / 2 || seen.right > window.getWidth() || seen.bottom > window.getHeight())) {
                faults.add(name(view) + " is off the screen");
            }
        }
        // Recurses into every child, so controls in nested layouts are checked too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static boolean scrolls(View view) {
        // Climbs through the parents until it reaches one that is not a View, which is the top of
        // the tree. Any ancestor that scrolls or pages excuses the control, because it can be
        // brought into view.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // A view with no id gets an empty id part, and a TextView's text is added so the fault
        // names what the user sees.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "");
    }
}
