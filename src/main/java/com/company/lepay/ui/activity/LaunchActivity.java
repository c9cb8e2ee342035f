/*
 * Launch screen that gates app startup and then picks the next screen. If the activity is not the
 * root of its task it just closes. Otherwise it waits for privacy consent if needed, then runs an
 * update check on a new thread. The update listener first makes sure storage permission is
 * granted, and a full grant restarts the check. It then either moves on through DelayUtil with
 * this activity, itself the Runnable whose run() does the routing, or shows a version dialog. The
 * alertDialog and updateChosen fields are shared by the dialogs and their dismiss listeners, and
 * the "launcher_update" preference flag lets onRestart resume routing after the version dialog.
 */
package com.company.lepay.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.company.lepay.R;
import com.company.lepay.app.AppController;
import com.company.lepay.app.update.UpdateError;
import com.company.lepay.app.update.UpdateManager;
import com.company.lepay.app.update.UpdateTask;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.common.Logger;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.common.TextFieldValidator;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.session.PrefsHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.TipInfo;
import com.company.lepay.model.entity.UpdateInfo;
import com.company.lepay.ui.base.BaseLauncherActivity;
import com.company.lepay.ui.widget.UserAgreementDialog;
import com.company.lepay.util.DelayUtil;
import com.mob.MobSDK;

public class LaunchActivity extends BaseLauncherActivity implements Runnable {

    /**
     * Set true by every dialog button that makes a choice; the dismiss listeners read it and exit
     * the process when a dialog closes while it is still false. Nothing here resets it, so after
     * the first choice later dismissals no longer exit.
     */
    boolean updateChosen = false;


