/*
 * Lets the user pick images or videos through a dialog and a gallery picker, then either hands the
 * picks straight to the listener (mode -2) or uploads them to Qiniu and hands them over once every
 * file has a server id. The flow is: showAttachmentDialog opens the picker with request code 1001
 * or 1002, and the host activity forwards onActivityResult here. upload() then requests a token,
 * UploadTokenCallback puts each file, and UploadCompletionHandler fills uploadedIds by index and
 * reports when no slot is empty. Outcomes are shown as toasts through UploadMessageHandler, and a
 * failure sets the static uploadCancelled flag that each upload's cancellation signal reads. The
 * host must also forward permission results to handlePermissions.
 */
package com.company.lepay.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;

import retrofit2.Call;

/**
 * 附件上传管理器
 * 负责处理用户选择图片/视频并上传到七牛云的全部流程
 */
public class AttachmentUploader implements InvokeListener, TakePhoto.TakeResultListener {

    /**
     * Used as the context for the dialogs, the picker, the session lookup and permission checks,
     * so it must be a FragmentActivity for showAttachmentDialog's cast to succeed.
     */
    private Activity activity;
    /**
     * Receives the picked list directly in mode -2, otherwise the uploaded list from
     * UploadCompletionHandler.
     */
    AttachmentListener listener;
    /**
     * The value -2 skips uploading; any other value makes onActivityResult call upload().
     */
    private int mode;

    /**
     * One slot per file of the current batch, written by index as each upload completes, so
     * completions may arrive in any order; an empty string marks a file still pending.
     */
    List uploadedIds = new ArrayList();
    private InvokeParam invokeParam;
    ProgressDialog progressDialog;
    /**
     * Kept so that a new upload() can cancel a token request still in flight from the previous
     * batch.
     */
    private Call<Result<QiUpToken>> tokenCall;
    /**
     * Reset to 0 by each upload(); UploadCompletionHandler compares it with the batch size.
     */
    int completedCount;
    /**
     * Static, so it is shared by every uploader: once the handler sets it after a failure, each
     * upload's cancellation signal reads true.
     */
    static boolean uploadCancelled;

    /**
     * Receives the success (what 0) and failure (what 1) messages posted from the upload
     * callbacks, so the toasts run on this handler's thread.
     */
    UploadMessageHandler handler;
    /**
     * Built from the shared static configuration, so changes to uploadConfiguration only affect
     * uploaders created afterwards.
     */
    UploadManager uploadManager;
    /**
     * Qiniu settings of both uploaders' upload managers. A run without Qiniu's servers points the zone at its own
     * storage host before an uploader is made.
     */
    public static Configuration uploadConfiguration = new Configuration.Builder().build();

