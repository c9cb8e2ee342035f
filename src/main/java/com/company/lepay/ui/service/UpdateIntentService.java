/*
 * Checks for an app update each time the service is created, through UpdateManager with force
 * update enabled and request code 998. Any error code other than 1001, 1002, 2002 and 2003
 * schedules a non-cancelable tip dialog that offers to keep using the app or to log out and open
 * LoginActivity; the listed codes are only logged. A found update is only logged, and
 * onHandleIntent only logs the intent's action, so the work happens in onCreate.
 */
package com.company.lepay.ui.service;

import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.app.update.UpdateError;
import com.company.lepay.app.update.UpdateManager;
import com.company.lepay.app.update.UpdateTask;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.common.Logger;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.TipInfo;
import com.company.lepay.util.DelayUtil;

public class UpdateIntentService extends IntentService {//IntentService 进行升级处理
    /**
     * The dialog is stored in a field so its own click listeners can dismiss it; it is assigned
     * before show, so it is set by the time a click arrives.
     */
    private AlertDialog updateDialog;

    public UpdateIntentService() {
        super("UpdateIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("", "onHandleIntent====onCreate==");
        //发送升级请求
        final UpdateManager.UpdateBuilder updateBuilder = UpdateManager.create(this);
        updateBuilder.setForceUpdate(true);
        updateBuilder.setRequestCode(998);
        updateBuilder.setErrorListener(new UpdateTask.UpdateErrorListener() {
            @Override
            public void onError(UpdateError error) {
                //升级出错的处理
                Log.e("", "onHandleIntent====onFailure==" + error.toString());
                // Code 1002 is logged as "no newer" and the other three skipped codes as
                // "ignored".
                if (error.code != 1002 && error.code != 1001 && error.code != 2002 && error.code != 2003) {
                    // The dialog is shown from a Runnable that DelayUtil runs after a delay of
                    // 50L.
                    DelayUtil.delay(new Runnable() {
                        @Override
                        public void run() {
                            TipInfo tipInfo = TipInfo.createTipInfo("重要提示", "版本升级信息异常，建议重新登录");
                            tipInfo.setSureBtnText("去登录");
                            tipInfo.setCancelBtnText("继续使用");
                            // Any exception while building or showing the dialog is swallowed, so
                            // a failure only means no dialog appears.
                            try {
                                updateDialog = ActivityCollector.showTipDialog(UpdateIntentService.this, tipInfo, new AbstractDialogClickListener() {
                                    @Override
                                    protected void handleClick(DialogInterface dialog, int which) {
                                        updateDialog.dismiss();
                                    }
                                }, new AbstractDialogClickListener() {
                                    @Override
                                    protected void handleClick(DialogInterface dialog, int which) {
                                        // This listener also logs out and opens the login screen;
                                        // the other one only dismisses.
                                        updateDialog.dismiss();
                                        UserSession.getInstance(UpdateIntentService.this).logout();
                                        Intent intent = new Intent();
                                        // NEW_TASK is needed to start an activity from a service,
                                        // and CLEAR_TASK removes the activities of the logged-out
                                        // session.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivityByName("com.company.lepay.ui.activity.LoginActivity", intent);
                                    }
                                });
                                updateDialog.setCancelable(false);
                                updateDialog.show();
                            } catch (Exception e) {
                            }
                        }
                    },50L);
                } else {
                    Logger.info(error.code == 1002 ? "UpdateError.UPDATE_NO_NEWER" : "UpdateError.UPDATE_IGNORED");
                }
            }
        });
        updateBuilder.setUpdateListener(new UpdateTask.UpdateListener() {
            @Override
            public void onUpdateChecked(UpdateTask task, boolean showMustUpdateTip) {
                //检查到升级时只记录升级信息
                Log.e("", "onHandleIntent====onPrompt==" + task.getUpdateInfo().toString());
                Log.e("", "UpdateAgent======" + task.getUpdateInfo().toString());
                task.getUpdateInfo();
            }
        });
        updateBuilder.start();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped; otherwise only the action is logged.
        if (intent != null) {
            final String action = intent.getAction();
            Log.e("", "onHandleIntent====action==" + action);
        }
    }

    /**
     * Looks up the activity class by name and starts it with the given intent's flags; an unknown
     * class name means nothing is started.
     */
    public void startActivityByName(String className, Intent intent) {
        try {
            Class<?> classes = Class.forName(className);
            if (classes != null) {
                intent.setClass(this, classes);
                this.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
        }
    }
}
