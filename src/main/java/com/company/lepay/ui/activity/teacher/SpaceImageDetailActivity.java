/*
 * Shows a list of image URLs in a swipeable pager with a page counter, and lets the user save the
 * current image to external storage. onCreate reads the URLs and the start index from the Intent
 * and wires up the pager and the save button. Saving first checks the storage permission, then
 * downloads the image with OkHttp off the main thread. Toasts are posted back through a
 * main-looper Handler, which also performs the delayed close after a back press. The permission
 * result callback either asks again or shows a dialog when the permission is denied.
 */
package com.company.lepay.ui.activity.teacher;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.TipInfo;
import com.company.lepay.ui.adapter.PhotoPagerAdapter;
import com.company.lepay.ui.widget.ImageViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片预览
 */

public class SpaceImageDetailActivity extends AppCompatActivity {

    /**
     * PERMISSION_NAMES is indexed in parallel with this array, so both arrays must keep the same
     * order and length.
     */
    private static final String[] PERMISSIONS = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String[] PERMISSION_NAMES = new String[] {
            "读写手机存储"};

    ImageViewPager viewPager;

    TextView tvCount;

    TextView tvSave;

    /**
     * Index of the image currently shown. The save button reads it to pick the URL.
     */
    private int currentPosition = 0;
    private Handler handler;

