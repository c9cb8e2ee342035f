package com.company.lepay;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.company.lepay.model.entity.ServerIP;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.stub.ApiServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * What the phone and the school's server are to the app under test: the stand-in server, the app's own server setting pointed
 * at it, and waiting for work that crosses threads.
 */
public final class AppHost {

    private AppHost() {
    }

    /** The stand-in server, emptied, with the app's ServerIpStore setting pointing at it. */
    public static ApiServer server() throws Exception {
        ApiServer server = ApiServer.shared();
        server.reset();
        Context context = ApplicationProvider.getApplicationContext();
        ServerIP ip = new ServerIP();
        ip.setApiBaseUrl(server.baseUrl());
        ServerIpStore.getInstance(context).saveServerIp(ip);
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
