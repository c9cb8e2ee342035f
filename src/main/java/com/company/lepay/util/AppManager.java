/*
 * Keeps one process-wide list of open activities so that a flow's screens can be closed together.
 * Screens are added as they open, and finishing all of them finishes each one still running and
 * empties the list.
 */
package com.company.lepay.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remembers the screens of a flow so that they can all be closed at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Entries that are already finishing are dropped first so that closed screens do not build up,
     * and an activity already in the list is not added twice.
     */
    public void addActivity(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) iterator.remove();
        }
        if (!activities.contains(activity)) activities.add(activity);
    }

    /** Finishes every remembered screen and forgets them. */
    public void finishAllActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) activity.finish();
        }
        // The list is cleared after the loop rather than emptied inside it, because removing from
        // a list during a for-each loop throws ConcurrentModificationException.
        activities.clear();
    }

    public void finishAll() {
        finishAllActivities();
    }

    public void clearActivities() {
        finishAllActivities();
    }
}
