/*
 * Hosts one teacher-side chat: it reads title, targetId and the conversation type from the
 * intent's data URI, shows the title in the toolbar and puts a TeacherConversationFragment into
 * the conversation container. onCreate and onNewIntent run the same sequence: parse the URI,
 * update the title, load the fragment, then reconnect to RongIM or reload when the URI uses the
 * rong scheme. The toolbar's right button opens a report confirmation dialog. A sticky EventBus
 * message tagged "ConversationActivity" installs a send-message listener carrying the logged-in
 * user's profile. onDestroy clears the RongIM listeners and the EventBus registration.
 */
package com.company.lepay.ui.activity.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.app.AppController;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.RongSendMessageListener;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.fragment.AlertInputDialogFragment;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.util.StatusBarUtil;
import com.google.gson.JsonObject;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends FragmentActivity implements FamiliarToolbar.ClickListener{
    /**
     * Filled by ConversationActivity_ViewBinding during ButterKnife.bind in onCreate; updateTitle
     * and the toolbar setup need it bound first.
     */
    FamiliarToolbar toolbar;
    private String title;
    /**
     * Set by handleConversationIntent from the URI's last path segment; handleRongIntent and the
     * connect callback read it later.
     */
    private Conversation.ConversationType conversationType;
    private ContactBaseInfoCache contactManager = null;
    private String targetId;
    /**
     * Snapshot of the session's student id taken when the screen is set up; back and left clicks
     * compare it with the session's value at that moment.
     */
    private String currentUserId;

    /**
     * One dialog instance is reused for every report click; showReportDialog's visible and resumed
     * check keeps it from being shown twice.
     */
    AlertInputDialogFragment reportFragment = new AlertInputDialogFragment();

    /**
     * The listener gets this activity and is registered globally on RongIM. onDestroy unregisters
     * it, and onNewIntent registers it again.
     */
    private void initConversationClickListener() {
        RongIM.setConversationClickListener(new TeacherMessageClickListener(this));
    }

    /**
     * The dialog is set up as a non-editable alert that accepts empty input; confirming only shows
     * a success toast, and cancelling does nothing.
     */
    private void showReportDialog() {
        if (!reportFragment.isVisible() && !reportFragment.isResumed()) {
            Bundle bundle = new Bundle();
            bundle.putString("Alert","是否举报该用户");
            bundle.putBoolean("isEdit",false);
            bundle.putBoolean("allowEmpty",true);
            reportFragment.setArguments(bundle);
            reportFragment.setCallback(new AlertInputDialogFragment.InputCallback() {
                @Override
                public void onConfirm(String content) {
                    ToastHelper.getInstance(ConversationActivity.this).showBottom("举报成功");
                }
                @Override
                public void cancel() {

                }
            });
            reportFragment.setStyle(DialogFragment.STYLE_NO_TITLE,0);
            reportFragment.show(getSupportFragmentManager(),"Alert");
        }
    }

    /**
     * Connects only when this runs in the process whose name equals the package name. On success
     * the fragment is reloaded with the stored conversationType and targetId, so both must be set
     * before the call. Token and error failures do nothing and leave the fragment that
     * handleConversationIntent already loaded.
     */
    private void connectRongIM(String token) {
        if ((getApplicationInfo().packageName.equals(AppController.getInstance().getProcessName(getApplicationContext())))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userid) {
                    showConversationFragment(conversationType, targetId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    @Override
    public void clickLeft() {
        // MainActivity is opened only when the session's student id no longer matches the one
        // captured at setup; otherwise the screen just closes.
        if (!currentUserId.equals(UserSession.getInstance(this).getStudentId())){
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else{
            finish();
        }
    }

    @Override
    public void clickTitle() {

    }

    @Override
    public void clickRight() {
        // Returns early when ClickThrottle reports a fast click, so rapid taps do not reopen the
        // dialog.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        showReportDialog();
    }

    @Override
    public void onBackPressed() {
        // Same check as clickLeft, but here this screen is also finished after MainActivity is
        // started.
        if (!currentUserId.equals(UserSession.getInstance(this).getStudentId())){
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setLightStatusBar(this,true);
        contactManager = new ContactBaseInfoCache(this);
        Intent intent = getIntent();
        title = intent.getData().getQueryParameter("title");
        targetId = intent.getData().getQueryParameter("targetId");
        currentUserId = UserSession.getInstance(this).getStudentId();
        // Registering delivers any sticky EventBusMsg already posted, which calls
        // updateSendMessageListener at once, so contactManager has to be created above first.
        EventBus.getDefault().register(this);
        updateTitle(title,targetId);
        toolbar.showRightNav(1);
        toolbar.setNormalRightText("举报");
        toolbar.setClickListener(this);
        // handleConversationIntent sets conversationType before handleRongIntent reads it, so this
        // order matters.
        handleConversationIntent(intent);
        handleRongIntent(intent);
        initConversationClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RongIM keeps these listeners globally and the click listener holds this activity, so
        // they are cleared here.
        RongIM.setConversationClickListener(null);
        RongIM.getInstance().setSendMessageListener(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery means the last matching event is handled even if it was posted before this
     * activity registered; it runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg event) {
        if (event.getMsg().equals("ConversationActivity")) {
            // Uses the current intent, which onNewIntent replaces through setIntent, so the latest
            // targetId is used.
            String targetId = getIntent().getData().getQueryParameter("targetId");
            updateSendMessageListener(targetId,event.isChange());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent!=null){
            // setIntent makes later getIntent calls, such as in onEventMainThread, see this new
            // URI.
            setIntent(intent);
            title = intent.getData().getQueryParameter("title");
            targetId = intent.getData().getQueryParameter("targetId");
            currentUserId = UserSession.getInstance(this).getStudentId();
            updateTitle(title,targetId);
            toolbar.setClickListener(this);
            handleConversationIntent(intent);
            handleRongIntent(intent);
            initConversationClickListener();
        }
    }

    private void handleRongIntent(Intent intent) {
        String token = UserSession.getInstance(this).getRToken();
        if (intent != null && intent.getData() != null && intent.getData().getScheme().equals("rong")) {
            // Connects when the client is disconnected or when the URI says isFromPush=true.
            // Otherwise it reloads the fragment if a client exists, and falls back to connecting
            // when it does not. The token always comes from the session.
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED) || (intent.getData().getQueryParameter("isFromPush") != null && intent.getData().getQueryParameter("isFromPush").equals("true"))) {
                connectRongIM(token);
            } else if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
                showConversationFragment(conversationType, targetId);
            } else {
                connectRongIM(token);
            }
        }
    }

    /**
     * 加载会话页面
     */
    private void handleConversationIntent(Intent intent) {
        // For the path segment "private", Locale.ROOT upper-casing gives "PRIVATE", which valueOf
        // maps to that constant regardless of device locale. A segment that names no constant
        // makes valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.ROOT));
        showConversationFragment(conversationType, targetId);
    }

    private void showConversationFragment(Conversation.ConversationType conversationType, String targetId) {
        // A new fragment is created on every call and replaces whatever is in R.id.conversation.
        TeacherConversationFragment fragment = new TeacherConversationFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.conversation, fragment);
        // commit only schedules the transaction, so setUri below runs before the fragment is
        // attached.
        transaction.commit();

        String pkg = getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + pkg).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId)
                .build();

        fragment.setUri(uri);
    }


    /**
     * Builds a UserInfo whose id and portrait come from the logged-in user and whose names come
     * from the contact cached under id. If nameShow is empty it becomes rUserId, and if username
     * is empty it becomes nameShow, so with both empty both names equal rUserId. Nothing is
     * installed when the contact is not cached or rUserId is null. Exceptions are logged and
     * swallowed.
     */
    private void updateSendMessageListener(String id, boolean isUpdate) {
        try {
            if (RongIM.getInstance() != null && contactManager != null && UserSession.getInstance(this).getUser()!=null) {
                String portraitUri = UserSession.getInstance(this).getUser().getPortrait();
                String rUserId = UserSession.getInstance(this).getUser().getrUserId();
                if (TextUtils.isEmpty(portraitUri)) {
                    // An empty or null portrait is replaced with a fixed default image URL.
                    portraitUri = "http://static.example/default_portrait.png";
                }
                ContactBaseInfo contactBaseInfo = contactManager.findByUserId(id);
                if (contactBaseInfo != null && rUserId != null) {
                    String nameShow = TextUtils.isEmpty(contactBaseInfo.getNameShow()) ? rUserId : contactBaseInfo.getNameShow();
                    String userName = TextUtils.isEmpty(contactBaseInfo.getUsername()) ? nameShow : contactBaseInfo.getUsername();
                    UserInfo userInfo = new UserInfo(rUserId, userName, Uri.parse(portraitUri));
                    // The same fields plus isUpdate are serialized to JSON and handed to the
                    // listener as a string.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("isUpdate",isUpdate);
                    jsonObject.addProperty("id",rUserId);
                    jsonObject.addProperty("nameShow",nameShow);
                    jsonObject.addProperty("portraitUri", portraitUri);
                    jsonObject.addProperty("userName", userName);
                    RongIM.getInstance().setSendMessageListener(new RongSendMessageListener(userInfo, jsonObject.toString()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(ConversationActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * With a title, the toolbar shows it, and a cached RongIM name for targetId, if any, is
     * applied through setTitle, which is the activity title rather than the toolbar text. With an
     * empty title, the toolbar shows targetId instead.
     */
    private void updateTitle(String title,String targetId){
        if(!TextUtils.isEmpty(title)){
            toolbar.setTitleText(title);
            if(!TextUtils.isEmpty(targetId)){
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                if(userInfo != null){
                    setTitle(userInfo.getName());
                }
            }
        }else{
            toolbar.setTitleText(targetId);
        }
    }
}
