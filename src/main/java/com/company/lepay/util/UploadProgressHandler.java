package com.company.lepay.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UpProgressHandler;

/**
 * 文件上传进度
 */
class UploadProgressHandler implements UpProgressHandler {
    final int index;
    final UploadTokenCallback tokenCallback;

    UploadProgressHandler(UploadTokenCallback tokenCallback, int index) {
        this.tokenCallback = tokenCallback;
        this.index = index;
    }

    @Override
    public void progress(String key, double percent) {
        // A percentage is shown only for modes 1002 and 1003, and only for entries whose getCoverPath()
        // is empty. For example, percent 0.456 shows 45%, because the cast truncates.
        if (tokenCallback.mode == 1002 || tokenCallback.mode == 1003) {
            if (!TextUtils.isEmpty(((LocalMedia) tokenCallback.mediaList.get(index)).getCoverPath())) {
                return;
            }
            tokenCallback.uploader.progressDialog.setMessage("正在上传中..." + ((int) (percent * 100)) + "%");
        } else {
            tokenCallback.uploader.progressDialog.setMessage("正在上传中...");
        }
    }
}
