/*
 * Covers three module screens that share a cache of home modules saved before each test. The
 * settings screen lists recent and all modules, the search screen filters the same modules by
 * name, and the custom screen reorders favourites and sends their codes in the new order. Each
 * test taps rows through a helper that waits for the row to exist, then checks which activity was
 * started or what the sort request carried.
 */
package com.company.lepay.ui.activity.homePageSettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.chat.HomepageCache;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.GradeActivity;
import com.company.lepay.ui.activity.homework.HomeworkListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** Home module settings, reached from the grid's "more" tile: recent modules, all modules, search and the custom order. */
@RunWith(RobolectricTestRunner.class)
public class homePageSettingsActivityTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s1");
        // Two modules, 成绩 (a01) and 作业 (a07), go into the cache for parent s1. The all-modules
        // list and the unfiltered search results hold exactly these two.
        new HomepageCache(app).saveTitles(Arrays.asList(title("成绩", "a01"), title("作业", "a07")));
    }

    /**
     * Builds a module with status 1 whose person id matches the parent set in setUp.
     */
    private static MainTitleModel title(String name, String code) {
        MainTitleModel title = new MainTitleModel(name, 1);
        title.setCode(code);
        title.setStatus(1);
        title.setPersonId("s1");
        return title;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Waits until the list has a child at the position, taps its icon, and idles the main looper.
     * The idling lets the click's posted work run before the caller checks what was started.
     */
    private static void tap(RecyclerView list, int position) throws InterruptedException {
        AppHost.until(() -> list.getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.icon_item).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingsShowRecentAndAllModulesAndOpenTheTappedOne() throws Exception {
        // One recent module makes the recent list hold exactly one item.
        UserSession.getInstance(app).addRecentTitle(title("作业", "a07"));
        homePageSettingsActivity activity = Robolectric.buildActivity(homePageSettingsActivity.class).setup().get();

        assertEquals(1, list(activity, R.id.homepagesettings_recentuse_list).getAdapter().getItemCount());
        RecyclerView all = list(activity, R.id.homepagesettings_all_list);
        AppHost.until(() -> all.getChildCount() == 2);
        // Row 0 of the all list is 成绩 with code a01, and tapping it opens the grade screen.
        tap(all, 0);
        assertEquals(GradeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsAModuleByNameAndOpensIt() throws Exception {
        searchNavigationActivity activity = Robolectric.buildActivity(searchNavigationActivity.class).setup().get();
        RecyclerView results = list(activity, R.id.searchNavigation_resultlist);
        assertEquals(2, results.getAdapter().getItemCount());

        EditText field = activity.findViewById(R.id.searchNavigation_edtext);
        field.setText("作业");
        // The search runs on the editor's search action, not on typing. 作业 leaves one result, code
        // a07, which opens the homework list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, results.getAdapter().getItemCount());
        tap(results, 0);
        assertEquals(HomeworkListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customOrderSendsTheFavouritesInTheirNewOrder() throws Exception {
        // The server's favourites are a01, a07 and a21, in that order.
        server.answer("parent/home/new-navigation", Arrays.asList(title("成绩", "a01"), title("作业", "a07"), title("请假", "a21")));
        customNavigationActivity activity = Robolectric.buildActivity(customNavigationActivity.class).setup().get();
        RecyclerView favourites = list(activity, R.id.custom_navigation_recentuse_list);
        AppHost.until(() -> favourites.getChildCount() == 3);

        // Tapping the first favourite and then the first entry of the all list moves a01 from the
        // front to the end, giving a07, a21, a01.
        tap(favourites, 0);
        tap(list(activity, R.id.custom_navigation_all_list), 0);
        // The sort answer is set just before submitting, and an empty list is what the submit gets
        // back.
        server.answer("common/common/navigation-sort", Arrays.asList());
        activity.findViewById(R.id.custom_navigation_submit).performClick();

        AppHost.until(activity::isFinishing); // saved: the screen closes on the server's answer
        List<?> order = (List<?>) server.last("common/common/navigation-sort").fields().get("navCode");
        assertEquals(Arrays.asList("a07", "a21", "a01"), order);
    }
}
