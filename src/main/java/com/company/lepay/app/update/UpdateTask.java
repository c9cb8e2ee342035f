package com.company.lepay.app.update;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.company.lepay.common.NetworkUtil;
import com.company.lepay.model.entity.UpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One version found newer than the installed one: downloads its package and hands it to the installer.
 */
public class UpdateTask {

    public interface UpdateListener {
        /** silent: the update is to be taken without asking the user */
        void onUpdateChecked(UpdateTask task, boolean silent);
    }

    public interface UpdateErrorListener {
        void onError(UpdateError error);
    }

    private final Context context;
    private final UpdateInfo updateInfo;
    private final UpdateManager.UpdateBuilder builder;
    private Call download;

    UpdateTask(Context context, UpdateInfo updateInfo, UpdateManager.UpdateBuilder builder) {
        this.context = context.getApplicationContext();
        this.updateInfo = updateInfo;
        this.builder = builder;
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    /** The user chose to update now. */
    public void startDownload() {
        download(true);
    }

    public void update() {
        startDownload();
    }

    /** A silent update downloads only where the settings allow it (downloading unless told not to), and installs as they say. */
    public void updateSilently() {
        if (!builder.autoDownload || (builder.wifiOnly && !NetworkUtil.isWifi(context))) {
            return;
        }
        download(builder.autoInstall && updateInfo.isAutoInstall());
    }

    /** Drops a download still running. */
    public void dismiss() {
        if (download != null) {
            download.cancel();
        }
    }

    File packageFile() {
        return new File(context.getCacheDir(), "update_" + updateInfo.getVersionCode() + ".apk");
    }

    private void download(final boolean install) {
        download = new OkHttpClient().newCall(new Request.Builder().url(updateInfo.getUrl()).build());
        download.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                builder.reportError(new UpdateError(UpdateError.DOWNLOAD_FAILED, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws java.io.IOException {
                if (!response.isSuccessful()) {
                    builder.reportError(new UpdateError(UpdateError.DOWNLOAD_FAILED, "HTTP " + response.code()));
                    return;
                }
                File file = packageFile();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (java.io.IOException e) {
                    file.delete();
                    builder.reportError(new UpdateError(UpdateError.DOWNLOAD_FAILED, e.getMessage()));
                    return;
                }
                if (install) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The package is handed to the installer through the app's file provider, with read access.
                    intent.setDataAndType(FileProvider.getUriForFile(context, "com.company.lepay.update", file), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                }
            }
        });
    }
}