    public AttachmentUploader(Activity activity, AttachmentListener listener, int mode) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        uploadManager = new UploadManager(uploadConfiguration);
        // Handler's no-argument constructor binds to the calling thread's Looper, so the uploader
        // must be created on a thread that has one, normally the main thread.
        handler = new UploadMessageHandler(activity);
        if (progressDialog == null) {
            progressDialog = ProgressDialog.create(activity);
            progressDialog.setMessage("正在上传中...");
            // The dialog cannot be closed by the back key; it is dismissed only by the completion,
            // failure and token-error paths.
            progressDialog.setCancelable(false);
        }
    }

    /**
     * 权限回调
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // 请求权限时回复的参数
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(activity), invokeParam.getMethod());
        // Only a pending (WAIT) request is remembered, so that handlePermissions can resume that
        // call once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * TakePhoto 抽取获取文件失败的方法
     */
    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.show("获取文件失败,请重试");
    }

    /**
     * 七牛 上传接口
     */
    public void upload(List<LocalMedia> list, int requestCode) {
        // Each call starts a new batch: counters and id slots are reset before the token request.
        completedCount = 0;
        //清空已有就收
        if (uploadedIds != null) {
            uploadedIds.clear();
        }
        //初始化集合
        for (int i = 0; i < list.size(); i++) {
            // Prefilling lets UploadCompletionHandler call set(index) in any order; for 3 files
            // the list starts as three empty strings, and after indexes 2 and 0 finish it still
            // holds one empty slot, so nothing is reported yet.
            uploadedIds.add("");
        }
        if (tokenCall != null && !tokenCall.isCanceled()) {
            tokenCall.cancel();//取消上次上传
            tokenCall = null;
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
        //获取token
        tokenCall = ApiClients.signedApi.getQiUpToken(UserSession.getInstance(activity).getStudentId());
        tokenCall.enqueue(new UploadTokenCallback(this, activity, list, requestCode));
    }

    /**
     * 附件选择对话框
     */
    public void showAttachmentDialog(int photos_max,int videos_max,int photos,int videos){
        final String[] items = {"图片", "视频"};
        // The cast requires the activity passed to the constructor to be a FragmentActivity.
        new CircleDialog.Builder((FragmentActivity) activity).configDialog(new com.mylhyl.circledialog.callback.ConfigDialog() {
            @Override
            public void onConfig(DialogParams params) {
            }
        }).setTitle("添加附件").setTitleColor(-0x1000000).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    // photos and videos are the counts already attached, so the picker allows only
                    // the remainder; with photos_max 9 and 4 attached it allows 5, and at 9 it
                    // shows the limit toast instead.
                    if (photos >= photos_max) {
                        ToastUtils.show("最多只能添加"+photos_max+"个图片");
                    } else {
                        //图片选择
                        com.luck.picture.lib.PictureSelectionModel selectionModel=com.luck.picture.lib.PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
                        selectionModel.maxSelectNum(photos_max - photos);
                        selectionModel.isCamera(true);
                        selectionModel.previewImage(true);
                        selectionModel.compress(true);
                        selectionModel.minimumCompressSize(4096);
                        selectionModel.isGif(false);
                        // Request code 1001 is matched in onActivityResult as an image pick.
                        selectionModel.forResult(1001);
                    }
                }else{
                    if (videos>=videos_max){
                        ToastUtils.show("最多只能添加"+videos_max+"个视频");
                    }else {
                        //视频选择
                        com.luck.picture.lib.PictureSelectionModel selectionModel=com.luck.picture.lib.PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
                        selectionModel.maxSelectNum(videos_max - videos);
                        selectionModel.isCamera(true);
                        selectionModel.previewVideo(true);
                        // Picked videos may be up to 61 seconds long, while videos recorded in the
                        // picker stop at 60 seconds.
                        selectionModel.videoMaxSecond(50 + 11);
                        selectionModel.videoQuality(1);
                        selectionModel.recordVideoSecond(60);
                        // Request code 1002 is matched in onActivityResult as a video pick.
                        selectionModel.forResult(1002);
                    }
                }
            }
        }).setNegative("取消", (View.OnClickListener) null).configNegative(new com.mylhyl.circledialog.callback.ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = Color.RED;
            }
        }).show();
    }

    /**
     * 打开相册回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and unknown request codes do nothing.
        if (resultCode == Activity.RESULT_OK) {//是否添加附件成功
            switch (requestCode) {
                case 1001://选取图片
                    List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);//获取选择图片
                    // Mode -2 returns the local picks without uploading; any other mode uploads
                    // them with the request code passed on as the callback's mode.
                    if (mode == -2) {
                        if (listener != null) {
                            listener.onFilesSelected(selectList);
                        }
                    } else {
                        upload(selectList, 1001);
                    }
                    break;
                case 1002://选取视频
                    List<LocalMedia> selectList1 = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);//获取到视频
                    // A frame of the first picked video is taken as its cover and added to the
                    // list as an extra image entry.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(selectList1.size()>0?selectList1.get(0).getPath():"");
                    Bitmap bitmap = retriever.getFrameAtTime();
                    String filename = System.currentTimeMillis() + ".jpg";
                    try {
                        File file = saveBitmapToFile(bitmap, filename);
                        LocalMedia rs = new LocalMedia(file.getPath(), 0, "", "image/png");//视频首帧图片
                        // The non-empty cover path is what UploadCompletionHandler later uses to
                        // find this entry, move its hash onto entry 0 as the cover and remove it.
                        rs.setCoverPath(file.getPath());
                        selectList1.add(rs);
                    } catch (IOException e) {
                        // If saving the frame fails, the list goes on without a cover entry.
                        e.printStackTrace();
                    }
                    if (mode == -2) {
                        if (listener != null) {
                            listener.onFilesSelected(selectList1);
                        }
                    } else {
                        upload(selectList1, 1002);
                    }

                    break;
            }
        }
    }

    /**
     * 允许权限回调
     */
    public void handlePermissions(int requestCode, String[] permissions,
                                  int[] grantResults) {
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Uses the InvokeParam saved by invoke() so that the call that waited on the permission
        // can run after a grant.
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this);
    }

    // 将bitmap数据保存为文件,并返回
    private File saveBitmapToFile(Bitmap bitmap, String fileName) throws IOException
    {
        // Written to the root of external storage; the caller passes a millisecond-timestamp name.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), fileName);
        if(file.exists())
        {
            // A file with the same name is removed first so the new frame replaces it.
            file.delete();
        }
        try
        {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
            {
                fos.flush();
                fos.close();
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // The File is returned whether or not writing succeeded, since errors are caught above.
        return file;
    }

    public void cancelPendingMessages() {
        if (handler != null) {
            // Passing null removes every queued message and callback, so no pending toast runs
            // after this.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public interface AttachmentListener {
        void onFilesSelected(List<LocalMedia> list);
    }

    static class UploadMessageHandler extends Handler {
        /**
         * Holds the activity weakly, so queued messages do not keep it alive.
         */
        WeakReference<Activity> activityRef;

        UploadMessageHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            switch (msg.what) {
                case 0: {
                    ToastUtils.show("上传成功");
                    break;
                }
                case 1: {
                    // A failure sets the shared flag, so the remaining uploads of this batch, and
                    // of any later batch, report cancelled.
                    uploadCancelled = true;
                    ToastUtils.show("上传失败,请重试");
                    // msg.obj carries Qiniu's error text when set, as UploadCompletionHandler
                    // does; the token-error path sends none, so the message itself is logged.
                    LogUtils.log("UploadUtil-----","七牛文件上传错误返回 : "+(msg.obj==null?msg.toString():msg.obj.toString()));
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * TakePhoto 抽取成功的方法
     */
    @Override
    public void takeSuccess(TResult result) {

    }

    /**
     * TakePhoto 抽取取消的方法
     */
    @Override
    public void takeCancel() {

    }
}
