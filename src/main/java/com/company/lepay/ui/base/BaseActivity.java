/*
 * Base for swipe-back activities. It reports page start and end to TCAgent around each resume and
 * pause, removes itself from ActivityCollector when destroyed, and can launch an activity named by
 * a class-name string.
 */
package com.company.lepay.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.company.lepay.base.swipe.SwipeBackActivity;
import com.company.lepay.common.ActivityCollector;
import com.tendcloud.tenddata.TCAgent;

public abstract class BaseActivity extends SwipeBackActivity {

    /**
     * Subclasses set this false to skip the TCAgent page calls in onResume and onPause.
     */
    protected boolean pageTracking = true;

    public void startActivityByName(String className, Intent intent) {
        // An unknown class name leaves clz null, so the call silently starts nothing.
        Class clz = null;
        try {
            clz = Class.forName(className);
        } catch (ClassNotFoundException e) {
        }
        if (clz != null) {
            intent.setClass(this, clz);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageTracking){
            // Uses the package-relative class name as the page name, the same one passed to
            // onPageStart in onResume.
            TCAgent.onPageEnd(this, getLocalClassName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageTracking){
            TCAgent.onPageStart(this, getLocalClassName());
        }
    }

    /**
     * 关闭Activity
     */
    public void closeActivity(Activity activity){
        activity.finish();
    }

}