    /**
     * Permissions needed before the update flow continues. permissionLabels is read with the same
     * index, so both arrays must keep the same length and order.
     */
    private static final String[] storagePermissions = {

            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Names shown in the go-to-settings tip, matched to storagePermissions by index.
     */
    private static final String[] permissionLabels = {

            "读写手机存储",
    };

    /**
     * Holds whichever dialog the update flow showed last, either the version dialog or the error
     * tip. onDestroy can then dismiss it, and the click handlers dismiss through this field rather
     * than a local.
     */
    private AlertDialog alertDialog;


    /**
     * 初始化第三方
     */
    private void initThirdParty() {
        Logger.info("初始化第三方控件");
        // 检查更新
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every call starts a new thread and a whole new check. It is reached from
                // onCreate directly or after consent, after a full permission grant, and from
                // requestPermissions when no runtime request is made.
                checkUpdate(true, 998);
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch flow runs only when this activity starts its task; any other instance closes
        // at once.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Clears the flag that onRestart reads, so a value left from an earlier run cannot trigger
        // routing on the first restart.
        PrefsHelper.getInstance(this, "launcher_update").putBoolean("isClickUpdateStatus", false);

        // Nothing else starts until consent is given. Accepting stores both privacy flags, reports
        // the grant to MobSDK and then starts the update check. Refusing finishes the activity and
        // exits the process.
        if (!UserSession.getInstance(this).isPrivacyProtocolAgreed()) { // 未同意隐私协议
            Spanned viewSpanned = Html.fromHtml(TextFieldValidator.highlight("\t\t亲爱的用户,感谢您一直以来的支持,我们深知个人信息对您的重要性,为了更好的保护您的权益,我们更新了《安途用户隐私政策》", "《安途用户隐私政策》"));
            UserAgreementDialog dialog = new UserAgreementDialog(this, viewSpanned, "暂不使用", "同意");
            dialog.setOnDismissListener(new UserAgreementDialog.OnDismissListener() {
                @Override
                public void onConfirm() {
                    UserSession.getInstance(LaunchActivity.this).savePrivacyUpdateNeeded(true);
                    UserSession.getInstance(LaunchActivity.this).savePrivacyProtocolStatus(true);
                    MobSDK.submitPolicyGrantResult(true, null);
                    initThirdParty();
                }

                @Override
                public void onRefuse() {
                    finish();
                    System.exit(0);
                }
            });
            dialog.show();
        } else {
            initThirdParty();
        }
    }


    @Override
    protected void onDestroy() {
        AppController.flagTwo = false;
        // The dismiss listener is removed first, because dismissing with it still attached would
        // call System.exit whenever updateChosen is false.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 1 is the only code this activity passes to
        // ActivityCompat.requestPermissions.
        if (requestCode == 1) {
            // Returns at the first denied permission. Only when every result is granted, including
            // an empty result array, does it fall through to initThirdParty.
            for (int i = 0; i < grantResults.length; i++) {
                boolean flag = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) { //权限被拒绝了
                    if (flag) { //勾选了,没有勾选‘Never ask again’可再次调用系统权限申请页面
                        // Asks again for just the denied permission. Its result comes back here at
                        // index 0, which matches permissionLabels[0].
                        requestPermissions(new String[]{permissions[i]});
                    } else {
                        // After a denial with no rationale the system prompt will not show again.
                        // A non-cancelable tip therefore sends the user to this app's settings
                        // page and closes this screen.
                        TipInfo tipInfo = TipInfo.createTipInfo("重要提示",
                                String.format("请开启【%s】权限", permissionLabels[i]));
                        tipInfo.setSureBtnText("去设置");
                        Dialog dialog = ActivityCollector.showTipDialog(LaunchActivity.this, tipInfo, new AbstractDialogClickListener() {
                            @Override
                            protected void handleClick(DialogInterface dialogInterface, int which) {
                                openAppSettings(LaunchActivity.this);
                                finish();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    return;
                }
            }
            initThirdParty();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Back presses are ignored, so the user cannot leave during the consent, permission or update
     * steps.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // True only after the version dialog was shown. When the activity restarts after that, the
        // flag is cleared and DelayUtil is reset and then given this activity with 300 ms, so
        // routing resumes once.
        boolean isClickUpdate = PrefsHelper.getInstance(LaunchActivity.this, "launcher_update").getBoolean("isClickUpdateStatus", false);
        if (isClickUpdate) {
            PrefsHelper.getInstance(LaunchActivity.this, "launcher_update").putBoolean("isClickUpdateStatus", false);
            DelayUtil.reset();
            DelayUtil.delay(LaunchActivity.this, 300L);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs after the update step and chooses the next screen. With no network it shows a tip and
     * finishes without routing. With network, run_type is honored only for a logged-in user who is
     * not on a new version; for example, run_type "X" starts X and returns at once. Otherwise the
     * order is: first launch, then not logged in, then new version, then main.
     */
    @Override
    public void run() {
        Logger.info("初始化完毕,开始跳转页面....");
        if (NetworkUtil.isNetworkAvailable(this)) {
            UserSession session = UserSession.getInstance(this);
            if (getIntent().getExtras() != null && session.isLoggedIn() && !session.isNewVersion()) {
                Logger.info("走跳转页面");
                String type = getIntent().getExtras().getString("run_type");
                Logger.info("初始化完毕activity:" + type);
                // An empty or missing run_type falls through to the normal routing below.
                if (!TextUtils.isEmpty(type)) {
                    startActivityByName(type, new Intent());
                    finish();
                    return;
                }
            }
            Logger.info("走启动。。。");
            // First launch is checked before login, so a first-time user always sees
            // GuideActivity. The flag is cleared before starting it, so this happens only once.
            if (UserSession.getInstance(this).isFirstLogin()) {
                Logger.info("首次启动");
                UserSession.getInstance(this).markNotFirstLogin();
                startActivityByName("com.company.lepay.ui.activity.GuideActivity", new Intent());
            } else if (!UserSession.getInstance(this).isLoggedIn()) { // 检查是否已登录
                Logger.info("未登录");
                startActivityByName("com.company.lepay.ui.activity.LoginActivity", new Intent());
            } else {
                Logger.info("已登录");
                // A logged-in user on a new version is sent to LoginActivity instead of
                // MainActivity.
                if (UserSession.getInstance(LaunchActivity.this).isNewVersion()) {//新版本
                    startActivityByName("com.company.lepay.ui.activity.LoginActivity", new Intent());
                } else {
                    startActivityByName("com.company.lepay.ui.activity.MainActivity", new Intent());
                }
            }
            finish();
        } else {
            NetworkUtil.showNetworkTip(this);
            finish();
        }
    }

    /**
     * Below API 23 (M), or with an empty list, no runtime request is made and the flow goes
     * straight back to initThirdParty. Otherwise the answer arrives in onRequestPermissionsResult
     * with code 1.
     */
    private void requestPermissions(String[] permissions) {
        // 权限检查
        boolean allPermissionsFulfilled = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (!(allPermissionsFulfilled || permissions.length == 0)) {

            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            initThirdParty();
        }
    }

    /**
     * Returns false at the first permission not granted, and true for an empty array.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Opens this app's system details page. FLAG_ACTIVITY_NEW_TASK lets it start from the passed
     * context. The else branch names the settings app's component directly and passes the package
     * name as an extra.
     */
    private void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int apiLevel = Build.VERSION.SDK_INT;
        //android 2.3（ApiLevel 9）以上，使用SDK提供的接口
        if (apiLevel >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        } else {//2.3以下，使用非公开的接口（查看InstalledAppDetails源码）
            String componentName = "com.android.settings.InstalledAppDetails";
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", componentName);
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    /**
     * Configures the UpdateManager builder from the "update_settings" preferences. "wifi_update"
     * defaults to true and feeds both the wifi-only and auto-download options. requestCode is
     * passed through unchanged, and results come only through the two listeners set below.
     */
    private void checkUpdate(boolean isAutoUpdate, int requestCode) {
        PrefsHelper prefs = PrefsHelper.getInstance(this, "update_settings");

        UpdateManager.UpdateBuilder builder = UpdateManager.builder(this);

        builder.setManual(isAutoUpdate);

        builder.setWifiOnly(prefs.getBoolean("wifi_update", true));

        builder.setAutoDownload(prefs.getBoolean("wifi_update", true));
        builder.setRequestCode(requestCode);
        builder.setUpdateListener(new UpdateTask.UpdateListener() {


                    @Override
                    public void onUpdateChecked(UpdateTask task, boolean isLatestVersion) {

                        UpdateInfo info = task.getUpdateInfo();
                        // The permission check runs before the version is looked at. A missing
                        // grant diverts to the permission request and drops this result; a full
                        // grant later starts a whole new check through initThirdParty.
                        boolean permissionsGranted = hasPermissions(storagePermissions);

                        if (!permissionsGranted) {
                            requestPermissions(storagePermissions);
                            return;
                        }

                        // Already current: the task's own UI is closed and routing continues after
                        // 300 ms.
                        if (isLatestVersion) {
                            task.dismiss();
                            DelayUtil.delay(LaunchActivity.this, 300L);
                        } else {

                            //版本更新
                            PrefsHelper.getInstance(LaunchActivity.this, "launcher_update").putBoolean("isClickUpdateStatus", true);

                            // With version "2.1.0", size 12.5 and content "Fixes", this gives the
                            // version line, then "新版本大小：12.5M", a blank line, the heading line and
                            // "Fixes". %n is the platform line separator.
                            String message = String.format("最新版本：%1$s%n新版本大小：%2$sM%n%n更新内容%n%3$s",
                                    info.getVersionName(), String.valueOf(info.getSize()), info.getUpdateContent());

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LaunchActivity.this, R.style.AlertDialogCustom);
                            View contentView = View.inflate(LaunchActivity.this, R.layout.view_version, null);
                            alertDialogBuilder.setView(contentView);
                            alertDialogBuilder.setCancelable(false);

                            TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
                            tv_content.setText(message);

                            Button btn_ignore = (Button) (contentView.findViewById(R.id.btn_ignore));
                            Button btn_update = (Button) (contentView.findViewById(R.id.btn_update));

                            btn_ignore.setPressed(false);
                            btn_update.setPressed(true);

                            // For a forced update the ignore button is hidden, leaving update as
                            // the only choice.
                            if (info.isForce()) {
                                btn_ignore.setVisibility(View.GONE);
                            }
                            float scale = getApplicationContext().getResources().getDisplayMetrics().density; // 获取屏幕密度

                            tv_content.setMovementMethod(new ScrollingMovementMethod());// 内容可滚动
                            tv_content.setVerticalScrollBarEnabled(true);
                            tv_content.setTextSize(14);
                            // Caps the text at 250 dp in pixels; at density 3.0 that is 750 px,
                            // and longer content scrolls.
                            tv_content.setMaxHeight((int) (250 * scale));

                            alertDialog = alertDialogBuilder.create();
                            alertDialog.setCancelable(false);
                            alertDialog.setCanceledOnTouchOutside(false);
                            // A ColorDrawable with no color is transparent, so only the inflated
                            // layout's own background shows.
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());

                            //忽略
                            btn_ignore.setOnClickListener(new AbstractViewClickListener() {
                                @Override
                                protected void handleClick(View view) {
                                    // Ignoring closes the dialog, marks a choice so the dismiss
                                    // listener won't exit, and routes onward.
                                    alertDialog.dismiss();
                                    updateChosen = true;
                                    DelayUtil.delay(LaunchActivity.this, 300L);
                                }
                            });
                            //做更新操作
                            btn_update.setOnClickListener(new AbstractViewClickListener() {
                                @Override
                                protected void handleClick(View view) {
                                    alertDialog.dismiss();
                                    updateChosen = true;
                                    // Routing does not continue here. The flag set above lets
                                    // onRestart resume it when the activity comes back.
                                    task.startDownload();

                                }
                            });

                            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The dialog can't be cancelled, so this exit happens only on
                                    // a dismissal without a button choice.
                                    if (!updateChosen) {
                                        System.exit(0);
                                    }
                                }
                            });

                            // When offline, network settings are opened before the dialog is
                            // shown.
                            if (!NetworkUtil.isNetworkAvailable(LaunchActivity.this)) {
                                NetworkUtil.openNetworkSettings(LaunchActivity.this);
                            }

                            alertDialog.show();
                        }
                    }
                });

        builder.setErrorListener(new UpdateTask.UpdateErrorListener() {
            @Override
            public void onError(UpdateError error) {

                // The four listed codes continue to routing after 300 ms. The log names 1002 as no
                // newer version and the rest as ignored. Any other code shows a tip after a 50 ms
                // delay.
                switch (error.code) {
                    case 1002:
                    case 1001:
                    case 2002:
                    case 2003:
                        Logger.info(error.code == 1002 ? "UpdateError.UPDATE_NO_NEWER" : "UpdateError.UPDATE_IGNORED");
                        DelayUtil.delay(LaunchActivity.this, 300L);
                        break;
                    default:
                        DelayUtil.delay(new Runnable() {
                            @Override
                            public void run() {
                                // 确认弹出框
                                TipInfo versionTip = TipInfo.createTipInfo("重要提示", "版本升级信息异常，建议重新登录");
                                versionTip.setSureBtnText("去登录");
                                versionTip.setCancelBtnText("继续使用");
                                // If the activity is finishing, or showing the tip throws, routing
                                // continues after 300 ms, so launch does not stall on this tip.
                                if (!isFinishing()) {
                                    try {
                                        // The first listener continues normal routing. The second
                                        // logs the user out and opens LoginActivity with NEW_TASK
                                        // | CLEAR_TASK, replacing this task.
                                        alertDialog = ActivityCollector.showTipDialog(LaunchActivity.this, versionTip, new AbstractDialogClickListener() {
                                            @Override
                                            protected void handleClick(DialogInterface dialogInterface, int which) {
                                                alertDialog.dismiss();
                                                updateChosen = true;
                                                DelayUtil.delay(LaunchActivity.this, 300L);
                                            }
                                        }, new AbstractDialogClickListener() {
                                            @Override
                                            protected void handleClick(DialogInterface dialogInterface, int which) {
                                                alertDialog.dismiss();
                                                updateChosen = true;
                                                UserSession.getInstance(LaunchActivity.this).logout();
                                                Intent intent = new Intent();
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivityByName("com.company.lepay.ui.activity.LoginActivity", intent);
                                            }
                                        });
                                        alertDialog.setCancelable(false);

                                        // As with the version dialog, closing this tip without
                                        // either choice exits the process.
                                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                if (!updateChosen) {
                                                    System.exit(0);
                                                }
                                            }
                                        });
                                        alertDialog.show();
                                    } catch (Exception e) {
                                        DelayUtil.delay(LaunchActivity.this, 300L);
                                    }
                                } else {
                                    DelayUtil.delay(LaunchActivity.this, 300L);
                                }

                            }
                        }, 50);
                        break;
                }

            }
        });

        // Starts the check; everything after this point happens in the listeners above.
        builder.start();
    }

}
