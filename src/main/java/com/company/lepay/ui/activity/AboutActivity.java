/*
 * Runs the app's about screen. initWidget fills the version label, the contact number and server
 * time from UserSession, and shows the privacy-policy update row only when a positive update time
 * is stored. AboutActivity_ViewBinding wires the clicks: three handlers open web pages through
 * UiHelper with a title and a numeric page index, and contactUs dials the session phone number.
 * Dialing needs CALL_PHONE. dialPhone requests it with code 1 and returns.
 * onRequestPermissionsResult handles that code and, on a permanent denial, shows a tip dialog that
 * opens the app's system settings and finishes the activity.
 */
package com.company.lepay.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.TipInfo;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.UiHelper;

/** Desc: 关于界面 */
public class AboutActivity extends BaseBackActivity<CampusPresenter> implements PlainView {

    /**
     * AboutActivity_ViewBinding assigns these fields. initWidget writes to all of them, so they
     * must be bound before it runs.
     */
    TextView tvVersion;
    TextView content_num;
    TextView contact_time_text;
    TextView tv_privacy_update;
    RelativeLayout tv_privacy_layout;
    View tv_privacy_update_line;

    //inject
    @Override
    protected void initPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getResources().getString(R.string.about));
        titleBar.showRightNav(2);
        // Clears the right-hand title bar text so no label shows beside the right navigation.
        titleBar.setNormalRightText("");
        // The version text is a fixed string, so it does not follow the installed package version
        // unless this literal is changed.
        tvVersion.setText("当前版本：v3.2.8");
        // contactUs later dials this same session number.
        content_num.setText(UserSession.getInstance(this).getTelephone());
        contact_time_text.setText(UserSession.getInstance(this).getServerTime());

        // A zero or negative time means no update time is stored. The row and its divider are
        // hidden together so no lone separator line remains.
        if(UserSession.getInstance(this).getPrivacyProtocolTime() <= 0) {
            tv_privacy_layout.setVisibility(View.GONE);
            tv_privacy_update_line.setVisibility(View.GONE);
        } else {
            tv_privacy_layout.setVisibility(View.VISIBLE);
            tv_privacy_update_line.setVisibility(View.VISIBLE);
            // The stored time is treated as seconds and multiplied by 1000L to get milliseconds.
            // The long literal makes the product long: 1,700,000,000 × 1000 is 1.7e12, far above
            // the int maximum of 2,147,483,647.
            String privacyTimeString = DateUtils.formatDate(UserSession.getInstance(this).getPrivacyProtocolTime() * 1000L);
            tv_privacy_update.setText("更新于" + privacyTimeString);
        }
    }


    public void onFeatures(){
        // The second argument picks the page UiHelper opens: 3 here, 11 for privacy and 5 for
        // onlepay.
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_3_title), 3);
    }

    public void onPrivacy() {
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_11_title), 11);
    }

    public void onlepay(){
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_5), 5);
    }


    //contact
    public void contactUs(){
        dialPhone(UserSession.getInstance(this).getTelephone());
    }

    //dialPhone
    private static final String[] permissions = new String[] {Manifest.permission.CALL_PHONE};
    /**
     * These labels run parallel to permissions. onRequestPermissionsResult uses the label at index
     * i for the permission at index i, so a new permission needs a matching label.
     */
    private static final String[] permissionLabels = new String[] {"获取拨号权限"};
    /** 打开拨号界面 */
    @SuppressLint("MissingPermission")
    private void dialPhone(String phoneNum) {
        // If the permission is missing, the method requests it and returns without dialing.
        // onRequestPermissionsResult does not retry, so the user taps again after granting.
        if (!hasPermissions(permissions)) {
            requestPermissions(permissions);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // If CALL_PHONE is still not granted at this point, no activity is started.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AboutActivity.this.startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the code requestPermissions sends. Any other code goes to the superclass.
        if(requestCode == 1) {
            for(int i = 0; i < grantResults.length; i++) {
                // After a result, this is false when the user has chosen not to be asked again, so
                // the system will no longer show its own prompt.
                boolean deniedAndNotPrompt = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                // The first denied permission ends the method. If the system may still prompt
                // again, the method returns without showing anything.
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if(deniedAndNotPrompt) {
                        TipInfo tipInfo = TipInfo.createTipInfo("重要提示", String.format("请开启【%s】权限", permissionLabels[i]));
                        tipInfo.setSureBtnText("去设置");
                        Dialog dialog = ActivityCollector.showTipDialog(this, tipInfo, new AbstractDialogClickListener() {
                            @Override
                            protected void handleClick(DialogInterface dialog, int which) {
                                openAppSettings(AboutActivity.this);
                                finish();
                            }
                        });
                        // With cancelable off, back or an outside touch cannot close the dialog,
                        // so the user must answer it.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    return;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Returns true for an empty array and stops at the first permission not granted.
     */
    private boolean hasPermissions(String[] permissions) {
        boolean hasPermission = true;
        for(String per : permissions) {
            if(ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                break;
            }
        }
        return hasPermission;
    }

    private void requestPermissions(String[] permissions) {
        // Runtime requests exist from API 23. Below that, or for an empty array, nothing is
        // requested and no result callback follows.
        boolean lowerThanM = Build.VERSION.SDK_INT < 23;
        if(!lowerThanM && permissions.length != 0) {
            ActivityCompat.requestPermissions(AboutActivity.this,
                    permissions,
                    1);
        }
    }

    /**
     * 打开APP系统设置中的应用详情
     */
    private void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and up, the app details screen opens for this package through a package: URI.
        // The older branch names the settings app's details class directly and passes the package
        // as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }
}
