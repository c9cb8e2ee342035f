/*
 * Drives MainTitlePresenterImpl against the ApiServer with this test class as its view. The view
 * callbacks record calls into events or titles, and each test waits with AppHost.until for the
 * callback its case should end in. setUp resets the app through AppHost.server(), logs in user 7
 * with one card s1 and creates an activity for the presenter, so every request carries uid 7 and
 * personId s1. The cases cover a signed load, a plain save, a server error code, an expired login
 * and a refused connection.
 */
package com.company.lepay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.ui.activity.homePageSettings.contract.MainTitleView;
import com.company.lepay.ui.activity.homePageSettings.presenter.MainTitlePresenterImpl;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The API layer as the navigation settings presenter uses it: signedApi and plainApi (RequestFactory) against the
 * stand-in server, and how BaseCallback / ErrorCallback route answers and failures.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientsTest implements MainTitleView {

    private ApiServer server;
    private Activity activity;
    private final MainTitlePresenterImpl presenter = new MainTitlePresenterImpl();
    /**
     * An ordered log of view callbacks, so a test can check which ones fired and in what order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Null until showMainTitles is called; the load test waits for it to become non-null.
     */
    private List<MainTitleModel> titles;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Built from JSON with Gson; its one card, s1, becomes the personId that requests send.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"token\":\"tk\",\"cards\":[{\"id\":\"s1\"}]}", User.class));
        // A plain AppCompatActivity is enough for the presenter to show dialogs and toasts on.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This registers the test as the view that receives the presenter's callbacks.
        presenter.setPresenter(this);
    }

    @Test
    public void signedRequestSendsApiFieldsAndAnswerReachesView() throws Exception {
        server.answer("parent/home/new-navigation", Arrays.asList(new MainTitleModel("作业", 1), new MainTitleModel("请假", 2)));
        presenter.loadMainTitles(activity);

        AppHost.until(() -> titles != null);
        assertEquals("请假", titles.get(1).name);
        // personId s1 on an answered title shows that the presenter tags each title with the
        // current child.
        assertEquals("s1", titles.get(1).getPersonId());
        Map<String, Object> fields = server.last("parent/home/new-navigation").fields();
        assertEquals("s1", fields.get("personId"));
        assertEquals("7", fields.get("uid"));
        // Signed requests send appIdentify 10001, while the plain save below sends 10002.
        assertEquals("10001", fields.get("appIdentify"));
    }

    @Test
    public void plainRequestSendsFactoryBodyAndSuccessReachesView() throws Exception {
        // A null body is enough for the save to count as a success.
        server.answer("common/common/navigation-sort", null);
        presenter.saveMainTitles(activity, Arrays.asList(code("homework"), code(""), code("leave")));

        AppHost.until(() -> events.contains("saved"));
        Map<String, Object> fields = server.last("common/common/navigation-sort").fields();
        // The empty code is dropped, so three titles send two codes.
        assertEquals(Arrays.asList("homework", "leave"), fields.get("navCode"));
        assertEquals("s1", fields.get("personId"));
        assertEquals("7", fields.get("uid"));
        assertEquals("10002", fields.get("appIdentify"));
    }

    @Test
    public void failingCodeShowsServersMessage() throws Exception {
        server.fail("parent/home/new-navigation", 500, "暂无权限");
        presenter.loadMainTitles(activity);

        AppHost.until(() -> events.contains("hidden"));
        // The order is checked exactly: the error callback comes before loading is hidden, and
        // nothing else is recorded.
        assertEquals(Arrays.asList("loadError", "hidden"), events);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginOffersOnlyLoggingOut() throws Exception {
        // With code 100010 the error takes a different route: a dialog with the server's message
        // appears instead of onLoadError.
        server.fail("parent/home/new-navigation", 100010, "登录已过期");
        presenter.loadMainTitles(activity);

        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("登录已过期", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(events.contains("loadError"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // isLoggedIn is polled, because the session change need not happen inside performClick.
        AppHost.until(() -> !UserSession.getInstance(activity).isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableServerReachesFailureHandling() throws Exception {
        int closed;
        // Binding to port 0 gets a free port, and closing the socket leaves nothing listening
        // there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The way to the server breaks: new connections go through a proxy that is not there, pooled ones are dropped.
        Field client = ApiClients.class.getDeclaredField("signedClient");
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed));
        // OkHttp's default proxy selector reads these JVM properties. An empty nonProxyHosts
        // removes Java's default exemption for localhost, so even local requests go to the proxy.
        System.setProperty("http.nonProxyHosts", "");
        try {
            presenter.loadMainTitles(activity);
            AppHost.until(() -> events.contains("hidden"));
        } finally {
            // Cleared in finally, so a failed wait does not leave the proxy set for later tests.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
        assertEquals(Arrays.asList("loadError", "hidden"), events);
        // The toast carries the connection failure's message with the proxy's port, which shows
        // the failure reached the error handling.
        assertEquals("Failed to connect to /127.0.0.1:" + closed, ShadowToast.getTextOfLatestToast());
        // Null means no request arrived, so the failure happened before reaching the server.
        assertNull(server.last("parent/home/new-navigation"));
    }

    private static MainTitleModel code(String code) {
        // Built through Gson so that only code is set, as on a title parsed from the server.
        return new Gson().fromJson("{\"code\":\"" + code + "\"}", MainTitleModel.class);
    }

    /**
     * Showing the loader is not recorded; only hiding it marks the end of each failure case.
     */
    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
        events.add("hidden");
    }

    @Override
    public void onLoadError() {
        events.add("loadError");
    }

    @Override
    public void showMainTitles(List<MainTitleModel> titles) {
        this.titles = titles;
    }

    @Override
    public void onSaveSuccess() {
        events.add("saved");
    }

    /**
     * Not recorded, since the save test waits only for saved.
     */
    @Override
    public void onSaveError() {
    }
}
