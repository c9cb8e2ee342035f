// Stand-in for RongCloud Push's PushConfig (io.rong.push.pushconfig): which phone makers' push services to use, with
// the app ids and keys given for them.
package io.rong.push.pushconfig;

public class PushConfig {
    String miAppId;
    String miAppKey;
    boolean huaweiEnabled;
    String oppoAppKey;
    String oppoAppSecret;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enabled) {
            config.huaweiEnabled = enabled;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
