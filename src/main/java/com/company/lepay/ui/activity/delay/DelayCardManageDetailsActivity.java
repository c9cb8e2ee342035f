/*
 * Shows one pickup card's holder details from the "item" intent extra. From this screen the user
 * can report the card lost, request a replacement, or change the holder's portrait. A portrait
 * change flows through PhotoUploader: startCapture, then the forwarded activity result, then
 * onSuccess, which shows a preview and requests a token. onTokenReceived uploads the picked paths,
 * and onUploadComplete sends the first uploaded id to the server. For a loss report, the card must
 * have status 1; the user confirms in a dialog, and then reportCardLost runs. On success, it sets
 * the status to 0, relabels the button and posts the card on EventBus. Cards with any other status
 * open the reapply screen instead.
 */
package com.company.lepay.ui.activity.delay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.delay.DelayCardItem;
import com.company.lepay.c.a.relation.RelationBaseView;
import com.company.lepay.mvp.presenter.card.CardOrderPresenter;
import com.company.lepay.ui.widget.LabelLayout;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class DelayCardManageDetailsActivity extends BaseBackActivity<CardOrderPresenter>
        implements RelationBaseView, PhotoUploader.PickListener, PhotoUploader.UploadListener {
    LabelLayout ship_name;
    LabelLayout ship_relative;
    LabelLayout ship_idcard;
    CircleImageView iv_portrait;
    AppCompatTextView iv_change_portrait;

    AppCompatButton pe_points_add;

    /**
     * The uploader is obtained in initWidget and released in onDestroy. The upload callbacks below
     * use it.
     */
    private PhotoUploader qiniuUploader;

    /**
     * This stays null when the intent has no "item" extra. updateCardInfo and the button branch in
     * onClick both check for null.
     */
    DelayCardItem cardItem;

    AlertDialogFragment lossDialog = new AlertDialogFragment();

    @Override
    protected boolean parseIntentExtras(Bundle bundle) {
        Intent i = getIntent();
        if (i != null) {
            cardItem = (DelayCardItem) i.getParcelableExtra("item");
        }
        return super.parseIntentExtras(bundle);
    }

    @Override
    protected void initData() {
        super.initData();

        updateCardInfo();
    }

    private void reportCardLost() {
        showLoading(getString(R.string.common_loading));
        ((CardOrderPresenter) presenter).getPayResult(UserSession.getInstance(DelayCardManageDetailsActivity.this).getStudentId(), cardItem.getParentId() + "", new ErrorCallback<Result<String>>(this) {
            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error errorBody) {
                ToastHelper.getInstance(DelayCardManageDetailsActivity.this).showBottom("挂失失败");
                return super.showErrorToast(statusCode, headers, errorBody);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<String> result) {
                if (result.isSuccess()) {
                    // Status 0 makes the next button click take the replacement branch. This
                    // matches updateCardInfo, where any status other than 1 shows the replacement
                    // label.
                    cardItem.setStatus(0);
                    ToastHelper.getInstance(DelayCardManageDetailsActivity.this).showBottom("挂失成功");
                    pe_points_add.setText("补办新卡");

                    // The updated item is posted, and DelayCardManageActivity's subscriber reloads
                    // its list when it receives it.
                    EventBus.getDefault().post(cardItem);
                } else {
                    ToastHelper.getInstance(DelayCardManageDetailsActivity.this).showBottom("挂失失败");
                }
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideLoading();
            }
        });
    }

    private void updateCardInfo() {
        if (cardItem != null) {
            // The button's label follows the same status test as onClick. Status 1 means the card
            // can be reported lost, and any other value means a new card can be requested.
            if (cardItem.getStatus() == 1) {
                pe_points_add.setText("挂失卡片");
            } else {
                pe_points_add.setText("补办新卡");
            }

            ship_name.setLabelValue(TextUtils.isEmpty(cardItem.getParentName()) ? "" : cardItem.getParentName());
            ship_relative.setLabelValue(TextUtils.isEmpty(cardItem.getRelationName()) ? "" : cardItem.getRelationName());
            String idCard = TextUtils.isEmpty(cardItem.getIdCardNo()) ? "" : cardItem.getIdCardNo();
            // Masking applies only to ids of 18 or more characters. A 15-character number, for
            // example, is shown as is.
            if (!TextUtils.isEmpty(idCard) && idCard.length() >= 18) {
                idCard = DateUtils.maskIdCard(idCard);
            }
            ship_idcard.setLabelValue(idCard);

            // The portrait is loaded cropped to a circle, with a default placeholder and no fade.
            RequestBuilder<Drawable> res = Glide.with(this)
                    .load(cardItem.getPortrait());
            res.apply(new RequestOptions().circleCrop().placeholder(R.drawable.mine_default_portrait));
            res.transition(new DrawableTransitionOptions().dontTransition());
            res.into(iv_portrait);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.delay_card_manage_details;
    }

    @Override
    protected void createPresenter() {
        this.presenter = new CardOrderPresenter();
    }

    @Override
    public void onTokenReceived(QiUpToken token) {
        // This runs once the token requested in onSuccess arrives, and it uploads every path
        // picked in this session.
        qiniuUploader.uploadAll(qiniuUploader.getSelectedPaths(), "", token.getToken());
    }

    @Override
    protected void initWidget() {

        super.initWidget();
        titleBar.setTitleText("接送卡管理");
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        qiniuUploader = PhotoUploader.getInstance((Activity) this);
        qiniuUploader.setPickListener(this);
        qiniuUploader.setUploadListener(this);
    }

    @Override
    public void onUploadComplete() {
        Log.i("qiniu","======上传图片成功");
        List<String> paths = qiniuUploader.getUploadedIds();
        if (paths != null && paths.size() > 0){
            // Only the first uploaded id is sent, with the student id and the card's parent id.
            uploadPortrait(paths.get(0), UserSession.getInstance(DelayCardManageDetailsActivity.this).getStudentId(), cardItem.getParentId());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are passed to the uploader, so a cancelled pick or capture
        // never reaches it.
        if (resultCode == RESULT_OK) {
            qiniuUploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onClick(View v) {
        // Fast repeated taps are dropped, so one tap can't start two captures or two dialogs.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.iv_change_portrait) {
            qiniuUploader.startCapture();
        } else if (v.getId() == R.id.pe_points_add) {
            if (cardItem != null) {
                if (cardItem.getStatus() == 1) { // 可挂失
                    showLossConfirmDialog(cardItem);
                } else { // 不可挂失 补办新卡
                    Intent i = new Intent();
                    i.putExtra("item", cardItem);
                    startActivityByNameForResult(DelayReapplyCardActivity.class.getName(), i, 100);
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(qiniuUploader != null){
            qiniuUploader.release();
        }

        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WbOrderInfo status) {
        closeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is forwarded so the uploader can continue a capture that needed a
        // permission grant.
        qiniuUploader.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(String uri) {
        // The picked image is shown at once. The server's record changes only after the token, the
        // upload and uploadPortrait have all completed.
        RequestBuilder<Drawable> res1 = Glide.with(this)
                .load(uri);
        res1.apply(new RequestOptions().circleCrop());
        res1.transition(new DrawableTransitionOptions().dontTransition());
        res1.into(iv_portrait);

        // Requesting the token is what starts the upload. onTokenReceived picks up the chain from
        // there.
        qiniuUploader.requestUploadToken(UserSession.getInstance(DelayCardManageDetailsActivity.this).getStudentId());
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onUploadError(String error) {
        Log.i("qiniu","======上传图片失败："+error);
        ToastHelper.getInstance(DelayCardManageDetailsActivity.this).showBottom("图片上传失败");
    }

    @Override
    public void onCancel() {

    }

    private void uploadPortrait(String portraitStr, String uid, long pid) {

        // This calls the API client directly rather than the presenter, and it shows a loading
        // indicator while the request runs.
        Call<Result<String>> ac = ApiClients.apiService.uploadParentPortrait(uid, pid, portraitStr);
        showLoading(getResources().getString(R.string.common_loading));
        ac.enqueue(new ErrorCallback<Result<String>>(this) {
            @Override
            public boolean handleCanceled() {
                hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error errorBody) {
                return super.showErrorToast(statusCode, headers, errorBody);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<String> result) {
                ToastHelper.getInstance(DelayCardManageDetailsActivity.this).showBottom("上传头像成功");
                return false;
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideLoading();
            }
        });
    }


    /**
     * The listener does not use the cardItem parameter. reportCardLost reads the field instead,
     * which is the same object when onClick calls this method. The dialog is not cancelable, so it
     * closes only through its two buttons.
     */
    private void showLossConfirmDialog(final DelayCardItem cardItem) {
        lossDialog.setCancelable(false);

        // The guard keeps the reused dialog instance from being shown twice.
        if (lossDialog.isAdded() || lossDialog.isVisible() || lossDialog.isResumed()) {
            // do nothing.
        } else {
            Bundle arguments = new Bundle();
            arguments.putString("Alert", "是否挂失?");
            lossDialog.setArguments(arguments);
            lossDialog.setListener(new AlertDialogFragment.AlertDialogListener() {
                @Override
                public void onCancel() {
                    lossDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Confirming starts the loss request and then closes the dialog. The loading
                    // indicator shown by reportCardLost stays up while the request runs.
                    reportCardLost();
                    lossDialog.dismiss();
                }
            });
            lossDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // showNow commits at once, so isAdded is already true on a second tap.
            lossDialog.showNow(getSupportFragmentManager(), "Alert");
        }

    }


}
