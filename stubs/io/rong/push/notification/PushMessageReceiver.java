// Stand-in for RongCloud Push's PushMessageReceiver (io.rong.push.notification): the broadcast receiver the app
// subclasses. A push broadcast (action MESSAGE_ARRIVED or MESSAGE_CLICKED, with the PushType as extra "pushType", the
// PushNotificationMessage as extra "message" and, for a click, boolean extra "showConversationList") reaches the
// matching callback.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushType pushType = (PushType) intent.getSerializableExtra("pushType");
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
        if (MESSAGE_ARRIVED.equals(intent.getAction())) {
            // The returned boolean is dropped in this stub, while in RongCloud a callback that
            // returns false lets the SDK show its own notification or open the conversation
            // itself.
            onNotificationMessageArrived(context, pushType, message);
        } else if (MESSAGE_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, pushType, message, intent.getBooleanExtra("showConversationList", false));
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message,
                                                         boolean showConversationList);

    /** How registering with a phone maker's push service went. */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        Log.d("PushMessageReceiver", pushType + " " + action + ": " + resultCode);
    }
}