    /**
     * 初始化Handler
     */
    private void initHandler() {
        // The handler is built on the main looper, so runnables posted from OkHttp's callback
        // thread run where UI work and toasts are allowed.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 关闭页面
                    case 1200: {
                        handler.removeCallbacksAndMessages(null);
                        finish();
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }


    /**
     * 字符串进行Md5加密
     *
     * @param s 需要加密的字符串
     * @return 加密后的字符串,出错返回""
     */
    public static String md5(String s) {
        // Null and empty input both return "" without hashing.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digests = digest.digest(s.getBytes());
            String hexString = "";
            for (byte b : digests) {
                // Masking with 0xFF turns a negative byte into its unsigned value, and a single
                // digit gets a leading zero. For example, byte -1 gives "ff" and byte 10 gives
                // "0a", so the 16 digest bytes always yield 32 hex characters.
                String result = Integer.toHexString(b & 0xFF);
                if (result.length() == 1) {
                    result = "0" + result;
                }
                hexString += result;
            }
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Instead, the close is deferred 500 ms through message
        // 1200, and each further back press clears and restarts that delay. The clear also
        // discards any toast runnables a download has posted but not yet run.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1200, 500);
        overridePendingTransition(R.anim.pic_fade_in, R.anim.pic_fade_out);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_space_image);
        ButterKnife.bind(this);
        // Expects a serializable list of image URLs under "images" and an optional start index
        // under "position", which defaults to 0.
        List<String> images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        Integer position = getIntent().getIntExtra("position", 0);

        overridePendingTransition(R.anim.pic_fade_in, R.anim.pic_fade_out);

        initHandler();
        // The offscreen limit equals the image count, so pages already created are kept rather
        // than rebuilt while swiping.
        viewPager.setOffscreenPageLimit(images.size());
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(this, images);
        viewPager.setAdapter(photoPagerAdapter);
        viewPager.setCurrentItem(position);
        currentPosition = position;
        // The counter is 1-based: start position 2 of five images shows "3/5".
        tvCount.setText((position + 1) + "/" + images.size());

        if (images.size() > 1) {
            tvCount.setVisibility(View.VISIBLE);
            // 添加滚动切换监听器
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    super.onPageSelected(index);
                    currentPosition = index;
                    tvCount.setText((index + 1) + "/" + images.size());
                }
            });
        } else {
            // With one image, the page cannot change, so no listener is added and the index is
            // pinned to 0.
            tvCount.setVisibility(View.GONE);
            currentPosition = 0;
        }
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the save when the index is past the end of the list, for example when the
                // list is empty.
                if (images.size() <= currentPosition) {
                    return;
                }
                // Without the permission, the click only starts the request and returns. The user
                // must tap save again once the permission is granted.
                if (!hasPermissions(PERMISSIONS)) {
                    requestPermissions(PERMISSIONS);
                    return;
                }
                String url = images.get(currentPosition);
                if (!(TextUtils.isEmpty(url))) {
                    String sdcardName;
                    // If external storage is not mounted, a fixed path is used as the root. Images
                    // go into a savePic folder under either root.
                    if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                        sdcardName = Environment.getExternalStorageDirectory().getAbsolutePath();
                    }else {
                        sdcardName = "/mnt/sdcard";
                    }
                    String savePath = sdcardName+"/savePic";
                    saveImage(url,savePath);
                } else {
                    ToastHelper.getInstance(SpaceImageDetailActivity.this).showBottom("地址为空");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.pic_fade_in, R.anim.pic_fade_out);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[],
            int[] grantResults) {
        // Code 1 is the request code that requestPermissions below uses. Any other code is passed
        // to the superclass.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i ++) {
                //判断是否勾选禁止后不再询问
                boolean showRequestPermission =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                // Only the first denied entry is handled, and then the method returns. If a
                // rationale would still be shown, the user has not chosen never to be asked again,
                // so that one permission is requested again. Otherwise a dialog the user cannot
                // dismiss asks them to enable it, and its button closes the activity.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (showRequestPermission) {
                        requestPermissions(new String[] { permissions[i] });
                    } else {
                        TipInfo tipInfo = TipInfo.createTipInfo(
                                "重要提示",
                                String.format("请开启【%s】权限", PERMISSION_NAMES[i]));
                        tipInfo.setSureBtnText("去设置");
                        Dialog tipDialog = ActivityCollector.showTipDialog(
                                this,
                                tipInfo,
                                new AbstractDialogClickListener() {
                                    @Override
                                    protected void handleClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                        tipDialog.setCancelable(false);
                        tipDialog.show();
                    }
                    return;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 申请权限
     */
    private void requestPermissions(String[] permissions) {
        boolean currentSdk;
        // Below Android 6.0, permissions are granted at install, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            currentSdk = true;
        } else {
            currentSdk = false;
        }
        if (currentSdk || permissions.length == 0) {
            // 系统版本低于6.0或者权限列表为空
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    /**
     * 权限是否被获取
     */
    private boolean hasPermissions(String[] permissions) {
        // Returns false at the first missing permission. An empty array counts as all granted.
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 下载图片到本地并加入系统相册
     *
     * @param apkurl       下载地址
     * @param saveFileName 文件保存目录
     */
    public void saveImage(String apkurl, String saveFileName) {
        // The file is named after the MD5 of its URL, so each URL maps to one file. Saving the
        // same image again finds the existing file and reports success without downloading.
        final String fileName = md5(apkurl) + ".jpg";
        final File file = new File(saveFileName, fileName);
        //创建保存目录
        File dir = new File(saveFileName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        boolean exists = file.exists();
        if (exists) {
            ToastHelper.getInstance(this).showBottom("保存图片成功");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(apkurl);
        Request request = requestBuilder.build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // enqueue runs the request and its callbacks on an OkHttp worker thread, which is why
        // every toast below goes through handler.
        mOkHttpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastHelper.getInstance(SpaceImageDetailActivity.this).showBottom("保存图片失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            Log.e("DownLoadFile", "total------>" + response.body().contentLength());
                            is = response.body().byteStream();
                            fos = new FileOutputStream(file);
                            // Copies the body to the file in 2048-byte chunks until read returns
                            // -1 at the end of the stream.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Once the file is written, it is inserted into the
                                        // MediaStore and a media-scan broadcast is sent for it. A
                                        // failure in either step is shown as a failed save.
                                        MediaStore.Images.Media.insertImage(getBaseContext().getContentResolver(),file.getAbsolutePath(), fileName, null);
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri uri = Uri.fromFile(file);
                                        intent.setData(uri);
                                        getBaseContext().sendBroadcast(intent);
                                        ToastHelper.getInstance(SpaceImageDetailActivity.this).showBottom("保存图片成功");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        ToastHelper.getInstance(SpaceImageDetailActivity.this).showBottom("保存图片失败");
                                    }
                                }
                            });

                        } catch (IOException e) {
                            Log.e("DownLoadFile", e.toString());
                            // The partly written file is deleted; otherwise the exists check in
                            // saveImage would later report it as saved.
                            file.delete();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastHelper.getInstance(SpaceImageDetailActivity.this).showBottom("保存图片失败");
                                }
                            });
                        } finally {
                            try {
                                // Both streams are closed whether or not the copy succeeded. A
                                // failure while closing is only logged.
                                if (is != null) is.close();
                                if (fos != null) fos.close();
                            } catch (IOException e) {
                                Log.e("DownLoadFile", e.toString());
                            }
                        }
                    }
                });
    }
}
