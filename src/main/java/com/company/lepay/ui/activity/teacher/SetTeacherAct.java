/*
 * Teacher settings screen showing the masked phone number, the server's update status and the
 * Wi-Fi update preference. initData fills these and calls refreshUpdateInfo, which sets hasUpdate;
 * checkUpdate reads that flag to start a download or report none. Starting an update needs storage
 * permission, and a permanent denial leads through a dialog to the app's system settings. The exit
 * dialog hands off to the presenter, while showCodeSent clears the session, logs out of RongIM,
 * closes every activity and opens the login screen.
 */
package com.company.lepay.ui.activity.teacher;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.company.lepay.R;
import com.company.lepay.app.update.UpdateError;
import com.company.lepay.app.update.UpdateManager;
import com.company.lepay.app.update.UpdateTask;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.VerifyCodeView;
import com.company.lepay.api.ApiClients;
import com.company.lepay.session.PrefsHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TipInfo;
import com.company.lepay.model.entity.UpdateInfo;
import com.company.lepay.view.PlainView;
import com.company.lepay.view.SearchCallback;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.presenter.ConfigPresenter;
import com.company.lepay.ui.activity.info.AuthorizeActivity;
import com.company.lepay.ui.activity.info.PhoneNumberActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.dialog.UpdatePopupWindow;
import com.company.lepay.util.AppManager;
import com.company.lepay.util.DateUtils;

