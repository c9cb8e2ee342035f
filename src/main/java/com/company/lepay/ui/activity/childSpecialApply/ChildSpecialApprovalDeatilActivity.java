/*
 * Shows the approval detail of one special-matter record: the record id comes in with the launch
 * arguments, initData asks the presenter to load it for the current student, and the presenter
 * answers through showApprovalDetail or showLoadError. The loaded model fills a header row, and
 * its process records fill the list rows. Each row lets the user phone the dealer or open a RongIM
 * private chat with them. Setup order matters: the empty layout must be bound before initPresenter
 * hands it to the presenter, and initWidget must create the adapter before initListeners attaches
 * the row listener.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.specialApply.generalOAApprobalDetailModel;
import com.company.lepay.ui.activity.childSpecialApply.Adapter.ChildSpecialApprovaDetailAdapter;
import com.company.lepay.ui.activity.childSpecialApply.contract.ApprovalView;
import com.company.lepay.ui.activity.childSpecialApply.presenter.ApprovalDetailPresenter;
import com.company.lepay.ui.widget.EmptyLayout;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;

public class ChildSpecialApprovalDeatilActivity extends BaseBackActivity<ApprovalDetailPresenter> implements ApprovalView {
    private Activity activity = this;
    RecyclerView generaloaapprovaldeatil_applylist;
    EmptyLayout generaloaapprovaldeatil_emptylayout;
    private ChildSpecialApprovaDetailAdapter adapter;
    /**
     * Local store of contact display info, created in initPresenter and written just before a chat
     * is opened.
     */
    private ContactBaseInfoCache contactInfoCache = null;

    /**
     * 记录ID
     */
    private long recordId = -1;

    /**
     * Places the call directly with ACTION_CALL, so the CALL_PHONE permission must already be
     * held; callWithPermission checks that first.
     */
    private void callNumber(String phoneNumber) {
        // 用intent启动拨打电话
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    private void callWithPermission(String phoneNumber) {
        // A null number stops here with a bottom toast, but an empty string is not caught and
        // still goes on to dial.
        if (phoneNumber == null) {
            ToastHelper.getInstance(this).showBottom("\u65e0\u8be5\u8054\u7cfb\u4eba\u7535\u8bdd\u4fe1\u606f\uff01");
            return;
        }
        // Runtime permission checks apply from Android 6.0 (API 23); older versions grant
        // CALL_PHONE at install, so the call is placed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                // When the permission is not granted, only the request with code 100 is issued,
                // and this method returns without dialing.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callNumber(phoneNumber);
            }
        } else {
            callNumber(phoneNumber);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the record for the current student; the empty layout's click handler calls this
        // again to retry.
        presenter.loadApprovalDetail(this, UserSession.getInstance(this).getStudentId(), recordId);
    }

    @Override
    protected void initPresenter() {
        contactInfoCache = new ContactBaseInfoCache(this);
        // The presenter gets the empty layout so it can switch that layout's state itself, which
        // needs the view binding to have run already.
        presenter = new ApprovalDetailPresenter(generaloaapprovaldeatil_emptylayout);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        generaloaapprovaldeatil_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry: reloads the detail and then sets the empty layout to type 2.
                ChildSpecialApprovalDeatilActivity.this.initData();
                generaloaapprovaldeatil_emptylayout.setErrorType(2);
            }
        });
        // adapter is created in initWidget, so this line needs initWidget to have run first, or it
        // throws a NullPointerException.
        adapter.setListener(new ChildSpecialApprovaDetailAdapter.ItemActionListener() {
            @Override
            public void onCall(generalOAApprobalDetailModel.processBean processbean) {
                callWithPermission(processbean.getMobile());
            }

            @Override
            public void onMessage(generalOAApprobalDetailModel.processBean processbean) {
                // The chat id is used as the RongIM user id, and the empty portrait string makes
                // startPrivateChat2 use its default portrait.
                startPrivateChat2(processbean.getDealerName(), "", processbean.getChatId());
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("");
        // The adapter is built here but attached to the list only in showApprovalDetail, so the
        // list shows nothing before the first successful load.
        adapter = new ChildSpecialApprovaDetailAdapter(this);
        generaloaapprovaldeatil_applylist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void showLoadError() {
        generaloaapprovaldeatil_emptylayout.setErrorType(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_special_approvaldeatil_layout;
    }

    @Override
    protected boolean parseArguments(Bundle args) {
        // Read here so initData has the id when it runs.
        recordId = args.getLong("recordId", -1);
        return super.parseArguments(args);
    }

    @Override
    public void showApprovalDetail(final generalOAApprobalDetailModel model) {
        // The header is bound to this model, and a later load replaces the callback with one bound
        // to the newer model.
        adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {

                return adapter.new TitleViewHolder(View.inflate(activity, R.layout.child_special_approvaldetail_title, null));
            }

            @Override
            public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

                ((ChildSpecialApprovaDetailAdapter.TitleViewHolder) holder).bind(model);
            }
        });
        generaloaapprovaldeatil_applylist.setAdapter(adapter);
        // Each process record becomes one row below the header.
        adapter.setData(model.getProcessRecords());
        // Type 4 is set only after the data is in place; showLoadError sets type 1 instead.
        generaloaapprovaldeatil_emptylayout.setErrorType(4);
    }

    private void startPrivateChat2(final String name, String portraitUrl, final String rongCloudToken) {

        // A null or empty id skips everything and only shows a toast.
        if (!TextUtils.isEmpty(rongCloudToken)) {
            try {
                // An existing entry for the same id is removed first, so the save below writes the
                // current name and portrait.
                if (contactInfoCache != null  && contactInfoCache.findByUserId(rongCloudToken) != null) {
                    contactInfoCache.deleteByUserId(rongCloudToken);
                }
                // The name falls back to the id when it is empty, and the last field holds the
                // current student's name or an empty string.
                contactInfoCache.save(new ContactBaseInfo(rongCloudToken,
                        TextUtils.isEmpty(name) ? rongCloudToken : name, TextUtils
                        .isEmpty(portraitUrl) ? "http://cdn.example/default_portrait.png"
                        : portraitUrl, TextUtils.isEmpty(UserSession
                        .getInstance(this).getCurrentStudent().getName()) ? "" : UserSession
                        .getInstance(this).getCurrentStudent().getName()));
                // Posted as sticky, so a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(new EventBusMsg("ConversationActivity", true));
            } catch (Exception e) {
                // Failures in the cache step are only printed, and the chat still opens below.
                e.printStackTrace();
            }

            // Refreshes RongIM's user info with the same name and portrait fallbacks before the
            // chat starts, so the conversation shows this name.
            RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(rongCloudToken,
                    TextUtils.isEmpty(name) ? rongCloudToken : name,
                    Uri.parse(TextUtils.isEmpty(portraitUrl) ? "http://cdn.example/default_portrait.png" : portraitUrl)));

            RongIM.getInstance().startPrivateChat(this, rongCloudToken, (TextUtils.isEmpty(name) ? rongCloudToken : name));
        } else {
            ToastHelper.getInstance(this).showBottom("\u6b64\u7528\u6237\u4e0d\u5b58\u5728");
        }
    }
}
