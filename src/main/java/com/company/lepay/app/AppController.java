/*
 * Application subclass that keeps a static reference to itself, sets up toasts and listens to the
 * IM client's connection state. getInstance returns null until onCreate has run. When the
 * connection reports that the account signed in elsewhere, it opens the re-login dialog in a new
 * task. Public static booleans carry navigation state between screens.
 */
package com.company.lepay.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.company.lepay.common.Logger;
import com.company.lepay.ui.activity.OtherLoginDialogActivity;
import com.hjq.toast.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The application: the global context the API clients and caches start from, and the flags the screens share.
 */
public class AppController extends Application implements RongIMClient.OnReceiveMessageListener, RongIMClient.ConnectionStatusListener {

    /**
     * Set in onCreate; null before then.
     */
    private static AppController instance;

    /** a push opened the app while it was not running */
    public static boolean flagOne;
    /** a push asked for the conversation list */
    public static boolean flagTwo;
    /** the app was started from a conversation-list notification */
    public static boolean launchFlag;
    public static boolean clickFlag;
    /** MainActivity is open */
    public static boolean mainActivityAlive;
    /** MainActivity is to open the student-style page */
    public static boolean routeToStudentStyle;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The toast utility is given the application once at startup.
        ToastUtils.init(this);
        // Registered at application level, so kick-off notices are caught whatever screen is
        // showing.
        RongIMClient.setConnectionStatusListener(this);
    }

    /**
     * The account connected on another device: the forced re-login dialog opens over whatever is showing.
     */
    @Override
    public void onChanged(ConnectionStatus status) {
        if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // application context, not an activity.
            startActivity(new Intent(this, OtherLoginDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The name of the process this code runs in.
     */
    public String getProcessName(Context context) {
        // Matches this process's pid against the running processes. Returns null when the manager
        // or its list is unavailable or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /**
     * A chat message arrived; the chat screens show it, so it is only logged here and left to the IM kit's notice.
     */
    @Override
    public boolean onReceived(Message message, int left) {
        Logger.info("IM message received, " + left + " left");
        // Returns false for every message.
        return false;
    }
}
