/*
 * Shows another user's profile: it reads a user id, an entry type and a display name from the
 * launching Intent, asks PersonalDetailPresenter for the detail, and fills the header, the
 * common-contact checkbox and a list of teacher and child rows from the PersonalDetail it gets
 * back in showPersonalDetail. Once a load succeeds, baseInfo feeds every action in onViewClicked:
 * editing the remark, switching the common-contact status through the presenter, opening a RongIM
 * private chat, or dialling after a runtime CALL_PHONE check. contactType is shared between the
 * checkbox listener and the presenter call. baseInfo stays null until a load succeeds, so those
 * actions only show a toast before then.
 */
package com.company.lepay.ui.activity.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.PersonalDetail;
import com.company.lepay.model.entity.PersonalDetailBaseInfo;
import com.company.lepay.model.entity.PersonalDetailTeacher;
import com.company.lepay.presenter.PersonalDetailPresenter;
import com.company.lepay.view.PersonalDetailView;
import com.company.lepay.ui.activity.teacher.EditContactActivity;
import com.company.lepay.ui.adapter.PersonalDetailAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//个人信息
public class PersonalDetailActivity extends BaseBackActivity<PersonalDetailPresenter> implements PersonalDetailView, CompoundButton.OnCheckedChangeListener {
    /**
     * Also serves as the Intent extra key, both for the incoming user id and for baseInfo when
     * EditContactActivity is opened.
     */
    public static final String TAG = PersonalDetailActivity.class.getSimpleName();
    CircleImageView imageBg;
    TextView tvHead;
    CircleImageView imageHead;
    TextView tvUserName;
    TextView tvUserMobile;
    TextView tvRemarks;
    TextView tvRemarksName;
    ImageView ivDelete;
    RelativeLayout layoutRemarks;
    TextView tvGeneral;
    CheckBox cbCommonContact;
    RelativeLayout layoutGeneral;
    RecyclerView recyclerView;
    TextView textSendMsg;
    TextView textCall;
    EmptyLayout mErrorLayout;
    LinearLayout layoutPersonalDetail;
    RelativeLayout layoutRemarksBg;
    LinearLayout layoutSendMessage;
    LinearLayout layoutSendAndCall;

