/*
 * Collects a text answer and up to three images for a museum activity, then publishes them through
 * PublishPresenter. Pressing the right title-bar button checks the text. With no images it
 * publishes at once. With images it goes through PhotoUploader: a token request, then
 * onTokenReceived uploads every picked path, then onUploadComplete publishes with the uploaded
 * ids. Picked images arrive in onSuccess and are appended to the adapter's path list, and that
 * list is what gets uploaded. A successful publish (showEmpty) posts a refresh event for the
 * detail screen and closes this one.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.TextFieldValidator;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListBasicView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.PublishPresenter;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @apiNote 科技馆回答
 */

public class technologyMuseumAnswerActivity extends BaseBackActivity<PublishPresenter>
        implements AnswerListBasicView, PhotoUploader.PickListener, PhotoUploader.UploadListener {
    EditText tehnologymuseum_answer_edittext;
    RecyclerView tehnologymuseum_answer_imglist;
    private Activity activity = this;
    private PhotoUploader uploadManager;
    private StylePicAdapter picAdapter;
    /**
     * Both activityId and type stay -1 when no argument bundle arrives; with a bundle but a
     * missing key, Bundle.getInt yields 0 instead.
     */
    private int activityId = -1;
    /**
     * The photo cap is checked in onAddClicked and passed to the picker, e.g. with one photo
     * already chosen the dialog is told 3 and 1.
     */
    private int maxPhotos = 3;
    private int type=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.tehnologymuseum_answer_layout;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // These keys match the extras put by the detail screen's onAnswerClick when it opens
            // this activity.
            activityId = bundle.getInt("activity_id");
            type = bundle.getInt("type");

        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initPresenter() {
        presenter = new PublishPresenter();
    }

    @Override
    public void showError() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // This reads picAdapter, so initWidget must already have created it when this runs.
        picAdapter.setListener(new StylePicAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClicked(View view, int position) {
                // The test is equality, so the picker stays closed once exactly maxPhotos paths
                // are held.
                if (picAdapter.getPhotoPaths().size() == maxPhotos) {
                    ToastUtils.show("最多只能添加" + maxPhotos + "张图片");
                    return;
                }
                uploadManager.showMultiPickDialog(maxPhotos, picAdapter.getPhotoPaths().size());
            }

            @Override
            public void onItemDeleted(int position) {

            }
        });
    }


    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        TextFieldValidator validator = TextFieldValidator.of(tehnologymuseum_answer_edittext);
        validator.setErrorMessage("回答内容不能为空");
        validator.checkNotEmpty();
        // An empty answer stops here, and the validator shows the message set above.
        if (!validator.isValid()) {
            return;
        }

        // With images, publishing waits until the upload finishes; a text-only answer is published
        // straight away with an empty id list.
        if (picAdapter != null && picAdapter.getPhotoPaths().size() > 0) {
            uploadManager.requestUploadToken(UserSession.getInstance(this).getStudentId());
        } else {
            presenter.publish(activity, UserSession.getInstance(activity).getStudentId(),type+"", activityId, new ArrayList<String>(), tehnologymuseum_answer_edittext.getText().toString());
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("添加回答");
        titleBar.showRightNav(1);
        titleBar.setNormalRightText("提交");


        // Registers this activity for both pick and upload callbacks, so onSuccess,
        // onTokenReceived, onUploadComplete and onUploadError all land here.
        uploadManager = PhotoUploader.getInstance(this);
        uploadManager.setPickListener(this);
        uploadManager.setUploadListener(this);
        picAdapter = new StylePicAdapter(activity, true, 93);
        tehnologymuseum_answer_imglist.setLayoutManager(new GridLayoutManager(activity, 3));
        tehnologymuseum_answer_imglist.setNestedScrollingEnabled(false);
        tehnologymuseum_answer_imglist.setAdapter(picAdapter);
        // Starts from an empty path list; onSuccess later appends to whatever the adapter returns.
        picAdapter.setPhotoPaths(new ArrayList<String>());
    }

    /**
     * 转交给上传管理器处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the uploader receive the results of the picker it launched from this
        // activity.
        if (uploadManager != null)
            uploadManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (uploadManager != null) {
            uploadManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (uploadManager != null) {
            uploadManager.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 当选择完图片
     */
    @Override
    public void onSuccess(String imagePath) {
        // The picker reports paths joined by commas, e.g. existing [a] plus "b,c" becomes [a, b,
        // c] in the adapter.
        String[] data = imagePath.split(",");
        Log.e("imagePath", "imagePath==" + imagePath);
        List<String> data1 = new ArrayList<>();
        data1.addAll(picAdapter.getPhotoPaths());
        data1.addAll(Arrays.asList(data));
        Log.e("imagePath", "imagePath==data===" + data1);
        picAdapter.setPhotoPaths(data1);
    }

    /**
     * 当图片上传完毕
     */
    @Override
    public void onUploadComplete() {
        // Publishing happens only when at least one id came back; with none, nothing is sent and
        // no message is shown.
        if (uploadManager.getUploadedIds() != null && uploadManager.getUploadedIds().size() > 0)
            presenter.publish(activity, UserSession.getInstance(activity).getStudentId(), type+"", activityId, uploadManager.getUploadedIds(), tehnologymuseum_answer_edittext.getText().toString());
    }

    /**
     * 当图片上传出错
     */
    @Override
    public void onUploadError(String error) {
        Log.i("qiniu", "======上传图片失败：" + error);
        ToastUtils.show("图片上传失败");
    }

    @Override
    public void showEmpty() {
        // The detail activity subscribes to this exact string and reloads its data when it
        // arrives.
        EventBus.getDefault().post(new EventBusMsg("technologymuseumredetail_refulsh"));
        ToastUtils.show("提交成功");
        finish();
    }


    @Override
    public void onFailure(String error) {

    }

    /**
     * 获取七牛的上传token，然后执行上传逻辑
     */
    @Override
    public void onTokenReceived(QiUpToken qiToken) {
        // Every path in the adapter is uploaded with the token's value; an empty or null list
        // skips the upload.
        List<String> paths = picAdapter.getPhotoPaths();
        if (paths != null && paths.size() > 0)
            uploadManager.uploadAll(paths, "", qiToken.getToken());
    }

    /**
     * 用户取消了获取照片
     */
    @Override
    public void onCancel() {

    }


}
