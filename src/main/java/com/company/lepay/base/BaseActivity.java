/*
 * Runs a fixed setup sequence for every subclass screen. onCreate first validates the intent
 * extras through checkIntentData. It then inflates the layout, routes the toolbar's three clicks
 * to overridable hooks, binds views with ButterKnife, and calls initViews, links the presenter and
 * runs the remaining init hooks in a set order. The class also provides a lazily created loading
 * dialog shared by its show and hide methods, soft keyboard helpers, page start and end tracking
 * on resume and pause, and activity launching by class name. On destroy it unbinds views, notifies
 * the presenter and removes itself from ActivityCollector.
 */
package com.company.lepay.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.lepay.R;
import com.company.lepay.base.swipe.SwipeBackActivity;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.LoadingDialog;
import com.company.lepay.util.LoadingDialogFactory;
import com.company.lepay.util.StatusBarUtil;
import com.tendcloud.tenddata.TCAgent;

public abstract class BaseActivity<T extends BaseView> extends SwipeBackActivity implements BaseView2 {

    private final String TAG = getClass().getName();
    /**
     * Becomes true once onDestroy has run; callers read it through isActivityDestroyed.
     */
    private boolean destroyed;
    protected InputMethodManager inputMethodManager;
    protected FamiliarToolbar toolbar;
    /**
     * Must be assigned no later than initViews, because onCreate checks it right after initViews
     * to call setPresenter.
     */
    protected T presenter;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public boolean isActivityDestroyed() {
        return destroyed;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData() {}

    protected void initWidget() {}

    protected void initListeners() {}

    protected void setupStatusBar() {}

    protected void onViewReady() {}

    /**
     * Default toolbar left action; it finishes the activity and runs any exit transition.
     */
    protected void onLeftClicked() {
        ActivityCompat.finishAfterTransition(this);
    }

    protected void onRightClicked() {}
    protected void onTitleClicked() {}

    /**
     * Receives getIntent().getExtras(), which is null when the intent carries no extras; returning
     * false makes onCreate finish without inflating the layout or running any init hook.
     */
    protected boolean checkIntentData(Bundle savedInstanceState) { return true; }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // drop the saved fragment state so that fragments are not restored
        if (savedInstanceState != null && shouldClearFragmentState()) {
            // This has to happen before super.onCreate, because that call is where the saved
            // fragments would be read back.
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        // disable this activity to be slided back.
        setSwipeBackEnable(false);

        boolean validData = checkIntentData(getIntent().getExtras());

        // if the passed data is INVALID, finish the activity and do not initialize anything.
        if(validData) {

            // Everything in this branch depends on the layout being inflated first, including the
            // toolbar lookup and the view binding.
            setContentView(getLayoutId());
            // White status bar with light mode on, set for every screen before subclasses adjust
            // it in setupStatusBar.
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
            StatusBarUtil.setStatusBarLightMode(this, true);

            // The toolbar is optional; layouts without base_toolbar leave it null, so subclasses
            // must null-check before using it.
            toolbar = findViewById(R.id.base_toolbar);
            if(null != toolbar) {
                toolbar.setClickListener(new FamiliarToolbar.ClickListener() {
                    @Override
                    public void clickLeft() {
                        onLeftClicked();
                    }

                    @Override
                    public void clickRight() {
                        onRightClicked();
                    }

                    @Override
                    public void clickTitle() {
                        onTitleClicked();
                    }
                });
            }
            // The Unbinder is kept so that onDestroy can release the bound views.
            unbinder = ButterKnife.bind(this);
            initViews();
            if(null != presenter) {
                presenter.setPresenter(this);
            }
            // Order matters: the status bar, data, widgets and listeners are set up after the
            // views and presenter exist, and onViewReady comes last.
            setupStatusBar();
            initData();
            initWidget();
            initListeners();
            onViewReady();

        } else {
            // onCreate does not return here, so the input method manager below is still fetched
            // for a screen that is finishing.
            finish();
        }

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * 是否清除保存的Fragment状态
     * @return
     */
    protected boolean shouldClearFragmentState() {
        // The default of true applies to both onCreate and onSaveInstanceState, so fragment state
        // is neither saved nor restored unless a subclass overrides this.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // The unbinder stays null when checkIntentData failed, because the layout was never bound.
        if(null != unbinder)
            unbinder.unbind();
        if(null != presenter)
            presenter.initView();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) {
            // Created on first use and then reused, so repeated calls only replace the message on
            // the same dialog.
            loadingDialog = LoadingDialogFactory.create(this, false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void showLoadingIfNeeded(String message, EmptyLayout errorLayout) {
        // With a null layout nothing is shown; otherwise the dialog appears when the error state
        // equals 4 or when isOneTime() is false.
        if (errorLayout != null && (errorLayout.getErrorState() == 4 || !errorLayout.isOneTime())) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogFactory.create(this, false);
            }

            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Returns when nothing has been shown yet, since the dialog is only created on demand.
        if (loadingDialog == null) {
            return;
        }

        // The lock is the class object, so it is shared by every BaseActivity instance.
        synchronized (BaseActivity.class) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported as a pair under the same name, taken from
        // getLocalClassName.
        TCAgent.onPageStart(this, getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, getLocalClassName());
    }

    /**
     * 激活输入法
     *
     * @param view 激活软键盘的视图
     */
    public void showInputWindow(View view) {
        if(null != inputMethodManager)
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏输入法
     *
     * @param token 提供窗口令牌的视图
     */
    public void hideInputWindow(View token) {
        // The keyboard is hidden only when the manager is active and some view holds focus with a
        // window token; the token used to hide it comes from the view passed in.
        if (inputMethodManager != null && inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(token.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is also removed when saving, so the outgoing bundle carries no fragment state
        // while shouldClearFragmentState is true.
        if (outState != null && shouldClearFragmentState()) {
            outState.remove("android:support:fragments");
        }
    }

    /**
     * The class is resolved by name through reflection, and setClass replaces any component
     * already on the intent; if the name does not resolve, the exception is swallowed and nothing
     * starts.
     */
    public void startActivityByName(String className, Intent intent) {
        try {
            Class toActivity = Class.forName(className);
            if (toActivity != null) {
                intent.setClass(this, toActivity);
                startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * This works like startActivityByName but passes requestCode, so the result comes back through
     * onActivityResult.
     */
    public void startActivityByNameForResult(String className, Intent intent, int requestCode) {
        try {
            Class toActivity = Class.forName(className);
            if (toActivity != null) {
                intent.setClass(this, toActivity);
                startActivityForResult(intent, requestCode);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }


    /**
     * 关闭页
     */
    public void closeActivity(Activity act) {
        // This finishes the activity that is passed in, which need not be this one.
        act.finish();
    }

}
