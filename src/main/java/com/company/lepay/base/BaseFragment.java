/*
 * Abstract base for fragments that inflates its layout once and returns that same view on later
 * view creations. After inflation it runs the subclass hooks in a fixed order: initBeforeView,
 * setupView, view binding, restoreState, initViews, setListeners, then either initData or a
 * one-time lazyLoad. In lazy mode, setUserVisibleHint and onCreateView share the userVisible and
 * isFirstLoad flags, so lazyLoad fires on whichever of the two happens second. The class also
 * keeps one reusable loading dialog and a cached Glide request manager that is released in
 * onDestroy, and offers helpers that start activities from a class name.
 */
package com.company.lepay.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.LoadingDialog;
import com.company.lepay.util.LoadingDialogFactory;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected Context context;
    protected Unbinder unbinder = null;
    protected Bundle arguments;
    protected RequestManager glideManager;
    /**
     * Only written when isLazyLoadEnabled returns true; it keeps a visibility hint that arrives
     * before the view exists.
     */
    public boolean userVisible = false;//fragment是否可见
    /**
     * Set to false just before each lazyLoad call, so lazyLoad runs once unless something resets
     * this public flag.
     */
    public boolean isFirstLoad = true;

    /**
     * 加载dialog
     */
    private LoadingDialog loadingDialog;


    protected abstract int getLayoutId();

    protected abstract void initBeforeView();

    /**
     * 显示dialog
     */
    public void showLoading(String message) {
        // The dialog is created on first use and then reused for every later message, including
        // those from showLoadingForLayout.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogFactory.create(getContext(), false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * 隐藏dialog
     */
    public void dismissLoading() {
        // Nothing to dismiss if neither showLoading nor showLoadingForLayout ever created the
        // dialog.
        if (null == loadingDialog) {
            return;
        }
        synchronized (BaseActivity.class) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The first call creates a Glide manager tied to this fragment, and later calls return that
     * same instance.
     */
    public RequestManager getGlideManager() {
        synchronized (this) {
            if (glideManager == null) {
                synchronized (this) {
                    glideManager = Glide.with(this);
                }
            }
            return glideManager;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set, and the hook receives that null
        // unchanged.
        arguments = getArguments();
        parseArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView is returned again, but first it is removed from
        // its old parent, because a view can belong to only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initBeforeView();
            setupView(rootView);
            // Binding comes after setupView, so only restoreState, initViews and later hooks can
            // rely on the bound fields.
            unbinder = ButterKnife.bind(this, rootView);
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            initViews(rootView);
            setListeners();
            if (!isLazyLoadEnabled()) {
                initData();
            } else {
                // Handles setUserVisibleHint(true) arriving before the view existed: the flag was
                // stored then, and the load happens here.
                if (isFirstLoad && userVisible) {
                    isFirstLoad = false;
                    lazyLoad();
                }
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (BaseFragment.class) {
            if (unbinder != null) {
                unbinder.unbind();
            }
            try {
                // getGlideManager creates a manager if none exists yet; any exception thrown while
                // obtaining or destroying it is swallowed.
                RequestManager manager = getGlideManager();
                if (manager != null) {
                    manager.onDestroy();
                }
            } catch (Exception e) {

            }
        }
        arguments = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the host after detachment.
        context = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isLazyLoadEnabled()) {
            return;
        }
        userVisible = isVisibleToUser;
        // Before the view exists, only the flag is stored, and onCreateView runs lazyLoad later.
        if (rootView == null) {
            return;
        }
        if (isFirstLoad && userVisible) {
            isFirstLoad = false;
            lazyLoad();
        }
    }

    protected void parseArguments(Bundle arguments) {

    }

    protected void setupView(View root) {

    }

    protected void restoreState(Bundle savedInstanceState) {

    }

    protected void initViews(View root) {

    }

    /**
     * Subclasses return true to defer loading until the fragment becomes visible; with the default
     * false, onCreateView calls initData.
     */
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    protected void setListeners() {

    }

    protected void initData() {

    }

    protected void lazyLoad() {

    }


    /**
     * Shows the shared dialog only when a layout is given and that layout is either in the loading
     * state or its isOneTime returns false; a null layout shows nothing.
     */
    public void showLoadingForLayout(String threadName, EmptyLayout emptyLayout) {
        // 4 is the layout's loading state
        if (emptyLayout != null && (emptyLayout.getErrorState() == 4 || !emptyLayout.isOneTime())) {
            if (null == loadingDialog) {
                loadingDialog = LoadingDialogFactory.create(getContext(), false);
            }
            loadingDialog.setMessage(threadName);
            loadingDialog.show();
        }
    }

    public void startActivityForResultByName(String pathName, Intent intent, int requestCode) {
        try {
            // Class.forName throws for an unknown name and the exception is caught, so no activity
            // starts and the intent is left unchanged.
            Class<?> cls = Class.forName(pathName);
            if (cls != null) {
                intent.setClass(getActivity(), cls);
                startActivityForResult(intent, requestCode);
            }
        } catch (ClassNotFoundException e) {

        }
    }

    /**
     * 根据路径名进入activity
     */
    public void startActivityByName(String pathName, Intent intent) {
        try {
            // As above, an unknown class name starts nothing and raises no error.
            Class<?> cls = Class.forName(pathName);
            if (cls != null) {
                intent.setClass(getActivity(), cls);
                startActivity(intent);
            }
        } catch (ClassNotFoundException e) {

        }
    }
}
