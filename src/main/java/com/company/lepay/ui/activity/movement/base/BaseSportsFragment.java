/*
 * Base fragment for sports screens that inflates its view once and reuses it when the view is
 * recreated. Subclass hooks run in a fixed order: onCreate reads arguments and calls
 * handleArguments. onCreateView then calls initComponent and preInitView, binds views, calls
 * restoreState and initView, maybe lazyLoad and onVisibleChanged, and finally initData. lazyLoad
 * runs at most once between resets, at the first point where the view exists and the visible hint
 * is true, whether that happens in onCreateView or setUserVisibleHint. The class also offers a
 * reused loading dialog, a Glide manager created on demand, and starting activities by class name.
 */
package com.company.lepay.ui.activity.movement.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.company.lepay.base.BaseActivity;
import com.company.lepay.ui.widget.LoadingDialog;
import com.company.lepay.util.LoadingDialogFactory;

public abstract class BaseSportsFragment extends Fragment {

    protected View rootView;
    protected Bundle arguments;

    protected BSBandSDKManager bandSdkManager;
    protected Unbinder unbinder = null;
    protected RequestManager glideManager;
    private LoadingDialog loadingDialog;

    /**
     * True until lazyLoad has run; resetState sets it back to true.
     */
    private boolean needsLazyLoad;
    /**
     * Last visibility reported to onVisibleChanged, so a hide is reported only after a show.
     */
    private boolean visibleToUser;

    /**
     * Called from both onCreate and onDestroy. Clearing rootView makes the next onCreateView
     * inflate a new view.
     */
    private void resetState() {
        needsLazyLoad = true;
        visibleToUser = false;
        rootView = null;
    }

    public void showLoading(String message) {
        // The dialog is made on first use and reused for later messages.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFactory.create(getContext(), false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Nothing to do if showLoading was never called.
        if (loadingDialog == null) return;
        synchronized (BaseActivity.class) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public RequestManager getGlideManager() {
        synchronized (BaseSportsFragment.this) {
            if (glideManager == null) {
                // Glide.with(this) ties image requests to this fragment's lifecycle.
                glideManager = Glide.with(this);
            }
            return glideManager;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initComponent();

    protected void preInitView(View view) {

    }

    protected void handleArguments(Bundle arguments) {

    }

    protected void initView(View view) {

    }

    protected void initData() {

    }

    protected void lazyLoad() {

    }

    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments();

        bandSdkManager = BSBandSDKManager.getInstance();

        resetState();
        handleArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view may still be attached to the old container. It is removed first because a
        // view can have only one parent. None of the setup hooks run again on this path.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
            return rootView;
        }

        //在ui创建之前做一些处理
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initComponent and preInitView run before ButterKnife binds, so bound fields are still
        // unset inside them.
        initComponent();
        preInitView(rootView);
        unbinder = ButterKnife.bind(this, rootView);
        // restoreState runs only when the system passed saved state, after binding and before
        // initView.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        initView(rootView);

        //判断是否需要懒加载
        if (this.getUserVisibleHint()) {
            if (needsLazyLoad) {
                lazyLoad();
                needsLazyLoad = false;
            }
            onVisibleChanged(true);
            visibleToUser = true;
        }

        // initData runs on every fresh inflation, whether or not the page is visible.
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (BaseSportsFragment.class) {
            if (unbinder != null) {
                // Releases the bound view references.
                unbinder.unbind();
            }
            try {
                //todo 避免不必要的异常
                RequestManager requestManager = getGlideManager();
                if (requestManager != null) {
                    requestManager.onDestroy();
                }
            } catch (Exception e) {
            }

        }
        // Clearing rootView here means a later onCreateView inflates a new view instead of reusing
        // this one.
        resetState();

        arguments = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until the view exists no hook runs; onCreateView checks the hint itself.
        if (rootView == null) {
            return;
        }
        if (needsLazyLoad && isVisibleToUser) {
            lazyLoad();
            needsLazyLoad = false;
        }
        //可见
        if (isVisibleToUser) {
            onVisibleChanged(true);
            visibleToUser = true;
            return;
        }
        //不可见
        if (visibleToUser) {
            visibleToUser = false;
            onVisibleChanged(false);
        }
    }

    protected void onVisibleChanged(boolean isVisible) {

    }

    public void startActivityByName(String className, Intent intent) {
        try {
            // Class.forName throws rather than returning null for an unknown name. A missing class
            // therefore means no activity starts and no error is raised.
            Class clazz = Class.forName(className);
            if (clazz != null) {
                intent.setClass(getContext(), clazz);
                startActivity(intent);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }

    public void finishActivity(Activity rootActivity) {
        rootActivity.finish();
    }

}
