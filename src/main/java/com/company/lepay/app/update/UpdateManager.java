/*
 * Builds and runs an update check. The builder collects options, start sends the installed version
 * code to the server, and the answer becomes either an UpdateTask for the update listener or an
 * UpdateError for the error listener. Both listeners are called through a main-thread Handler, so
 * UI code can run in them directly. UpdateTask keeps this builder and later reads options such as
 * wifiOnly and autoDownload from it.
 */
package com.company.lepay.app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.company.lepay.api.ApiClients;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.UpdateInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server (version/upgrade) whether a version newer than the installed one exists, and reports it on the main thread.
 */
public class UpdateManager {

    /** the system field of the check: this is the Android app */
    private static final int SYSTEM_ANDROID = 1;

    /**
     * Same as create; both return a new builder with default options.
     */
    public static UpdateBuilder builder(Context context) {
        return new UpdateBuilder(context);
    }

    public static UpdateBuilder create(Context context) {
        return new UpdateBuilder(context);
    }

    public static class UpdateBuilder {
        private final Context context;
        /**
         * Bound to the main looper; every listener call is posted through it.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * Package-private so UpdateTask can read these options when it downloads.
         */
        boolean manual;
        boolean wifiOnly;
        /**
         * These two default to true, so a silent update downloads and installs unless they are
         * turned off.
         */
        boolean autoDownload = true;
        boolean autoInstall = true;
        boolean silent;
        boolean forceUpdate;
        int requestCode;
        int notifyId;
        private UpdateTask.UpdateListener updateListener;
        private UpdateTask.UpdateErrorListener errorListener;

        UpdateBuilder(Context context) {
            this.context = context;
        }

        public void setManual(boolean manual) {
            this.manual = manual;
        }

        public void setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
        }

        public void setAutoDownload(boolean autoDownload) {
            this.autoDownload = autoDownload;
        }

        public void setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
        }

        public void setSilent(boolean silent) {
            this.silent = silent;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        public void setNotifyId(int notifyId) {
            this.notifyId = notifyId;
        }

        public void setUpdateListener(UpdateTask.UpdateListener updateListener) {
            this.updateListener = updateListener;
        }

        public void setErrorListener(UpdateTask.UpdateErrorListener errorListener) {
            this.errorListener = errorListener;
        }

        public void start() {
            // Without a network the check fails early with CHECK_NO_NETWORK and no request is
            // sent.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                reportError(new UpdateError(UpdateError.CHECK_NO_NETWORK, "no network"));
                return;
            }
            // The request carries the installed versionCode and the Android system code.
            ApiClients.signedApi.getUpdateInfo(installedVersionCode(), SYSTEM_ANDROID).enqueue(new Callback<Result<UpdateInfo>>() {
                @Override
                public void onResponse(Call<Result<UpdateInfo>> call, Response<Result<UpdateInfo>> response) {
                    Result<UpdateInfo> result = response.body();
                    // A non-2xx status or an empty body counts as an HTTP failure and is reported
                    // with the status code.
                    if (!response.isSuccessful() || result == null) {
                        reportError(new UpdateError(UpdateError.CHECK_HTTP_FAILED, "HTTP " + response.code()));
                    } else if (!result.isSuccess()) {
                        reportError(new UpdateError(result.getCode(), result.getDescription()));
                    } else {
                        checked(result.getDetail());
                    }
                }

                @Override
                public void onFailure(Call<Result<UpdateInfo>> call, Throwable t) {
                    // Transport and conversion failures map to CHECK_HTTP_FAILED with the
                    // exception message.
                    reportError(new UpdateError(UpdateError.CHECK_HTTP_FAILED, t.getMessage()));
                }
            });
        }

        private void checked(UpdateInfo info) {
            // Checks the version locally as well: even if the server says there is an update, a
            // version code not above the installed one is dropped. For example, installed 12 and
            // offered 12 reports UPDATE_NO_NEWER.
            if (info == null || !info.isHasUpdate() || info.getVersionCode() <= installedVersionCode()) {
                reportError(new UpdateError(UpdateError.UPDATE_NO_NEWER, "no newer version"));
                return;
            }
            // forceUpdate on the builder overrides the server and marks the update as forced.
            if (forceUpdate) {
                info.setForce(true);
            }
            final UpdateTask task = new UpdateTask(context, info, this);
            // A forced update is never taken silently. For example, silent set with force true
            // gives false, so the listener is told not to take it without asking.
            final boolean takeSilently = (silent || info.isSilent()) && !info.isForce();
            main.post(new Runnable() {
                @Override
                public void run() {
                    // With no update listener set, the update that was found is dropped.
                    if (updateListener != null) {
                        updateListener.onUpdateChecked(task, takeSilently);
                    }
                }
            });
        }

        /**
         * Package-private so UpdateTask's download errors reach the same listener on the main
         * thread.
         */
        void reportError(final UpdateError error) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                }
            });
        }

        /**
         * Reads the installed versionCode and returns 0 if the package lookup fails, so any
         * offered version then counts as newer.
         */
        private int installedVersionCode() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
    }
}
