// Stand-in for TalkingData's TCAgent (com.tendcloud.tenddata): the analytics service can't be had here, so the page
// starts and ends the app reports are kept in memory, in order.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TCAgent {
    private static final List<String> pageStarts = new ArrayList<>();
    private static final List<String> pageEnds = new ArrayList<>();

    public static void onPageStart(Context context, String pageName) {
        pageStarts.add(pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        pageEnds.add(pageName);
    }

    public static List<String> getPageStarts() {
        return pageStarts;
    }

    public static List<String> getPageEnds() {
        return pageEnds;
    }
}
