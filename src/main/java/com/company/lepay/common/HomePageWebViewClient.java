package com.company.lepay.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads links inside the WebView like a plain {@link WebViewClient}, and remembers the first page
 * started (the one the screen opened) and the page shown now. Bridges give the session's user id,
 * token and phone, and open other screens, only while the page shown has the first page's scheme,
 * host and port, so a site reached by a link gets none of them.
 */
public class HomePageWebViewClient extends WebViewClient {

    private volatile String homeUrl;
    private volatile String pageUrl;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (homeUrl == null) {
            homeUrl = url;
        }
        pageUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    public boolean isOnHomeOrigin() {
        return sameOrigin(homeUrl, pageUrl);
    }

    /** Whether both addresses are given and the page has the home's scheme, host and port. */
    public static boolean sameOrigin(String homeUrl, String pageUrl) {
        if (homeUrl == null || pageUrl == null) {
            return false;
        }
        Uri home = Uri.parse(homeUrl);
        Uri page = Uri.parse(pageUrl);
        return home.getHost() != null
                && TextUtils.equals(home.getScheme(), page.getScheme())
                && home.getHost().equalsIgnoreCase(page.getHost())
                && home.getPort() == page.getPort();
    }
}
