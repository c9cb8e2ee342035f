/*
 * Shows one address-book contact passed in through the EXTRA_FRIEND intent extra: name, head text,
 * position, formatted phone and avatar over a randomly chosen coloured background. The title icon,
 * back area and both action buttons all route to onViewClicked. Depending on the view, it opens
 * the edit screen, places a phone call after the CALL_PHONE check, or opens a RongIM private chat.
 * Contacts whose register flag is "0" get the call, message and edit buttons disabled. Calling is
 * split across requestPermission, onRequestPermissionsResult and callPhone, which are tied
 * together by request code 100.
 */
package com.company.lepay.ui.activity.teacher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Contact;
import com.company.lepay.ui.base.BasicActivity;
import com.company.lepay.util.AppManager;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Random;

/**
 * 通讯录：联系人详情
 */

public class ContactDetailActivity extends BasicActivity {
    ImageView ivBack;
    TextView tvTitleLeft;
    TextView tvTitleMid;
    ImageView ivTitleRight;
    TextView textName;
    TextView textPosition;
    TextView textPhone;
    CircleImageView iamgeBg;
    TextView textHead;
    CircleImageView imageHead;
    TextView textSendMsg;
    TextView textCall;
    TextView noRegister;

    Contact contact;
    /**
     * Key under which the Contact is passed into this screen and forwarded to the edit screen.
     */
    public static String EXTRA_FRIEND = "friend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        // ButterKnife.bind must run first because both following methods use the bound views. The
        // contact must be read before initView and showContactInfo, since both dereference it
        // without a null check.
        contact = (Contact) getIntent().getSerializableExtra(EXTRA_FRIEND);
        initView();
        showContactInfo();
    }

    private void showContactInfo() {
        // trim() is called on the display name, name and position without a null check, so these
        // values must be present. An empty mobile shows placeholder text instead of a formatted
        // number.
        textName.setText(contact.getNameShow().trim());
        textHead.setText(contact.getName().trim());
        textPhone.setText(TextUtils.isEmpty(contact.getMobile()) ? "暂无联系号码" : DateUtils.formatMobile(contact.getMobile()));
        textPosition.setText(contact.getShow().trim());
    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        tvTitleLeft.setTextSize(16f);
        tvTitleMid.setText(R.string.contact_detail);
        ivTitleRight.setImageResource(R.drawable.teacher_setting);


        // nextInt(12) picks an index from 0 to 11, so solidDrawables needs at least 12 entries.
        Drawable drawable2 = ColorPalette.solidDrawables[new Random().nextInt(12)];
        iamgeBg.setImageDrawable(drawable2);
        if (!TextUtils.isEmpty(contact.getPortrait())) {
            Glide.with(this).load(contact.getPortrait()).into(imageHead);
        }
        // Unregistered contacts (flag "0") can't be called, messaged or edited: the two buttons
        // are greyed out, the edit icon is disabled and the not-registered notice is shown.
        if (contact.getIsRegister().equals("0")) {
            textSendMsg.setEnabled(false);
            textSendMsg.setBackgroundResource(R.drawable.btn_contact_msg_grey);
            textCall.setEnabled(false);
            textCall.setBackgroundResource(R.drawable.btn_contact_msg_grey);
            noRegister.setVisibility(View.VISIBLE);
            ivTitleRight.setEnabled(false);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                closeActivity(this);
                break;

            case R.id.iv_title_right:
                // Each action returns early when ClickThrottle reports a fast repeat click.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(EXTRA_FRIEND, contact);
                startActivityByName("com.company.lepay.ui.activity.teacher.EditContactActivity", intent);

                break;
            case R.id.text_call: {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(contact.getMobile())) {
                    //拨打电话
                    requestPermission();


                } else {
                    ToastHelper.getInstance(this).showBottom("此用户不存在");
                }
                break;
            }
            case R.id.text_send_msg: {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(contact.getrUserId())) {
                    // The RongIM user info cache is refreshed before the chat opens. When the
                    // contact has no display name, the name falls back to the RongIM user id; when
                    // it has no portrait, a fixed default image is used.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(contact.getrUserId(), TextUtils.isEmpty(contact.getNameShow()) ? contact.getrUserId() : contact.getNameShow(), Uri.parse(TextUtils.isEmpty(contact.getPortrait()) ? "http://images.example/default_portrait.png" : contact.getPortrait())));
                    RongIM.getInstance().startPrivateChat(this, contact.getrUserId(), TextUtils.isEmpty(contact.getNameShow()) ? contact.getrUserId() : contact.getNameShow());
                } else {
                    ToastHelper.getInstance(this).showBottom("此用户不存在");
                }
                break;
            }
        }
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE. It is reached only after
     * requestPermission or the permission result confirms the permission.
     */
    private void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);//设置拨号
        intent.setData(Uri.parse("tel:" + contact.getMobile()));//将电话号码传到拨号界面
        startActivity(intent);//开始执行请求
    }


    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any result other than 0 (PERMISSION_GRANTED) means the permission is not granted
            // yet. The request uses code 100, which onRequestPermissionsResult matches. Below API
            // 23, permissions are granted at install time, so the call is made directly.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != 0) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callPhone();
            }
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(this, "请您开启打电话的权限，才能使用拨号功能哦！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
