// Stand-in for RongCloud IMKit's RongUserInfoManager (io.rong.imkit.userInfoCache): the cache of user names and
// portraits that the app fills through RongIM.refreshUserInfoCache.
package io.rong.imkit.userInfoCache;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager instance = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    public UserInfo getUserInfo(String userId) {
        // This gives only what was cached, and null for any other id, while IMKit's manager also
        // asks the app's user info provider about an id it has not cached.
        return users.get(userId);
    }

    public void setUserInfo(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }
}
