// Stand-in for RongCloud Push's RongPushClient (io.rong.push): keeps the push configuration the app sets. No push
// service runs here; a push is a broadcast to the app's PushMessageReceiver.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
