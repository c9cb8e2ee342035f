/*
 * Covers the parent home screen with a logged-in session and stub answers for every request in its
 * loading chain: account info, privacy status, service phone, archived names, navigation tiles,
 * banners, cards and entry time. Tests override single answers before open() or a bare build to
 * steer one branch. They find views by their visible text through findViewsWithText on the
 * window's decor view. The checks cover what the home shows for the first child, reloading for a
 * picked child, tile taps, the privacy and archive dialogs that hold back loading, a failed
 * account check and the Mine tab.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.teacher.SetTeacherAct;
import com.company.lepay.ui.widget.HorizontalAlertDialog;
import com.company.lepay.ui.widget.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The home a logged-in parent reaches: its load chain, switching child, and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiServer server;
    private Application app;

    /**
     * Logs in a parent with two children and consent already given, then registers a default
     * answer for each home request; tests replace single answers afterwards to change one request.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setUsername("13800138000");
        user.setReal_name("王芳");
        user.setHasCompleteRelation(true);
        user.setList(Arrays.asList(student("s1", "小明"), student("s2", "小红")));
        UserSession.getInstance(app).login(user);
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        server.answer("parent/account/info", user);
        server.answer("common/common/privacy-protocol", privacy(true));
        Map<String, Object> service = new HashMap<>();
        service.put("telephone", "400-800-1234");
        service.put("serverTime", "08:00-18:00");
        server.answer("common/common/server-telephone", service);
        // An empty archived-names list lets loading go on without the archive notice.
        server.answer("parents/file-person-name", new ArrayList<>());
        server.answer("parent/home/new-navigation", Arrays.asList(title("成绩", "a01"), title("作业", "a07")));
        server.answer("parent/home/new-banner", Arrays.asList(ad(server.baseUrl() + "1.png"), ad(server.baseUrl() + "2.png")));
        server.answer("parent/home/index", Arrays.asList(card("运动会通知"), card("期中考试安排")));
        // Only the entry time is set, so the leave line shows its no-data text.
        HomepageAttention attention = new HomepageAttention();
        attention.setEntryTime(1700000000L);
        server.answer("parent/entry/time", attention);
    }

    private static Student student(String id, String name) {
        Student student = new Student();
        student.setId(id);
        student.setName(name);
        student.setSchoolName("实验小学");
        return student;
    }

    private static Map<String, Object> privacy(boolean read) {
        Map<String, Object> privacy = new HashMap<>();
        privacy.put("isRead", read);
        privacy.put("updateTime", 1700000000L);
        return privacy;
    }

    /**
     * Builds a navigation tile with status 1; the closed-tile test uses status 0 with a notice
     * instead.
     */
    private static MainTitleModel title(String name, String code) {
        MainTitleModel title = new MainTitleModel(name, 1);
        title.setCode(code);
        title.setStatus(1);
        return title;
    }

    private static Ad ad(String pic) {
        Ad ad = new Ad();
        ad.setPic(pic);
        return ad;
    }

    /**
     * Every card uses type 2 and show style 1 under the same top title; only the title differs,
     * and that is the text the tests look for.
     */
    private static HomepageCard card(String title) {
        HomepageCard card = new HomepageCard();
        card.setType(2);
        card.setShowStyle(1);
        card.setTopTitle("校园公告");
        card.setTitle(title);
        return card;
    }

    /**
     * Builds the home and waits until the entry label is shown, so callers start from a loaded
     * screen.
     */
    private MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.until(() -> shows(activity, "入校"));
        return activity;
    }

    /**
     * Collects every view under root whose text contains the given text; FIND_VIEWS_WITH_TEXT
     * matches by case-insensitive substring.
     */
    private static ArrayList<View> find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static boolean shows(MainActivity activity, String text) {
        return !find(activity.getWindow().getDecorView(), text).isEmpty();
    }

    /**
     * Clicks the icon of the first view showing the tile text: the label and icon_item share a
     * parent, so the icon is looked up from the label's parent.
     */
    private static void tap(MainActivity activity, String tile) {
        ((View) find(activity.getWindow().getDecorView(), tile).get(0).getParent()).findViewById(R.id.icon_item).performClick();
    }

    @Test
    public void homeShowsTheFirstChildsModulesBannersCardsAndEntry() throws Exception {
        MainActivity activity = open();

        // Navigation, cards and banner arrive separately, so all three are waited for before
        // asserting.
        AppHost.until(() -> shows(activity, "作业") && shows(activity, "运动会通知")
                && activity.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        assertTrue(shows(activity, "成绩") && shows(activity, "更多"));
        // Two answered cards give two rows; with two banner images the banner shows and iv_banner
        // stays hidden.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_banner).getVisibility());
        // Only a prefix of the formatted entry time is checked.
        assertTrue(((TextView) activity.findViewById(R.id.fragment_new_home_page_focusinfo1)).getText().toString().startsWith("入校  2023-11-1"));
        assertEquals("离校  暂无数据", ((TextView) activity.findViewById(R.id.fragment_new_home_page_focusinfo2)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_new_home_page_focusswitch).getVisibility());
        // Every home request carries personId s1, the first child in the session list.
        for (String path : new String[]{"parent/home/index", "parent/home/new-navigation", "parent/home/new-banner", "parent/entry/time"}) {
            assertEquals(path, "s1", server.last(path).fields().get("personId"));
        }
    }

    @Test
    public void switchingChildReloadsTheHomeForThatChild() throws Exception {
        MainActivity activity = open();
        // The navigation answer is replaced after the first load, so the reloaded tiles can be
        // told apart by the new tile.
        server.answer("parent/home/new-navigation", Arrays.asList(title("请假", "a21")));

        activity.findViewById(R.id.fragment_new_home_page_focusswitch).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelview)).setCurrentIndex(1, false);
        // Index 1, set on the wheel before confirming, selects the second child, s2.
        picker.findViewById(R.id.txt_ok).performClick();

        String[] paths = {"parent/home/index", "parent/home/new-navigation", "parent/home/new-banner", "parent/entry/time"};
        // The wait ends only when the new tile shows and all four requests were last sent for s2.
        AppHost.until(() -> shows(activity, "请假") && Arrays.stream(paths).allMatch(path -> "s2".equals(server.last(path).fields().get("personId"))));
        assertEquals(1, UserSession.getInstance(app).getStudentIndex());
    }

    @Test
    public void h5TileOpensWebViewOnItsUrl() throws Exception {
        MainTitleModel menu = title("食谱", "a18");
        // isH5 1 with an h5url makes the tile open the web view on that URL.
        menu.setIsH5(1);
        menu.setH5url("http://127.0.0.1/menu.html");
        server.answer("parent/home/new-navigation", Arrays.asList(menu));
        MainActivity activity = open();
        AppHost.until(() -> shows(activity, "食谱"));

        tap(activity, "食谱");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is fed to a newly built WebViewActivity to see which URL it loads.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("http://127.0.0.1/menu.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void closedTileShowsItsNoticeAndOpensNothing() throws Exception {
        MainTitleModel grade = title("成绩", "a01");
        // Status 0 with a notice marks the tile closed.
        grade.setStatus(0);
        grade.setNotice("成绩查询暂停");
        server.answer("parent/home/new-navigation", Arrays.asList(grade));
        MainActivity activity = open();
        AppHost.until(() -> shows(activity, "成绩"));

        tap(activity, "成绩");
        assertEquals("成绩查询暂停", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused tap is not recorded among the recent titles.
        assertTrue(UserSession.getInstance(app).getRecentTitles().isEmpty());
    }

    @Test
    public void unreadPrivacyPolicyHoldsTheHomeUntilAgreed() throws Exception {
        server.answer("common/common/privacy-protocol", privacy(false));
        // The activity is built without open(), since the entry label never shows while the dialog
        // is waiting.
        Robolectric.buildActivity(MainActivity.class).setup();

        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof HorizontalAlertDialog);
        // Archived names are not requested while consent is pending.
        assertNull(server.last("parents/file-person-name"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并继续").get(0).performClick();

        // After agreeing, the read status is sent and loading goes on through to the entry time.
        AppHost.until(() -> server.last("parent/entry/time") != null && server.last("common/common/privacy-protocol-read") != null);
        assertTrue(UserSession.getInstance(app).isPrivacyProtocolAgreed());
    }

    @Test
    public void archivedChildrenAreNamedBeforeTheHomeLoads() throws Exception {
        // Two archived names produce one notice joining them with 、, and the cards request waits
        // until the notice is dismissed.
        server.answer("parents/file-person-name", Arrays.asList("小明", "小红"));
        Robolectric.buildActivity(MainActivity.class).setup();

        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof HorizontalAlertDialog);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(1, find(notice, "小明、小红已被校园管理员进行归档操作").size());
        assertNull(server.last("parent/home/index"));
        find(notice, "确定").get(0).performClick();

        AppHost.until(() -> server.last("parent/home/index") != null);
    }

    @Test
    public void accountWithoutABoundCardIsSentToBindOne() throws Exception {
        // Account info fails with 100013; the screen then starts child binding and shows a toast
        // asking for a card to be bound.
        server.fail("parent/account/info", 100013, "未绑定卡");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BindChildsActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("请先绑定卡后再进行操作"));
    }

    @Test
    public void mineTabShowsTheParentAndCardsAndOpensSettings() throws Exception {
        // The Mine tab requests parent/account/cards; two answered students give two card rows.
        server.answer("parent/account/cards", Arrays.asList(student("s1", "小明"), student("s2", "小红")));
        MainActivity activity = open();

        activity.findViewById(R.id.tab_mine).performClick();
        AppHost.until(() -> shows(activity, "王芳") && shows(activity, "小明"));
        // The Mine fragment is found by the tag tab2, so its own recycler_view is used rather than
        // the home's.
        View mine = activity.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        // The username 13800138000 is shown masked as 138****8000, with its middle four digits
        // hidden.
        assertTrue(shows(activity, "138****8000"));
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        mine.findViewById(R.id.iv_setting).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetTeacherAct.class.getName(), next.getComponent().getClassName());
    }
}
