/*
 * Receives the Qiniu upload token that upload() requested and starts one upload per media item of
 * the batch with that shared token. Each upload gets a completion handler and a progress handler
 * that know its index, so results land in the right slot. mode carries the picker's request code
 * (1001 or 1002) for the progress handler. An error response dismisses the dialog and posts the
 * failure message.
 */
package com.company.lepay.util;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UploadOptions;

import java.util.List;

class UploadTokenCallback extends ErrorCallback<Result<QiUpToken>> {
    final AttachmentUploader uploader;
    final List mediaList;
    /**
     * The request code passed to upload(); UploadProgressHandler shows a percentage only for 1002
     * and 1003.
     */
    final int mode;
    UploadTokenCallback(AttachmentUploader uploader, Activity activity, List list, int mode) {
        super(activity);
        this.uploader = uploader;
        mediaList = list;
        this.mode = mode;
    }

    @Override
    public boolean showErrorToast(int statusCode, okhttp3.Headers headers, Result.Error error) {
        if (uploader.progressDialog != null) {
            uploader.progressDialog.dismiss();
        }
        Message msg = Message.obtain();
        msg.what = 1;
        // Message 1 also sets the static uploadCancelled flag.
        uploader.handler.sendMessage(msg);
        return super.showErrorToast(statusCode, headers, error);
    }

    @Override
    public boolean handleResult(int statusCode, okhttp3.Headers headers, Result<QiUpToken> result) {
        QiUpToken upToken = result.getDetail();
        for (int i = 0; i < mediaList.size(); i++) {
            LocalMedia localMedia = (LocalMedia) mediaList.get(i);
            // The picker's compressed copy is preferred when it has one (images are picked with
            // compression on); otherwise, as for videos and the cover frame, the original path is
            // uploaded.
            String path = localMedia.getCompressPath();
            if (TextUtils.isEmpty(path)) {
                path = localMedia.getPath();
            }
            // The null key means the client supplies no object name for the upload.
            uploader.uploadManager.put(path, null, upToken.getToken(), new UploadCompletionHandler(this, i, localMedia), new UploadOptions(null, null, false,
                    new UploadProgressHandler(this, i), new UpCancellationSignal() {
                @Override
                public boolean isCancelled() {
                    // Read by Qiniu while uploading, so after any failure this returns true for
                    // the uploads of every batch.
                    return AttachmentUploader.uploadCancelled;
                }
            }));
        }
        return super.handleResult(statusCode, headers, result);
    }

    @Override
    public void onUnhandled() {
        super.onUnhandled();
    }
}
