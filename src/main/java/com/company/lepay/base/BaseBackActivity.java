/*
 * Sits between BaseActivity and concrete screens. It runs onPreCreate before the base onCreate,
 * points the title-bar fields at the shared toolbar once content is set, and sends each
 * BaseActivity hook through a chain of overridable methods that mostly do nothing. The presenter
 * is kept in both mPresenter and the inherited presenter, so either name works. The navigation
 * methods are aliases for BaseActivity's start and close helpers.
 */
package com.company.lepay.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.company.lepay.R;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.ui.widget.FamiliarToolbar;

/**
 * A screen with the back title bar and a presenter. On top of BaseActivity's steps it makes the
 * presenter (createPresenter, inside initViews) and loads its data once the views are ready
 * (loadData, inside onViewReady).
 *
 * Subclasses name the same steps in several ways. Each other name is a link in a chain that ends
 * in the step, so a subclass overrides whichever name it uses and calls super to go on.
 */
public abstract class BaseBackActivity<T extends BaseView> extends BaseActivity<T> {

    /**
     * The screen itself, for code that needs an Activity reference under this name.
     */
    protected final Activity activity = this;
    /**
     * Matches the inherited presenter only after initViews; read it from then on.
     */
    protected T mPresenter;
    // the title bar under the names subclasses use for it
    protected FamiliarToolbar titleBar;
    protected FamiliarToolbar mTitleBar;
    protected FamiliarToolbar mToolbar;
    protected FamiliarToolbar headerView;
    protected FamiliarToolbar navigationBar;
    protected FamiliarToolbar mTitleView;
    protected FamiliarToolbar mHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onPreCreate runs before super.onCreate, so it comes before the content view and before
        // every BaseActivity step.
        onPreCreate();
        super.onCreate(savedInstanceState);
    }

    protected void onPreCreate() {
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs each time the content view is set, so the fields follow the latest
        // layout; a layout without base_toolbar leaves them all null.
        FamiliarToolbar bar = findViewById(R.id.base_toolbar);
        // All the aliases share one view; assigning one of them later changes only that name.
        titleBar = mTitleBar = mToolbar = headerView = navigationBar = mTitleView = mHeader = bar;
    }

    // ---- reading the intent: checkIntentData ----

    @Override
    protected boolean checkIntentData(Bundle bundle) {
        // A subclass that returns from any link without calling on stops the chain there, and its
        // value goes back to BaseActivity.
        return readArguments(bundle);
    }

    protected boolean readArguments(Bundle bundle) {
        return readIntentExtras(bundle);
    }

    protected boolean readIntentExtras(Bundle bundle) {
        return parseArguments(bundle);
    }

    protected boolean parseArguments(Bundle bundle) {
        return initData(bundle);
    }

    protected boolean initData(Bundle bundle) {
        return initBundle(bundle);
    }

    protected boolean initBundle(Bundle bundle) {
        return initArgs(bundle);
    }

    protected boolean initArgs(Bundle bundle) {
        return restoreState(bundle);
    }

    protected boolean restoreState(Bundle bundle) {
        return parseIntent(bundle);
    }

    protected boolean parseIntent(Bundle bundle) {
        return handleBundle(bundle);
    }

    protected boolean handleBundle(Bundle bundle) {
        return initExtras(bundle);
    }

    protected boolean initExtras(Bundle bundle) {
        return parseIntentExtras(bundle);
    }

    protected boolean parseIntentExtras(Bundle bundle) {
        return readUserCard(bundle);
    }

    protected boolean readUserCard(Bundle bundle) {
        // Last link in the chain; it accepts any bundle.
        return true;
    }

    // ---- making the presenter: initViews ----

    @Override
    protected void initViews() {
        // The subclass sets presenter or mPresenter inside createPresenter or initPresenter.
        createPresenter();
        // some subclasses make the presenter under the other name
        if (presenter == null) presenter = mPresenter;
        // Afterwards both names hold the same presenter; if the subclass set both, the inherited
        // one wins.
        mPresenter = presenter;
    }

    protected void createPresenter() {
        initPresenter();
    }

    protected void initPresenter() {
    }

    @Override
    protected void initData() {
        // This initData takes no bundle and is a separate hook from initData(Bundle) in the intent
        // chain.
        initIntentData();
    }

    protected void initIntentData() {
    }

    // ---- listeners: initListeners ----

    @Override
    protected void initListeners() {
        // The chain ends in initEvent, which does nothing by default.
        initListener();
    }

    protected void initListener() {
        setListeners();
    }

    protected void setListeners() {
        bindListeners();
    }

    protected void bindListeners() {
        initEvent();
    }

    protected void initEvent() {
    }

    // ---- views ready, then the first load: onViewReady ----

    @Override
    protected void onViewReady() {
        // a presenter made in initData, after BaseActivity attached the view, gets the view here
        if (presenter != null) presenter.setPresenter(this);
        // Starts the long chain that ends in refresh. Override any link to hook in at that point,
        // and call super to keep the later links running.
        onInitFinished();
    }

    protected void onInitFinished() {
        onPrepare();
    }

    protected void onPrepare() {
        onPrepareData();
    }

    protected void onPrepareData() {
        onReady();
    }

    protected void onReady() {
        onStartup();
    }

    protected void onStartup() {
        onLoadComplete();
    }

    protected void onLoadComplete() {
        prepareData();
    }

    protected void prepareData() {
        beforeLoad();
    }

    protected void beforeLoad() {
        loadData();
    }

    protected void loadData() {
        loadContent();
    }

    protected void loadContent() {
        loadDetail();
    }

    protected void loadDetail() {
        loadAttendance();
    }

    protected void loadAttendance() {
        loadSelectedDate();
    }

    protected void loadSelectedDate() {
        loadLeaveDetail();
    }

    protected void loadLeaveDetail() {
        loadOrderDetail();
    }

    protected void loadOrderDetail() {
        loadUnfinishedOrder();
    }

    protected void loadUnfinishedOrder() {
        connectBluetoothDevice();
    }

    protected void connectBluetoothDevice() {
        reloadData();
    }

    protected void reloadData() {
        refreshData();
    }

    protected void refreshData() {
        refresh();
    }

    /**
     * End of the load chain; nothing loads unless a subclass overrides some link.
     */
    protected void refresh() {
    }

    // ---- title bar buttons ----

    @Override
    protected void onRightClicked() {
        // The right-button chain ends in loadRule, which does nothing by default.
        onRightClick();
    }

    protected void onRightClick() {
        onRightNavClick();
    }

    protected void onRightNavClick() {
        showDatePicker();
    }

    protected void showDatePicker() {
        showFilterDropdown();
    }

    protected void showFilterDropdown() {
        loadRule();
    }

    protected void loadRule() {
    }

    @Override
    protected void onLeftClicked() {
        // The back chain ends in BaseActivity's left-click handling. Overriding an earlier link
        // without calling super keeps the screen open, for example to show a confirm dialog first.
        showExitDialog();
    }

    protected void showExitDialog() {
        showLeaveDialog();
    }

    protected void showLeaveDialog() {
        handleBack();
    }

    protected void handleBack() {
        // Calls super rather than this class's onLeftClicked, which would loop back into
        // showExitDialog.
        super.onLeftClicked();
    }

    /** Closes the screen, telling the caller it succeeded. */
    protected void finishWithOk() {
        // RESULT_OK is set before finish so that a caller using startActivityForResult receives
        // it.
        setResult(RESULT_OK);
        finish();
    }

    public boolean isPageDestroyed() {
        return isActivityDestroyed();
    }

    public Context getContext() {
        return this;
    }

    public int getTitleBarHeight() {
        // Returns 0 while there is no toolbar, and also before layout, when its height is still 0.
        return toolbar == null ? 0 : toolbar.getHeight();
    }

    public int getStatusBarHeight() {
        return DensityUtil.getStatusBarHeight(this);
    }

    // ---- opening and closing screens ----

    public void navigateTo(Intent intent) {
        // The navigation methods from here down are aliases: each forwards its arguments unchanged
        // to one of BaseActivity's start or close helpers.
        startIntent(intent);
    }

    public void startPage(String className, Intent intent) {
        startActivityByName(className, intent);
    }

    public void launchActivity(String className, Intent intent) {
        startActivityByName(className, intent);
    }

    public void openActivityForResult(String className, Intent intent, int requestCode) {
        startActivityByNameForResult(className, intent, requestCode);
    }

    public void navigateForResult(String className, Intent intent, int requestCode) {
        startActivityByNameForResult(className, intent, requestCode);
    }

    public void closePage(Activity act) {
        closeActivity(act);
    }

    public void finishPage(Activity act) {
        closeActivity(act);
    }

    /**
     * Closes the given activity, not necessarily this one; it overloads Activity.finish() without
     * replacing it.
     */
    public void finish(Activity act) {
        closeActivity(act);
    }

    public void openActivity(Intent intent) {
        startIntent(intent);
    }

    public void openActivity(String className, Intent intent) {
        startActivityByName(className, intent);
    }

    public void openActivityByName(String className, Intent intent) {
        startActivityByName(className, intent);
    }

    public void navigateTo(String className, Intent intent) {
        startActivityByName(className, intent);
    }

    public void navigateByClassName(String className, Intent intent) {
        startActivityByName(className, intent);
    }
}
