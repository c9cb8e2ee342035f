// Stand-in for RongCloud Push's PushType (io.rong.push): the channel a push notification came through, RongCloud's own
// or one of the phone makers' push services the app enables in its PushConfig.
package io.rong.push;

/**
 * RongCloud's PushType also lists other makers' channels, such as MEIZU and VIVO; only these four
 * exist here.
 */
public enum PushType {
    RONG, XIAOMI, HUAWEI, OPPO
}
