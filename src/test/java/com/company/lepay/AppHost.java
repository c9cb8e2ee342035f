package com.company.lepay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.api.ApiClients;
import com.company.lepay.chat.DbManager;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.ServerIP;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;
import com.company.lepay.util.AttachmentUploader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import butterknife.internal.DebouncingOnClickListener;
import org.greenrobot.eventbus.EventBus;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the phone and the school's server are to the app under test: the stand-in server, the app's own server setting pointed
 * at it, and waiting for work that crosses threads.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * The stand-in server, emptied, with the app's ServerIpStore setting pointing at it. The app's session singletons keep
     * the first context they see, so each test starts them anew, as a new process would.
     */
    public static ApiServer server() throws Exception {
        set(UserSession.class, "instance", null);
        set(ServerIpStore.class, "instance", null);
        // A new process has had no click yet; ButterKnife's re-enabling post dies with the last test's looper.
        set(DebouncingOnClickListener.class, "enabled", true);
        set(ClickThrottle.class, "lastClickTime", 0L);
        set(PhotoUploader.class, "instance", null);
        set(DbManager.class, "instance", null);
        // Screens an earlier test left open stay subscribed to the bus; a new process's bus has none.
        set(EventBus.class, "defaultInstance", null);
        ApiServer server = ApiServer.shared();
        server.reset();
        Context context = RuntimeEnvironment.getApplication();
        ServerIP ip = new ServerIP();
        ip.setApiBaseUrl(server.baseUrl());
        ServerIpStore.getInstance(context).saveServerIp(ip);
        // Calls an earlier test left running end before this one starts, as they would with their process.
        for (String name : new String[]{"signedClient", "plainClient"}) {
            Field field = ApiClients.class.getDeclaredField(name);
            field.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) field.get(null)).dispatcher();
            calls.cancelAll();
            for (int i = 0; i < 100 && calls.runningCallsCount() > 0; i++) {
                Thread.sleep(20);
            }
        }
        ShadowLooper.idleMainLooper();
        return server;
    }

    /** Logs in, on the app's own session, a parent with one child of the given id, as a login that found one child would. */
    public static User parentOf(String childId) {
        Student child = new Student();
        child.setId(childId);
        User user = new User();
        user.setList(new ArrayList<>(List.of(child)));
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(user);
        return user;
    }

    /** The storage stand-in, with the app's uploads pointed at it and the API handing out a token for it at the path. */
    public static StorageServer storage(ApiServer server, String tokenPath) throws Exception {
        StorageServer storage = new StorageServer();
        AttachmentUploader.uploadConfiguration = storage.configuration();
        String policy = "{\"scope\":\"lepay\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + ",\"returnBody\":\"{\\\"id\\\":\\\"$(key)\\\"}\"}";
        server.answer(tokenPath, Map.of("token", "ak:sign:" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8))));
        return storage;
    }

    /** The row a list's adapter makes and fills for the position, as the list would show it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A finger's tap on the view's bottom-right corner (a calendar page's last cell). */
    public static void tapBottomRight(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() - 1, y = view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper, its clock moving on with the wall clock, until the condition holds, for at most thirty seconds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    /** The web view shows the page at url, whose script then asks the named bridge for its publicParameters. */
    public static JsonObject pageParameters(WebView web, String bridge, String url) throws Exception {
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        Object app = shadowOf(web).getJavascriptInterface(bridge);
        Method publicParameters = app.getClass().getMethod("publicParameters");
        publicParameters.setAccessible(true);
        return JsonParser.parseString((String) publicParameters.invoke(app)).getAsJsonObject();
    }

    /** The activity the given one starts next, created and shown as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Draws the view as the screen shows it and writes it to target/screens/NAME.png. */
    public static void save(String name, View view) throws Exception {
        until(() -> true);
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