import io.rong.imkit.RongIM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetTeacherAct extends BaseBackActivity<CampusPresenter> implements PlainView, VerifyCodeView {
    /**
     * Parallel to PERMISSION_NAMES: entry i there is the display name for entry i here, so both
     * must keep the same order and length.
     */
    private static final String[] PERMISSIONS_STORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_NAMES = new String[]{"读写手机存储"};
    /**
     * Built in initPresenter as a ConfigPresenter with this activity as its view; separate from
     * mPresenter.
     */
    SearchCallback presenter;
    /**
     * Preferences named update_settings; the wifi_update key reads as true when unset.
     */
    PrefsHelper settings;
    ImageView mHasUpdateImg;
    TextView mPhoneNumber;
    TextView mUpdateSettings;
    TextView mVersionTx;
    TextView tv_dispatch;
    protected TextView tv_exit;
    /**
     * False until a successful refreshUpdateInfo response sets it.
     */
    private boolean hasUpdate = false;

    /**
     * The exit choice sits on the negative button and calls the presenter; the positive button
     * only closes the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setTitle("");
        builder.setMessage("是否安全退出");
        builder.setNegativeButton("退出", new AbstractDialogClickListener() {
            @Override
            public void handleClick(DialogInterface dialog, int which) {
                presenter.onSearch("");
            }
        });
        builder.setPositiveButton("取消", new AbstractDialogClickListener() {
            @Override
            protected void handleClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Requests storage permission and returns if any of it is missing; otherwise starts a silent
     * update with notify id 998.
     */
    private void requestUpdateWithPermission() {
        if (!hasPermissions(PERMISSIONS_STORAGE)) {
            requestPermissions(PERMISSIONS_STORAGE);
            return;
        }
        startUpdate(true, 998);
    }

    private void requestPermissions(String[] permissions) {
        // Below API 23 permissions are granted at install, so nothing is requested; request code 1
        // matches case 1 in onRequestPermissionsResult.
        boolean grantedAll = Build.VERSION.SDK_INT < 23;
        if (!grantedAll) {
            // An empty array makes no request.
            if (permissions.length != 0) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }
    }

    @Override
    public void showCodeSent() {
        // Order matters: the loading shown by handleCodeResponse is hidden, then the session,
        // RongIM and open activities are cleared before the login screen starts.
        hideLoading();
        UserSession.getInstance(this).logout();
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }
        if (AppManager.getInstance() != null) {
            AppManager.getInstance().finishAllActivities();
        }
        Intent intent = new Intent();
        intent.setFlags(268468224);
        startActivityByName("com.company.lepay.ui.activity.LoginActivity", intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_set_teacher;
    }

    @Override
    protected void initData() {
        super.initData();
        // BaseActivity runs initData before initWidget, and the update setting is read below.
        this.settings = PrefsHelper.getInstance(this, "update_settings");
        // The number is shown only for a logged-in user, masked by DateUtils.
        if (UserSession.getInstance(this).getUser() != null) {
            this.mPhoneNumber.setText(DateUtils.maskPhoneNumber(UserSession.getInstance(this).getUser().getUsername()));
        }
        this.mHasUpdateImg.setVisibility(View.GONE);
        this.mVersionTx.setText("");
        // An unset preference counts as Wi-Fi-only.
        if (this.settings.getBoolean("wifi_update", true)) {
            this.mUpdateSettings.setText("");
        } else {
            this.mUpdateSettings.setText("");
        }
        // Asynchronous; the update badge stays hidden until the response arrives.
        refreshUpdateInfo();
    }

    @Override
    protected void initPresenter() {
        this.presenter = new ConfigPresenter(this, this);
        this.mPresenter = new CampusPresenter();
    }

    public void refreshUpdateInfo() {
        // The views are null-checked because the response may arrive after they are released.
        ApiClients.apiService.getUpdateInfo(63, 1).enqueue(new Callback<Result<UpdateInfo>>() {
            @Override
            public void onResponse(Call<Result<UpdateInfo>> call, Response<Result<UpdateInfo>> response) {
                // Only a successful body updates hasUpdate and the views; failures, including
                // onFailure, leave the previous state.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        UpdateInfo updateInfo = response.body().getDetail();
                        hasUpdate = updateInfo.isHasUpdate();
                        if (mHasUpdateImg != null) {
                            if (updateInfo.isHasUpdate()) {
                                mHasUpdateImg.setVisibility(View.VISIBLE);
                            } else {
                                mHasUpdateImg.setVisibility(View.GONE);
                            }
                        }
                        if (mVersionTx != null) {
                            if (!TextUtils.isEmpty(updateInfo.getVersionName())) {
                                mVersionTx.setText("" + updateInfo.getVersionName());
                            } else {
                                mVersionTx.setText("");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<UpdateInfo>> call, Throwable t) {
            }
        });
    }

    public void onLoginPwd() {
        startActivityByName("com.company.lepay.ui.activity.ModifyLoginPwdActivity", new Intent());
    }

    public void onHelpCenter() {
        startActivityByName("com.company.lepay.ui.activity.AboutActivity", new Intent());
    }


    public void onPhoneNumber() {
        startActivityByName(PhoneNumberActivity.class.getName(), new Intent());
    }

    public void authorPhone() {
        startActivityByName(AuthorizeActivity.class.getName(), new Intent());
    }

    public void checkUpdate() {
        // Taps close together are ignored.
        if (!ClickThrottle.isFastClick()) {
            // Uses the flag from the last refresh, so before a successful refresh it reports the
            // app as current.
            if (this.hasUpdate) {
                requestUpdateWithPermission();
            } else {
                ToastHelper.getInstance(this).showBottom("当前已是最新版本！");
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        this.titleBar.setTitleText(getResources().getString(R.string.main_nav_setting));
        this.titleBar.showRightNav(2);
        this.titleBar.setNormalRightText("");
        // The exit view opens the confirmation dialog rather than logging out directly.
        this.tv_exit.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View view) {
                SetTeacherAct.this.showLogoutDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Checks each result in order; the first denied permission ends the loop, and if
                // every one is granted nothing happens.
                for (int i = 0; i < grantResults.length; i++) {
                    // permissions[i] lines up with grantResults[i].
                    final boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (grantResults[i] != 0) {
                        // Permanently denied: send the user to the app's settings page
                        if (!rationale) {
                            // PERMISSION_NAMES[i] assumes the request used PERMISSIONS_STORAGE in
                            // the same order.
                            TipInfo info = TipInfo.createTipInfo("", String.format("请开启【%s】权限", PERMISSION_NAMES[i]));
                            info.setSureBtnText("");
                            Dialog dialog = ActivityCollector.showTipDialog(this, info, new AbstractDialogClickListener() {
                                @Override
                                protected void handleClick(DialogInterface dialog, int which) {
                                    SetTeacherAct.this.openAppSettings(SetTeacherAct.this);
                                    SetTeacherAct.this.finish();
                                }
                            });
                            // Not cancelable, so the only way out is the button that opens
                            // settings and closes this screen.
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                        return;
                    }
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    public void updateSetting() {
        // Each call builds a new popup; on dismiss it restores the background alpha to 1.0 and
        // re-reads wifi_update to refresh the label.
        final UpdatePopupWindow popupWindow = new UpdatePopupWindow(this);
        popupWindow.populate();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dimBackground(SetTeacherAct.this, 1.0f);
                if (SetTeacherAct.this.settings.getBoolean("wifi_update", true)) {
                    SetTeacherAct.this.mUpdateSettings.setText("");
                } else {
                    SetTeacherAct.this.mUpdateSettings.setText("");
                }
            }
        });
        popupWindow.showAtLocation(this.<View>findViewById(16908290), 17, 0, 0);
    }

    /**
     * Returns false at the first missing permission and true for an empty array.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag lets the settings screen start from this context; API 9 and later open the
     * app-details page for this package, older versions use the legacy settings component.
     */
    private void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(268435456);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void handleCodeResponse(Call<Result<String>> call) {
        // Loading shown here is hidden in showCodeSent.
        showLoading(getResources().getString(R.string.common_loading));
    }

    private void startUpdate(boolean silence, int registId) {
        // Not auto-installed and not limited to Wi-Fi; the caller's id is used as the notification
        // id.
        UpdateManager.UpdateBuilder builder = UpdateManager.create(this);
        builder.setSilent(silence);
        builder.setAutoInstall(false);
        builder.setWifiOnly(false);
        builder.setNotifyId(registId);
        builder.setUpdateListener(new UpdateTask.UpdateListener() {
            @Override
            public void onUpdateChecked(UpdateTask task, boolean silence) {
                UpdateInfo updateInfo = task.getUpdateInfo();
                // In silent mode the task updates without asking; otherwise a dialog offers the
                // update.
                if (silence) {
                    task.updateSilently();
                    return;
                }
                String size = String.format("", updateInfo.getVersionName(), String.valueOf(updateInfo.getSize()), updateInfo.getUpdateContent());
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SetTeacherAct.this);
                View view = View.inflate(SetTeacherAct.this, R.layout.view_version, null);
                dialogBuilder.setView(view);
                dialogBuilder.setCancelable(true);
                TextView updateContent = (TextView) view.findViewById(R.id.tv_content);
                updateContent.setText(size);
                Button updateIgnoreBtn = (Button) view.findViewById(R.id.btn_ignore);
                Button updateNowBtn = (Button) view.findViewById(R.id.btn_update);
                updateIgnoreBtn.setPressed(false);
                updateNowBtn.setPressed(true);
                // A forced update hides the ignore button, leaving only update-now, and the dialog
                // cannot be cancelled.
                if (updateInfo.isForce()) {
                    updateIgnoreBtn.setVisibility(View.GONE);
                }
                float width = SetTeacherAct.this.getResources().getDisplayMetrics().density;
                updateContent.setMovementMethod(new ScrollingMovementMethod());
                updateContent.setVerticalScrollBarEnabled(true);
                updateContent.setTextSize(14.0f);
                // Density scales the 250 dp cap, e.g. density 3.0 gives a maximum height of 750
                // pixels; longer text scrolls.
                updateContent.setMaxHeight((int) (250.0f * width));
                final AlertDialog dialog = dialogBuilder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window win = dialog.getWindow();
                // A default ColorDrawable is transparent, so only the inflated view's own
                // background shows.
                win.setBackgroundDrawable(new ColorDrawable());
                final UpdateTask updateTask = task;
                updateIgnoreBtn.setOnClickListener(new AbstractViewClickListener() {
                    @Override
                    protected void handleClick(View v) {
                        dialog.dismiss();
                    }
                });
                updateNowBtn.setOnClickListener(new AbstractViewClickListener() {
                    @Override
                    protected void handleClick(View v) {
                        dialog.dismiss();
                        updateTask.update();
                    }
                });
                // Without a network only a tip is shown; the dialog still opens.
                if (!NetworkUtil.isNetworkAvailable(SetTeacherAct.this)) {
                    NetworkUtil.showNetworkTip(SetTeacherAct.this);
                }
                dialog.show();
            }
        });
        builder.setErrorListener(new UpdateTask.UpdateErrorListener() {
            @Override
            public void onError(UpdateError error) {
                Log.e("", "error============" + error.code);
                // Only error code 1002 tells the user the version is current; other errors are
                // only logged.
                if (error.code == 1002) {
                    ToastHelper.getInstance(SetTeacherAct.this).showBottom("当前已是最新版本!");
                }
            }
        });
        builder.start();
    }

    @Override
    public void onCodeVerified() {
    }
}
