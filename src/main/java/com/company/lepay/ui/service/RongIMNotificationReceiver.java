package com.company.lepay.ui.service;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.company.lepay.app.AppController;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.util.ProcessUtil;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;

public class RongIMNotificationReceiver extends PushMessageReceiver {
    /**
     * Id of the notification that is cancelled when an admin push is clicked.
     */
    private int PUSH_SERVICE_NOTIFICATION_ID = 2000;

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage, boolean showConversationList) {
        // Offline and admin-sourced messages are marked "true"; the value is sent as the
        // isFromPush query parameter.
        String isFromPush = "false";
        if (pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE) || pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {//判断消息来源是否为离线消息或后台推送消息
            isFromPush = "true";
        }
        Intent intent = new Intent();
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon();
        if (pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
            // The admin notification is cancelled only on API 18 and above; older versions leave
            // it showing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(PUSH_SERVICE_NOTIFICATION_ID);
            }
        } else {
            if (showConversationList) {
                uri.appendPath("conversationlist")
                        .appendQueryParameter("isFromPush", isFromPush);//会话用户进入会话列表
            } else {
                //添加应用的页面路径
                uri.appendPath("conversation").appendPath(pushNotificationMessage.getConversationType().getName())
                        .appendQueryParameter("targetId", pushNotificationMessage.getTargetId())
                        .appendQueryParameter("title", TextUtils.isEmpty(pushNotificationMessage.getPushTitle()) ? pushNotificationMessage.getTargetUserName() : pushNotificationMessage.getPushTitle())
                        .appendQueryParameter("isFromPush", isFromPush);
            }
        }
        intent.setData(uri.build());
        intent.setPackage(context.getPackageName());
        if (ProcessUtil.isProcessRunning(context, "com.company.lepay")) {
            Log.i("RongIMReceivers", "the app process is alive");
            /* 跳转到我们的主界面 */
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If MainActivity can't be resolved, running stays false.
            ComponentName resol = intent1.resolveActivity(context.getPackageManager());
            boolean running = false;
            if (resol != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Checks up to the 10 most recent tasks; running becomes true when any of them has
                // MainActivity as its base activity.
                List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo info : list) {
                    if (info.baseActivity.equals(resol)) {
                        running = true;
                        break;
                    }
                }
            }
            UserSession longinSession = UserSession.getInstance(context);
            if(longinSession.getUser().isLoginStatus()){
                // Records whether the tap asked for the conversation list.
                AppController.flagTwo = showConversationList;
                // Starting both intents together puts MainActivity below the linked screen.
                // Setting flagOne sends every later tap to the else branch, which starts only the
                // link.
                if (!AppController.flagOne && !running) {
                    if (!AppController.flagOne && !running) {
                        AppController.flagOne = true;
                        Intent[] intents = {intent1, intent};
                        context.startActivities(intents);
                    }
                }else {
                    // A receiver context has no task of its own, so NEW_TASK is needed to start an
                    // activity from it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }else {
                Intent loginIntent = new Intent(context, LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(loginIntent);
            }

        } else {
            Log.i("NotificationReceiver", "the app process is dead");
            // The deep link built above isn't used on this path; the app opens at its launcher
            // entry.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.company.lepay");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
        // Returns true for every click once the intents have been started.
        return true;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String response, long commandHashKey) {
        super.onThirdPartyPushState(pushType, response, commandHashKey);
    }

}