    private String userId;
    private List<Object> dataList;
    private PersonalDetailAdapter adapter;
    private boolean generalChecked;
    /**
     * Status sent to presenter.changeStatus: 1 after the box becomes checked, 2 after it becomes
     * unchecked, or the raw isGeneral value from the server when a load leaves the box state
     * unchanged.
     */
    private int contactType;
    /**
     * Read from the "type" extra, defaulting to 0; the value 1 makes the send-message action close
     * this screen instead of opening a chat.
     */
    private int entryType = 0;
    /**
     * Null until showPersonalDetail receives a non-null app info, and only ever replaced by
     * another non-null one; the remark, call and message actions check it first.
     */
    private PersonalDetailBaseInfo baseInfo;
    /**
     * Name passed in by the caller; when empty it is filled from the loaded real name and then
     * used for the header text and the chat title.
     */
    private String userName;
    /**
     * ACTION_CALL places the call directly rather than opening the dialler, and it needs
     * CALL_PHONE at runtime on API 23 and up, which is why callers go through callWithPermission.
     */
    private void dialNumber(String phone) {
        Intent intent = new Intent();
        //系统默认的Action，拨打电话的
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * On API 23+ without CALL_PHONE, it only requests the permission with code 100 and does not
     * dial; onRequestPermissionsResult dials later if the user grants it. Below API 23 the
     * permission is granted at install, so it dials at once.
     */
    private void callWithPermission(String phone) {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {//未开启拨打电话权限
                //请求拨打电话权限，100是请求码
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CALL_PHONE
                }, 100);
            } else {

                dialNumber(phone); //开启了权限，直接拨号
            }

        } else {
            dialNumber(phone);
        }
    }

    @Override
    public void showDetailLoading() {//设置常用联系人失败的提示
        ToastHelper.getInstance(this).showBottom("设置常用联系人失败");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without a user id nothing is requested; the panel is hidden and the error layout is put
        // in state 5, the same state used when the loaded detail is null.
        if (!TextUtils.isEmpty(userId)) {
            presenter.loadPersonalDetail(userId);
        } else {
            layoutPersonalDetail.setVisibility(View.GONE);

            mErrorLayout.setErrorType(5);
        }
    }

    @Override
    public void showDetailEmpty() {
        cbCommonContact.setEnabled(true);
    }

    @Override
    protected void createPresenter() {
        presenter = new PersonalDetailPresenter(this);
    }

    /**
     * Paired with showDetailEmpty, this switches whether the common-contact checkbox accepts taps.
     */
    @Override
    public void showDetailError() {
        cbCommonContact.setEnabled(false);
    }

    @Override
    protected boolean handleBundle(Bundle savedInstanceState) {
        // Missing extras leave userId null, entryType 0 and userName null, and loadData then shows
        // the error state instead of loading.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra(TAG);
            entryType = getIntent().getIntExtra("type", 0);
            userName = getIntent().getStringExtra("userName");
        }
        return super.handleBundle(savedInstanceState);
    }

    @Override
    public void hideDetailDialog() {
        // Same empty state as loadData uses for a missing user id.
        layoutPersonalDetail.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);

    }

    @Override
    public void showDetailRetry() {
        if (cbCommonContact.isChecked()) {
            ToastHelper.getInstance(this).showBottom("");
        } else {
            ToastHelper.getInstance(this).showBottom("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        headerView.setTitleText("");
        headerView.showRightNav(2);
        headerView.setNormalRightText("");
        dataList = new ArrayList<>();
        // The general-contact row is hidden here and is not made visible anywhere in this
        // activity.
        layoutGeneral.setVisibility(View.GONE);
        // nextInt(12) returns 0 to 11, so ColorPalette.solidDrawables must hold at least 12
        // entries; for example, index 7 uses the eighth drawable as the header background.
        final int index = new Random().nextInt(12);
        Drawable mDrawable = ColorPalette.solidDrawables[index];
        imageBg.setImageDrawable(mDrawable);
        adapter = new PersonalDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);///设置禁止嵌套滚动
        recyclerView.setAdapter(adapter);
        // Tapping the error layout switches it to state 2 and reruns the whole load.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorLayout.setErrorType(2);
                loadData();
            }
        });
        cbCommonContact.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当前界面备注更新后，重新刷新该页面数据
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            contactType = 1;
        } else {
            contactType = 2;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the view fields and click listeners through PersonalDetailActivity_ViewBinding;
        // those fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//如果同意了拨打电话权限

                    // Request code 100 comes only from callWithPermission, which runs only after
                    // baseInfo and its mobile were checked, so baseInfo is non-null here.
                    dialNumber(baseInfo.getMobile());
                } else {
                    Toast.makeText(this, "请您开启打电话的权限，才能使用拨号功能哦！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * One handler for every view wired in the binding class. The remark and call cases return
     * early on fast repeat clicks through ClickThrottle, and the message case throttles inside
     * startPrivateChat4. The checkbox case relies only on the binding's debouncing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_remarks://跳到修改备注页面
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (baseInfo == null) {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(TAG, baseInfo);
                // Request code 1 makes onActivityResult reload the detail when the edit screen
                // returns RESULT_OK.
                openActivityForResult(EditContactActivity.class.getName(), intent, 1);
                break;
            case R.id.cb_common_contact:
                //设置常用联系人
                if (baseInfo != null && !TextUtils.isEmpty(baseInfo.getMobile())) {
                    // For example, a tap that changes the box from unchecked to checked sends 1,
                    // because onCheckedChanged already ran for this tap.
                    presenter.changeStatus(baseInfo.getMobile(), contactType);
                } else {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
                }

                break;
            case R.id.layout_sendMessage:
            case R.id.text_send_msg:
                if (baseInfo != null) {
                    startPrivateChat4(baseInfo);
                } else {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
                }
                break;
            case R.id.text_call:
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (baseInfo == null) {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
                    return;
                }

                if (!TextUtils.isEmpty(baseInfo.getMobile())) {
                    callWithPermission(baseInfo.getMobile());
                } else {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
                }
                break;

        }
    }

    @Override
    public void showDetailSaved() {

    }

    @Override
    public void showPersonalDetail(PersonalDetail data) {
        if (data != null) {
            // Error layout state 4 together with the visible panel marks a successful load.
            mErrorLayout.setErrorType(4);
            layoutPersonalDetail.setVisibility(View.VISIBLE);
            if (data.getAppInfo() != null) {
                baseInfo = data.getAppInfo();
                // A name supplied by the caller takes priority over the server's real name.
                if (TextUtils.isEmpty(userName)) {
                    userName = baseInfo.getRealName();
                }
                if (!TextUtils.isEmpty(baseInfo.getPortrait())) {
                    Glide.with(this).load(baseInfo.getPortrait()).into(imageHead);
                } else {
                    // Without a portrait URL, the name text stands in for the avatar.
                    tvHead.setText(userName);
                }
                if (!TextUtils.isEmpty(userName)) {
                    tvUserName.setVisibility(View.VISIBLE);
                    tvUserName.setText(userName);
                } else {
                    tvUserName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(baseInfo.getMobile())) {
                    tvUserMobile.setVisibility(View.VISIBLE);
                    // Only the displayed text is formatted; the raw number stays in baseInfo for
                    // dialling and for the status call.
                    tvUserMobile.setText(DateUtils.formatMobile(baseInfo.getMobile()));
                } else {
                    tvUserMobile.setVisibility(View.GONE);
                }

                //是否常用联系人 0：非常用联系人，1:常用联系人
                contactType = baseInfo.getIsGeneral();
                // Values other than 0 and 1 leave generalChecked at its previous value. setChecked
                // calls onCheckedChanged only when the state actually flips, so contactType can
                // keep the raw server value. For example, isGeneral 0 on an unchecked box stays 0,
                // while isGeneral 0 on a box left checked by an earlier load becomes 2.
                if (contactType == 0) {//非常用联系人
                    generalChecked = false;
                } else if (contactType == 1) {
                    generalChecked = true;
                }
                cbCommonContact.setChecked(generalChecked);
            }
            // The list is rebuilt on every load, teachers first and then children, so reloading
            // after a remark edit does not duplicate rows.
            dataList.clear();
            if (data.getTeacher() != null) {
                List<PersonalDetailTeacher> teacher = data.getTeacher();
                // Registered users get the remark row and the combined send-and-call bar.
                // Otherwise every teacher row is marked as not an app user and only the
                // send-message bar shows. When the teacher list is null, none of these views
                // change.
                if (baseInfo != null && baseInfo.isAppUser()) {//appInfo：true 注册用户
                    tvRemarksName.setText(baseInfo.getMark());
                    layoutRemarksBg.setVisibility(View.VISIBLE);
                    layoutSendMessage.setVisibility(View.GONE);
                    layoutSendAndCall.setVisibility(View.VISIBLE);
                } else {
                    //若appInfo为非app用户，则将teacher中对应的状态改为false
                    for (PersonalDetailTeacher item : teacher
                    ) {
                        item.setAppUser(false);
                    }
                    layoutRemarksBg.setVisibility(View.GONE);
                    layoutSendMessage.setVisibility(View.VISIBLE);
                    layoutSendAndCall.setVisibility(View.GONE);
                }
                dataList.addAll(teacher);
            }
            if (data.getChild() != null) {
                dataList.addAll(data.getChild());
            }
            adapter.setItems(dataList);
        } else {
            layoutPersonalDetail.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
        }
    }

    /**
     * Uses userId rather than baseInfo's own fields as the chat id. With entryType 1 the screen
     * just closes. Otherwise RongIM's user cache is refreshed with userId, the name (falling back
     * to userId) and the portrait or a default image, and then the private chat opens with the
     * same title.
     */
    private void startPrivateChat4(PersonalDetailBaseInfo user) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            if (entryType == 1) {//type为1时直接关闭页面，否则发起单聊
                finish();
            } else {
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, TextUtils.isEmpty(userName) ? userId : userName, Uri.parse(TextUtils.isEmpty(user.getPortrait()) ? "http://cdn.example/default_portrait.png" : user.getPortrait())));
                RongIM.getInstance().startPrivateChat(this, userId, TextUtils.isEmpty(userName) ? userId : userName);
            }

        } else {
            ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
        }

    }
}
