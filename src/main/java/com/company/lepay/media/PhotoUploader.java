/*
 * Lets the user take a photo or pick gallery images through the TakePhoto library, then uploads
 * local files to Qiniu storage and collects the ids the server returns. A dialog starts the pick,
 * TakePhoto calls back into the take* methods, and those post numbered messages to a main-thread
 * Handler that forwards them to the PickListener. Uploading has two steps: requestUploadToken
 * fetches a token and hands it to UploadListener.onTokenReceived, then uploadAll starts one Qiniu
 * put per path, and each UploadCompletion records its result in the shared uploadedIds and urlMap.
 * The host must forward onActivityResult and onPermissionsResult, and call release when finished.
 */
package com.company.lepay.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.DeviceUtils;
import com.company.lepay.util.PathUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves both as TakePhoto's permission gate (InvokeListener) and as its result receiver
 * (TakeResultListener).
 */
public class PhotoUploader implements InvokeListener, TakePhoto.TakeResultListener {

    /**
     * One shared instance per process, created by getInstance and cleared by release.
     */
    private static PhotoUploader instance;
    /**
     * Ids from successful uploads, in completion order; cleared at the start of each uploadAll.
     */
    private List<String> uploadedIds;
    private TakePhoto takePhoto;
    /**
     * The TakePhoto call that was held back while a permission request is pending, replayed in
     * onPermissionsResult.
     */
    private InvokeParam pendingParam;


    private PickListener pickListener;

    /**
     * Maps each uploaded local path to the id returned for it.
     */
    private Map<String, String> urlMap = new HashMap<>();

    private Activity activity;

    /**
     * Tells takeSuccess whether to read the result's image list or its single image.
     */
    private boolean multiple = false;

    private Uri imageUri;
    private String imagePath;

    private UploadListener uploadListener;
    private ProgressDialog progressDialog;

    private Handler handler;
    /**
     * Holds a single entry after each pick; for a multi-pick that entry is the comma-joined path
     * string.
     */
    private List<String> selectedPaths;
    private UploadManager uploadManager;
    /**
     * Kept so a new token request can cancel the one still in flight.
     */
    private Call<Result<QiUpToken>> tokenCall;

