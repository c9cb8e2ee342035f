/*
 * Handles the end of one file's Qiniu upload, identified by its index in the batch. A success
 * stores the server's "id" both in the uploader's slot list and as the file's hash. The callback
 * that fills the last empty slot posts the success toast, dismisses the dialog and hands the list
 * to the listener. A failure posts message 1, which sets the shared cancel flag, and dismisses the
 * dialog.
 */
package com.company.lepay.util;

import android.os.Message;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传完成
 */
class UploadCompletionHandler implements UpCompletionHandler {
    final int index;
    final LocalMedia media;
    final UploadTokenCallback tokenCallback;

    UploadCompletionHandler(UploadTokenCallback tokenCallback, int index, LocalMedia media) {
        this.tokenCallback = tokenCallback;
        this.index = index;
        this.media = media;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                // If the response has no "id", the slot stays empty, so the batch never counts as
                // complete and the listener is not called.
                tokenCallback.uploader.uploadedIds.set(index, response.getString("id"));
                media.setHash(response.getString("id"));
                LogUtils.log("UploadUtil-----","七牛文件上传成功后hashId返回 : 第"+index+"个----"+response.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the completion that fills the last empty slot reaches this branch; for 3 files
            // it runs after the third success, whatever the order.
            if (!tokenCallback.uploader.uploadedIds.contains("")) {
                Message msg = Message.obtain();
                msg.what = 0;
                tokenCallback.uploader.handler.sendMessage(msg);
                if (tokenCallback.uploader.progressDialog != null) {
                    tokenCallback.uploader.progressDialog.dismiss();
                }
                if (tokenCallback.uploader.listener != null) {
                    // Before reporting, the first entry with a non-empty getCoverPath() is removed after
                    // its getHash() value is copied onto entry 0 as its cover.
                    for (int i = 0; i < tokenCallback.mediaList.size(); i++) {
                        if (!TextUtils.isEmpty(((LocalMedia) tokenCallback.mediaList.get(i)).getCoverPath())) {
                            ((LocalMedia) tokenCallback.mediaList.get(0)).setCover(((LocalMedia) tokenCallback.mediaList.get(i)).getHash());
                            // The cover entry (the video frame added in onActivityResult) is
                            // removed, so the listener receives only the picked media, with entry
                            // 0 carrying the frame's hash as its cover.
                            tokenCallback.mediaList.remove(i);
                            break;
                        }
                    }
                    tokenCallback.uploader.listener.onFilesSelected(tokenCallback.mediaList);
                }
            } else if (tokenCallback.uploader.completedCount == tokenCallback.mediaList.size()) {
                ToastUtils.show("当前选择文件重复,无法上传");
            }
        } else {
            Message msg = Message.obtain();
            msg.what = 1;
            // The handler logs this error text and shows the failure toast.
            msg.obj = info.error;
            tokenCallback.uploader.handler.sendMessage(msg);
            if (tokenCallback.uploader.progressDialog != null) {
                tokenCallback.uploader.progressDialog.dismiss();
            }
        }
    }
}
