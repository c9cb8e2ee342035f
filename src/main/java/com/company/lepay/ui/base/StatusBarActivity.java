/*
 * Gives each activity a white status bar in light mode, an up arrow without a title in the support
 * action bar, and swipe-back to close. This setup runs inside setContentView after the layout is
 * set, so it applies only when a subclass calls the int overload. toolbarClickListener lets a
 * FamiliarToolbar close the activity from its left button.
 */
package com.company.lepay.ui.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.company.lepay.base.swipe.SwipeBackLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.util.StatusBarUtil;

/**
 * The type Status bar activity.
 */
public abstract class StatusBarActivity extends BaseActivity {

    private SwipeBackLayout swipeBackLayout;

    /**
     * 【ToolBar监听器】
     */
    protected FamiliarToolbar.ClickListener toolbarClickListener = new FamiliarToolbar.ClickListener() {

        @Override
        public void clickLeft() {
            // Finishes after any shared-element return transition rather than immediately.
            androidx.core.app.ActivityCompat.finishAfterTransition(StatusBarActivity.this);
        }

        @Override
        public void clickTitle() {
        }

        @Override
        public void clickRight() {
        }
    };

    /**
     * 初始化状态
     */
    protected void initStatusBar() {
        // Runs at the end of each setContentView(int) call, and subclasses may override it to keep
        // swipe-back off.
        setSwipeBackEnable(true);
    }


    /**
     * On back pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish is called before super, and super's result is still returned to the caller.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarLightMode(this, true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initStatusBar();

        // getSwipeBackLayout may return null, in which case edge tracking is left unset.
        swipeBackLayout = getSwipeBackLayout();
        if (swipeBackLayout != null) {
            swipeBackLayout.setEdgeTrackingEnabled(1);
        }
    }
}
