/*
 * Contact screen that shows ContactChildrenBean rows in the base recycler activity and loads them
 * through ContactsPresenter. Clicking a row opens a private RongIM chat and closes the screen. The
 * adapter's contact action opens TeacherListByIdActivity with the bean instead. The toolbar icon
 * starts SearchContactActivity in select mode. The screen listens on EventBus from getLayoutId
 * until onDestroy, so a "main_contact_finish" message closes it.
 */
package com.company.lepay.ui.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.company.lepay.R;
import com.company.lepay.adapter.ContactChildrenRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.ContactChildrenBean;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.presenter.ContactsPresenter;
import com.company.lepay.view.LeaveView;
import com.company.lepay.ui.activity.teacher.SearchContactActivity;
import com.company.lepay.ui.widget.FamiliarToolbar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新通讯录
 */
public class NewContactChildActivity extends BaseRecyclerViewActivity<ContactsPresenter, ContactChildrenBean>
        implements View.OnClickListener, LeaveView {

    /**
     * Extra key under which the search screen receives its mode.
     */
    public static String extraType = "type";

    ContactsPresenter            presenter;
    protected FamiliarToolbar toolbar;
    private Activity       activity        = this;
    /**
     * Created in initWidget; openChat uses it to cache the chat partner's display info.
     */
    private ContactBaseInfoCache contactInfoDao   = null;

    @Override
    public int getLayoutId() {
        // Registration happens whenever the base class asks for the layout id, and onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        return R.layout.activity_contact_child_recycler_view;
    }

    @Override
    protected void createPresenter() {
        presenter = new ContactsPresenter();

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ContactChildrenRecyclerAdapter(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadContacts(listCallback);
    }

    @Override
    protected void initWidget() {
        // Set before super.initWidget() runs, so the base setup can already read it.
        refreshEnabled = true;
        super.initWidget();
        contactInfoDao = new ContactBaseInfoCache(this);
        toolbar = (FamiliarToolbar) findViewById(R.id.base_toolbar);
        toolbar.setTitleText("通讯录");
        toolbar.showRightNav(1);
        toolbar.setNormalRightText("");
        toolbar.setRightNormalImage(R.drawable.search_icon, 1);
        if (toolbar != null) {
            toolbar.setClickListener(new FamiliarToolbar.ClickListener() {
                @Override
                public void clickLeft() {
                    androidx.core.app.ActivityCompat.finishAfterTransition(activity);
                }

                @Override
                public void clickTitle() {
                }

                @Override
                public void clickRight() {
                    // Taps that ClickThrottle judges too fast (window 300) are dropped, so
                    // repeated taps don't stack search screens.
                    if (ClickThrottle.isFastClick(300)) {
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra(extraType, SearchContactActivity.MODE_SELECT);
                    startActivityByName(SearchContactActivity.class.getName(), intent);

                }
            });
        }

        ((ContactChildrenRecyclerAdapter) mAdapter).setListener(new ContactChildrenRecyclerAdapter.ContactClickListener() {

            @Override
            public void onContactClick(ContactChildrenBean contactChildrenBean) {

                // The clicked bean travels as a Parcelable under the key "item".
                Intent intent = new Intent(activity, TeacherListByIdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("item", contactChildrenBean);
                intent.putExtras(bundle);
                startIntent(intent);


            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg event) {
        // Only "main_contact_finish" has an effect; every other message is ignored.
        String msg = event.getMsg();
        switch (msg) {
            case "main_contact_finish":
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onItemClick(ContactChildrenBean item, int position) {
        // finish() runs whatever openChat did, including a throttled return or the not-registered
        // toast.
        super.onItemClick(item, position);
        openChat(item);
        finish();
    }

    private void openChat(ContactChildrenBean contact) {
        // A repeat call within ClickThrottle's 200 window does nothing.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }

        if (!TextUtils.isEmpty(contact.getChatId())) {
            try {
                // Any cached entry for this chat id is deleted before the new one is saved, so the
                // cache keeps one entry per id, built from the current contact data.
                if (contactInfoDao != null && contactInfoDao.findByUserId(contact.getChatId()) != null) {
                    contactInfoDao.deleteByUserId(contact.getChatId());
                }
                // The display name is selfChatName if present; otherwise it is the name plus "的家长"
                // ("'s parent"), so a name of Tom gives Tom的家长.
                String selfChatName = TextUtils.isEmpty(contact.getSelfChatName()) ? contact.getName() + "的家长" : contact.getSelfChatName();
                contactInfoDao.save(new ContactBaseInfo(contact.getChatId(), contact.getName(), contact.getPortrait(), selfChatName));//缓存当前人员的信息
                // Posted sticky, so a ConversationActivity subscriber that registers later still
                // receives it.
                EventBus.getDefault().postSticky(new EventBusMsg("ConversationActivity", true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // RongIM's user cache is refreshed before the chat opens. An empty name falls back to
            // the chat id, and an empty portrait falls back to a default image URL.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(contact.getChatId(), TextUtils.isEmpty(contact.getName()) ? contact.getChatId() : contact.getName(), Uri.parse(TextUtils.isEmpty(contact.getPortrait()) ? "http://static.example/default_portrait.png" : contact.getPortrait())));
            RongIM.getInstance().startPrivateChat(this, contact.getChatId(), TextUtils.isEmpty(contact.getName()) ? contact.getChatId() : contact.getName());
        } else {
            ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));
        }
    }

}
