/*
 * Builds a SwipeBackLayout in onCreate and attaches it in onPostCreate, after a subclass's
 * onCreate has set the content, so the layout can wrap that content.
 */
package com.company.lepay.base.swipe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that can be closed by dragging its page off the screen.
 */
public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * Works only once onCreate has made the layout; called before that, it throws a
     * NullPointerException.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }
}
