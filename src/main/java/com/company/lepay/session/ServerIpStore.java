/*
 * Keeps the server address set (base and resource URLs, their test variants and an id) both in
 * shared preferences and in a cached ServerIP object. saveServerIp writes to the cache and to the
 * store. getServerIp fills the cache from the store only on first use, falling back to built-in
 * defaults, and the URL getters read through that cache.
 */
package com.company.lepay.session;

import android.content.Context;

import com.company.lepay.model.entity.ServerIP;

public final class ServerIpStore {
    private static ServerIpStore instance;

    private Context context;

    private ServerIP serverIp;

    private ServerIpStore(Context context) {
        this.context = context;
    }

    /**
     * 获得本类的实例。
     */
    public static ServerIpStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ServerIpStore.class) {
                if (instance == null) {
                    instance = new ServerIpStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存服务器地址到本地
     */
    public void saveServerIp(ServerIP ip) {
        // Builds a new ServerIP and copies each field into it, so later changes to the caller's
        // object do not alter the cached one.
        this.serverIp = new ServerIP();
        serverIp.setId(ip.getId());
        serverIp.setApiBaseUrl(ip.getApiBaseUrl());
        serverIp.setApiBaseUrlTest(ip.getApiBaseUrlTest());
        serverIp.setApiResourceUrl(ip.getApiResourceUrl());
        serverIp.setApiResourceUrlTest(ip.getApiResourceUrlTest());

        PrefsHelper prefs = PrefsHelper.getInstance(context, "SERVER_IP_SHARED");
        prefs.putInt("TAG_ID", ip.getId());
        prefs.putString("TAG_API_BASEURL", ip.getApiBaseUrl());
        prefs.putString("TAG_API_BASEURL_TEST", ip.getApiBaseUrlTest());
        prefs.putString("TAG_API_RESOURCE", ip.getApiResourceUrl());
        prefs.putString("TAG_API_RESOURCE_TEST", ip.getApiResourceUrlTest());

    }

    /**
     * 获取服务器ip地址
     */
    public ServerIP getServerIp() {
        // The store is read only while no object is cached; after that, values written to the
        // store by other code are not picked up.
        if (serverIp == null) {
            serverIp = new ServerIP();
            PrefsHelper prefs = PrefsHelper.getInstance(context, "SERVER_IP_SHARED");
            // Missing keys fall back to id 1, built-in base and test URLs, and empty resource
            // URLs.
            serverIp.setId(prefs.getInt("TAG_ID", 1));
            serverIp.setApiBaseUrl(prefs.getString("TAG_API_BASEURL", "https://api.sample.example/index.php/"));
            serverIp.setApiBaseUrlTest(prefs.getString("TAG_API_BASEURL_TEST", "http://203.0.113.1:7005/"));
            serverIp.setApiResourceUrl(prefs.getString("TAG_API_RESOURCE", ""));
            serverIp.setApiResourceUrlTest(prefs.getString("TAG_API_RESOURCE_TEST", ""));
        }
        return serverIp;
    }

    /**
     * 返回服务器地址baseUrl
     *
     * @return baseUrl
     */
    public String getBaseUrl() {
        return readBaseUrl();
    }

    private String readBaseUrl() {
        ServerIP serverIP = getServerIp();
        return serverIP.getApiBaseUrl();
    }

    /**
     * 返回资源地址
     */
    public String getResourceUrl() {
        // Returns an empty string until a resource URL has been saved.
        return readResourceUrl();
    }

    private String readResourceUrl() {
        ServerIP serverIP = getServerIp();
        return serverIP.getApiResourceUrl();
    }
}
