/*
 * Shows the signed-in user's phone, name and portrait from UserSession, and lets the user replace
 * the portrait or open the name and more-info screens. A portrait change runs in a fixed order
 * through PhotoUploader: the pick dialog, onSuccess with the chosen file (local preview and a
 * token request), onTokenReceived (upload), onUploadComplete (first uploaded id), and then
 * uploadHeadImage. That server call stores the returned portrait in the session, updates RongIM's
 * current user and posts an EventBus message. Activity and permission results are forwarded to the
 * same PhotoUploader, which is released in onDestroy.
 */
package com.company.lepay.ui.activity.info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

//个人信息
public class PersonalInfoActivity extends BaseBackActivity<CampusPresenter> implements PlainView, PhotoUploader.PickListener, PhotoUploader.UploadListener, View.OnClickListener {

    CircleImageView imageHead;
    TextView mPhoneNumberTx;
    TextView mUserNameTx;

    private PhotoUploader imagePicker;
    /**
     * The loading dialog is shown before the call is enqueued and hidden on cancel and in
     * onUnhandled. On success, the returned detail is the new portrait URL. It is written into the
     * session user, saved, and pushed to RongIM with the user's Rong id and real name. Then an
     * EventBusMsg carrying "MineFragment" and true is posted on the default bus.
     */
    private void uploadHeadImage(String url) {
        Call<Result<String>> res = ApiClients.ApiService.updatePortrait(url);
        showLoading(this.getResources().getString(R.string.common_loading));
        res.enqueue(new ErrorCallback<Result<String>>(this) {
            @Override
            public boolean handleCanceled() {
                PersonalInfoActivity.this.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<String> resultValue) {
                ToastHelper.getInstance(PersonalInfoActivity.this).showBottom("上传头像成功");
                UserSession session = UserSession.getInstance(PersonalInfoActivity.this);
                User user = session.getUser();
                user.setPortrait(resultValue.getDetail());
                session.saveUser(user);
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(user.getrUserId(), user.getReal_name(), Uri.parse(resultValue.getDetail())));
                EventBus.getDefault().post(new EventBusMsg("MineFragment", true));
                return false;
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                PersonalInfoActivity.this.hideLoading();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Nothing is filled in when the session has no user; the username is shown in
        // mobile-number format.
        if(UserSession.getInstance(this).getUser()!=null){
            mPhoneNumberTx.setText(DateUtils.formatMobile(UserSession.getInstance(this).getUser().getUsername()));
            Glide.with(this).load(UserSession.getInstance(this).getUser().getPortrait()).into(imageHead).onLoadStarted((Drawable) null);
            mUserNameTx.setText(UserSession.getInstance(this).getUser().getReal_name());
        }
    }

    @Override
    protected void createPresenter() {
        presenter=new CampusPresenter();
    }


    /**
     * Opens the PhotoUploader chooser; a chosen file comes back through onSuccess.
     */
    void OnHeadClick(){
        imagePicker.showPickDialog();
    }


    @Override
    protected boolean handleBundle(Bundle bundle) {
        return super.handleBundle(bundle);
    }

    @Override
    public void onTokenReceived(QiUpToken token) {
        // Uploads the paths the picker kept from the selection, using the received token; the
        // outcome arrives through the UploadListener callbacks below.
        imagePicker.uploadAll(imagePicker.getSelectedPaths(), "", token.getToken());
    }

    void editName(){
        // Request code 10001 is matched in onActivityResult, which then refreshes the shown name
        // from the session.
        startActivityForResult(new Intent(this,PersonalInfoEditNameActivity.class),10001);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        headerView.setTitleText("");
        headerView.showRightNav(2);
        headerView.setNormalRightText("");
        imageHead = findViewById(R.id.image_head);
        mPhoneNumberTx = findViewById(R.id.tv_phone_number);
        mUserNameTx = findViewById(R.id.tv_user_name);
        imageHead.setOnClickListener(this);
        findViewById(R.id.layout_name).setOnClickListener(this);
        findViewById(R.id.layout_more).setOnClickListener(this);
        // This activity is both listener, so picking and uploading report back to it.
        imagePicker = PhotoUploader.getInstance(this);
        imagePicker.setPickListener(this);
        imagePicker.setUploadListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the head and the name row, which here means layout_more, opens the
        // more-info screen.
        if (v.getId() == R.id.image_head) {
            OnHeadClick();
        } else if (v.getId() == R.id.layout_name) {
            editName();
        } else {
            lunchMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }
    void lunchMore(){
        openActivity(PersonalMoreInfoActivity.class.getName(), new Intent());
    }

    @Override
    public void onSuccess(String filePath) {
        // Shows the picked file at once as a circle-cropped local preview without a fade, then
        // requests an upload token tied to the session's student id; onTokenReceived continues the
        // upload.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(filePath);
        thumbnailRequest.apply(new RequestOptions().circleCrop());
        thumbnailRequest.transition(new DrawableTransitionOptions().dontTransition());

        thumbnailRequest.into(imageHead);
        imagePicker.requestUploadToken(UserSession.getInstance(this).getStudentId());
    }

    @Override
    public void onFailure(String message) {


    }

    @Override
    public void onCancel() {


    }

    @Override
    public void onUploadComplete() {
        Log.i("", "======上传图片成功");
        // Only the first uploaded id becomes the portrait; for example, with two ids only
        // urls.get(0) is sent. A null or empty list ends the flow without a server call.
        List<String> urls = imagePicker.getUploadedIds();
        if (urls != null && urls.size() > 0) {
            uploadHeadImage(urls.get(0));
        }
    }

    @Override
    public void onUploadError(String message) {
        Log.i("", "======上传图片失败：" + message);
        ToastHelper.getInstance(this).showBottom("图片上传失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 10001 result with a session user refreshes the name. Every other
        // result, including 10001 when there is no user, goes to the PhotoUploader.
        if (UserSession.getInstance(this).getUser() != null && requestCode == 10001 && resultCode == RESULT_OK) {
            mUserNameTx.setText(UserSession.getInstance(this).getUser().getReal_name());
        } else {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imagePicker != null) {
            // Releases the uploader obtained in initWidget.
            imagePicker.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result also reaches the uploader after the default handling, so
        // permission requests made by the picker get answered.
        imagePicker.onPermissionsResult(requestCode, permissions, grantResults);
    }
}