    /**
     * The fields are always null here, so each branch runs once. The activity is fixed for the
     * life of the instance, and later getInstance calls cannot replace it.
     */
    private PhotoUploader(Activity activity) {
        this.activity = activity;
        if (uploadManager == null) {
            uploadManager = new UploadManager(com.company.lepay.util.AttachmentUploader.uploadConfiguration);
        }
        if (uploadedIds == null) {
            uploadedIds = new ArrayList<>();
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog.create(activity);
            progressDialog.setCancelable(false);
        }
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy so that every TakePhoto call first goes through
            // invoke for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(activity, this));
        }
        initHandler();
    }

    private void initHandler() {
        // Runs on the activity's main looper, so the listeners are called on the UI thread even
        // when a callback fires on another thread. Handler codes: 0 picked, 1 pick failed, 3
        // cancelled, 4 all uploads done, 5 upload error. The listeners are called without a null
        // check, so set them before starting a pick or an upload.
        handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        //获得图片后
                        String path = (String) msg.obj;
                        // Replaces rather than appends, so getSelectedPaths only reflects the
                        // latest pick.
                        if (selectedPaths != null)
                            selectedPaths.clear();
                        else
                            selectedPaths = new ArrayList<>();
                        selectedPaths.add(path);
                        pickListener.onSuccess(path);
                        break;
                    // Uses msg.toString() as a fallback text when takeFail sent no message.
                    case 1:
                        //选择图片失败
                        pickListener.onFailure(msg.obj == null ? msg.toString() : msg.obj.toString());
                        break;
                    case 3:
                        pickListener.onCancel();
                        break;
                    case 4:
                        //全部完成
                        uploadListener.onUploadComplete();
                        break;
                    case 5:
                        uploadListener.onUploadError(msg.obj == null ? msg.toString() : msg.obj.toString());
                        break;
                }
            }
        };
    }

    private void pickFromGallery() {
        // Luban compression limits the image to 1000x1000 and a target size of 100 KB (100 * 1024
        // bytes).
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(1000).setMaxWidth(1000).setMaxSize(100 * 1024).create());
        multiple = false;
        takePhoto.onEnableCompress(compressConfig, true);
        takePhoto.onPickFromGallery();
    }

    private void capturePhoto() {
        // The camera writes to this fresh path, so its parent directories must exist before the
        // capture starts.
        imagePath = PathUtils.createImagePath();
        File file = null;
        try {
            file = new File(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        // If the File could not be built, file is null here.
        imageUri = Uri.fromFile(file);
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(1000).setMaxWidth(1000).setMaxSize(100 * 1024).create());
        takePhoto.onEnableCompress(compressConfig, true);
        //部分机型需要校正图片角度
        if (DeviceUtils.needsRotationCorrection()) {
            // These options stay set on takePhoto, so they also apply to later picks.
            TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
            builder.setCorrectImage(true);
            takePhoto.setTakePhotoOptions(builder.create());
        }
        // The result arrives through onActivityResult, then TakePhoto calls takeSuccess, takeFail
        // or takeCancel.
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 捕捉大图。
     */
    private void captureLargePhoto(){
        imagePath = PathUtils.createImagePath();
        File file = null;
        try {
            file = new File(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        imageUri = Uri.fromFile(file);
        //超出4兆将被压缩。
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(4000).setMaxWidth(4000).setMaxSize(4*1024*1024).create());
        // The limits are 4000x4000 and 4 * 1024 * 1024 bytes; smaller files pass through.
        takePhoto.onEnableCompress(compressConfig, true);
        //部分机型需要校正图片角度
        if (DeviceUtils.needsRotationCorrection()) {
            TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
            builder.setCorrectImage(true);
            takePhoto.setTakePhotoOptions(builder.create());
        }
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * The activity must be a FragmentActivity, or the cast fails. Item 0 is the camera and item 1
     * is a single gallery pick.
     */
    public void showPickDialog() {
        final String[] stringItems = {"拍照", "从相册选择"};
        final CircleDialog.Builder builder = new CircleDialog.Builder((FragmentActivity) activity);
        builder.configDialog(new com.mylhyl.circledialog.callback.ConfigDialog() {

            @Override
            public void onConfig(DialogParams params) {
            }
        });


        builder.setTitle("添加图片");
        builder.setTitleColor(Color.BLACK);
        builder.setItems(stringItems, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            capturePhoto();
                        } else {
                            pickFromGallery();
                        }
                    }

                });
        // A null listener means the cancel button only closes the dialog.
        builder.setNegative("取消", (View.OnClickListener) null);
        builder.configNegative(new com.mylhyl.circledialog.callback.ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.RED;
                    }
                });

        builder.show();

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Runs before each proxied TakePhoto call. If the result is WAIT, the call is saved so
        // handlePermissionsResult can replay it once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(activity), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingParam = invokeParam;
        }

        return type;
    }


    @Override
    public void takeCancel() {
        // Code 3 reaches PickListener.onCancel.
        handler.sendEmptyMessage(3);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Code 1 carries the failure text to PickListener.onFailure.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void takeSuccess(TResult result) {
        // A null result sends nothing, so the PickListener gets no callback.
        if (result != null) {

            StringBuilder paths = new StringBuilder();
            // In multi mode the compressed paths are joined with commas; for example, images a.jpg
            // and b.jpg become "a.jpg,b.jpg".
            if (multiple) {
                for (int i = 0; i < result.getImages().size(); i++) {
                    paths.append(result.getImages().get(i).getCompressPath());
                    if (i != result.getImages().size() - 1) {
                        paths.append(",");
                    }
                }
            } else {
                // Uses the compressed path, which is valid because every pick mode turns on
                // compression.
                paths.append(result.getImage().getCompressPath());
            }
            Message message = Message.obtain();
            message.what = 0;
            message.obj = paths.toString();
            handler.sendMessage(message);
        }
    }

    /**
     * Requests only the remaining slots: with max 9 and current 3, up to 6 images can be picked.
     */
    private void pickMultipleFromGallery(final int max, final int current) {
        CompressConfig compressConfig = CompressConfig.ofDefaultConfig();
        multiple = true;
        takePhoto.onEnableCompress(compressConfig, true);
        takePhoto.onPickMultiple(max - current);
    }


    public void startCapture() {
        capturePhoto();
    }


    /**
     * Clears the singleton reference so the next getInstance builds a new instance bound to a new
     * activity. It also drops queued handler messages, so callbacks still pending are not
     * delivered.
     */
    public void release() {
        if (instance != null) {
            instance = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (uploadedIds != null) {
            uploadedIds.clear();
        }
        if (urlMap != null) {
            urlMap.clear();
        }

    }

    /**
     * Same as showMultiPickDialog but uses the 4000 px, 4 MB limits for both the camera and the
     * gallery.
     */
    public void showMultiPickDialogLarge(final int max, final int current){
        final String[] stringItems = {"拍照", "从相册选择"};
        final CircleDialog.Builder builder = new CircleDialog.Builder((FragmentActivity) activity);
        builder.configDialog(new com.mylhyl.circledialog.callback.ConfigDialog() {

            @Override
            public void onConfig(DialogParams params) {

            }
        });

        builder.setTitle("添加图片");
        builder.setTitleColor(Color.BLACK);
        builder.setItems(stringItems, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            captureLargePhoto();
                        } else {
                            pickMultipleFromGalleryLarge(max,current);
                        }
                    }

                });
        builder.setNegative("取消", (View.OnClickListener) null);
        builder.configNegative(new com.mylhyl.circledialog.callback.ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.RED;
                    }
                });

        builder.show();
    }

    /**
     * Never returns null; if the list were missing, the caller would get an empty list that is not
     * kept.
     */
    public List<String> getUploadedIds() {
        return uploadedIds != null ? uploadedIds : new ArrayList<String>();
    }

    /**
     * Only the activity passed on the first call is used, until release clears the instance.
     */
    public static PhotoUploader getInstance(Activity activity) {
        synchronized (PhotoUploader.class) {
            if (null == instance) {
                instance = new PhotoUploader(activity);
            }
        }
        return instance;
    }

    /**
     * Null until the first successful pick.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public Map<String, String> getUrlMap() {
        return urlMap;
    }

    /**
     * 显示上传的Dialog
     */
    protected void showProgress(String message) {
        // The dialog was made non-cancelable, so it stays on screen until dismissProgress.
        progressDialog.setMessage(message);
        progressDialog.show();
    }


    public interface PickListener{
        void onSuccess(String path);
        void onFailure(String message);
        void onCancel();
    }

    /**
     * A null argument keeps the previous listener, so these setters cannot clear a listener.
     */
    public void setPickListener(PickListener listener){
        if (listener != null){
            pickListener = listener;
        }
    }

    public void setUploadListener(UploadListener listener) {
        if (listener != null) {
            uploadListener = listener;
        }
    }

    /**
     * Encodes the bitmap as JPEG at the given quality (0 to 100) and returns Base64 DEFAULT text,
     * which contains line breaks.
     */
    public String bitmapToBase64(Bitmap bitmap, int quality){

        byte[] bitmapBytes = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // JPEG has no alpha channel, so transparent areas are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            bitmapBytes = baos.toByteArray();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Recycles the caller's bitmap in every case, so the caller must not use it
            // afterwards.
            if(bitmap!=null){
                bitmap.recycle();
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * Camera capture returns a single image, while the gallery option allows up to max minus
     * current images.
     */
    public void showMultiPickDialog(final int max, final int current){
        final String[] stringItems = {"拍照", "从相册选择"};
        final CircleDialog.Builder builder = new CircleDialog.Builder((FragmentActivity) activity);
        builder.configDialog(new com.mylhyl.circledialog.callback.ConfigDialog() {

            @Override
            public void onConfig(DialogParams params) {
            }
        });


        builder.setTitle("添加图片");
        builder.setTitleColor(Color.BLACK);
        builder.setItems(stringItems, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            capturePhoto();
                        } else {
                            pickMultipleFromGallery(max,current);
                        }
                    }

                });
        builder.setNegative("取消", (View.OnClickListener) null);
        builder.configNegative(new com.mylhyl.circledialog.callback.ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.RED;
                    }
                });

        builder.show();
    }

    /**
     * Combines the multi-pick slot count with the large 4000 px, 4 MB compression limits.
     */
    private void pickMultipleFromGalleryLarge(final int max, final int current) {
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(4000).setMaxWidth(4000).setMaxSize(4*1024*1024).create());
        multiple = true;
        takePhoto.onEnableCompress(compressConfig, true);
        takePhoto.onPickMultiple(max - current);
    }

    /**
     * The host activity must forward its permission results here. Otherwise a call saved as WAIT
     * in pendingParam is never replayed.
     */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(activity, type, pendingParam, this);
    }

    /**
     * Must be called from the host activity's onActivityResult, because TakePhoto gets the camera
     * and gallery results only through this method.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    public void requestUploadToken(String token){
        //取消重复的请求
        if (tokenCall != null && !tokenCall.isCanceled()){
            // Cancelling the old call keeps a late response from calling onTokenReceived a second
            // time.
            tokenCall.cancel();
            tokenCall = null;
        }
        // A failed token request dismisses the dialog. Otherwise it closes in dismissProgress
        // after the uploads finish.
        showProgress("连接服务器...");
         // The token argument is the caller's credential for the API. The Qiniu upload token comes
         // back inside result.getDetail().
         tokenCall = ApiClients.api.getUploadToken(token);
         tokenCall.enqueue(new ErrorCallback<Result<QiUpToken>>(activity) {
            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                // Each failure path closes the progress dialog itself, because no upload will
                // follow to close it.
                dismissProgress();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                dismissProgress();
                return super.handleFailure(t, error);
            }

            @Override
            public boolean onNoNetwork() {
                dismissProgress();
                return false;
            }

            @Override
             public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<QiUpToken> result) {
                // On success the dialog stays open. It is closed through onItemDone once the
                // uploads that follow have finished.
                uploadListener.onTokenReceived(result.getDetail());
                return super.handleResult(status, response, result);
            }
        });
    }

    /**
     * Starts every upload at once, without waiting for the previous one to finish, so completions
     * can arrive in any order. An empty list starts nothing and shows no dialog.
     */
    public void uploadAll(List<String> paths, String key, String token) {
        if (uploadedIds != null) {
            uploadedIds.clear();
        }
        if (urlMap != null) {
            urlMap.clear();
        }
        for (int i = 0; i < paths.size(); i++) {
            showProgressIfFirst(i);
            uploadOne(paths, token, i, i);
        }
    }

    /**
     * 实际上传到七牛操作
     */
    private void uploadOne(List<String> paths, String token, int position, int index) {
        // Uses a null key and the Qiniu UploadOptions with CRC checking turned off. The completion
        // handler keeps the list and position so the result can be linked to its path.
        uploadManager
                .put(paths.get(position),
                        null,
                        token,
                        new UploadCompletion(paths, position),
                        new UploadOptions(null, null, false, null, null));
    }

    /**
     * Shows the dialog once per batch, when the first upload is queued.
     */
    private void showProgressIfFirst(int i) {
        if (i == 0) {
            showProgress(activity.getString(R.string.uploading_picture));
        }
    }

    /**
     * 上传失败
     */
    private void onUploadFailed(ResponseInfo responseInfo, JSONObject response) {
        // Sends code 5 with Qiniu's error text, which reaches UploadListener.onUploadError once
        // for each failed file.
        try {
            Log.i("qiniu", responseInfo.id+"上传失败");
            Message message=Message.obtain();
            message.what=5;
            message.obj=responseInfo.error;
            handler.sendMessage(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传成功
     * @param response 返回的信息
     */
    private void onUploadSuccess(ResponseInfo responseInfo, JSONObject response, List<String> paths, int index) {
        try {
            // The response JSON must contain an "id" field. Without it a JSONException is caught,
            // nothing is recorded, and the batch never reaches code 4.
            uploadedIds.add(String.valueOf(response.getString("id")));
            urlMap.put(paths.get(index), String.valueOf(response.getString("id")));
            Log.e("qiniu", "info====" + responseInfo.id + "上传成功====" + index + "=====" + paths.get(index));

            // Code 4 fires only when every file has succeeded. For example, if 2 of 3 succeed and
            // 1 fails, the count stays at 2 and onUploadComplete is never called.
            if (uploadedIds.size() == paths.size()) {

                Message message=Message.obtain();
                message.what=4;
                handler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 七牛上传成功或者失败之后
     */
    private void onItemDone(int index, List<String> paths) {
        // Closes the dialog when the upload at the last index finishes. This depends on that
        // upload's position, not on how many uploads have finished.
        if (index == paths.size() - 1) {
            dismissProgress();
        }
    }

    /**
     * 隐藏上传的Dialog
     */
    protected void dismissProgress() {
        // Checks isShowing so that repeated calls are harmless.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Records one upload's position so its outcome can be matched to paths.get(index).
     */
    class UploadCompletion implements UpCompletionHandler {

        List<String> paths;
        private int index;

        UploadCompletion(List<String> paths, int index) {
            this.index = index;
            this.paths = paths;
        }

        @Override
        public void complete(
                String key, ResponseInfo responseInfo, JSONObject response) {

            // Calls onUploadSuccess or onUploadFailed first, then onItemDone, so the ids are
            // stored before the dialog can close.
            if (responseInfo.isOK()) {
                onUploadSuccess(responseInfo, response, paths, index);
            } else {
                onUploadFailed(responseInfo, response);
            }
            onItemDone(index, paths);
        }
    }

    /**
     * onTokenReceived starts the upload step, while onUploadComplete and onUploadError report how
     * the batch turned out, delivered on the main thread.
     */
    public interface UploadListener{
        void onUploadComplete();
        void onUploadError(String errorTips);
        void onTokenReceived(QiUpToken token);
    }
}
