/*
 * Shows the child contacts of one parent contact. The parent is restored from the bundle key
 * "item", and its person id is sent to ContactsPresenter.loadChildContacts. Each child becomes its
 * own group in a RecordListAdapterHelper that a ContactAdapter renders. Pull-to-refresh and taps
 * on the empty layout both re-run loadData. Item action 1 caches the child's chat info and opens a
 * RongIM private chat before closing this screen. Action 2 dials the child's mobile, asking for
 * CALL_PHONE first on Android 6.0 and later, and the permission callback reads the contact back
 * from selectedContact.
 */
package com.company.lepay.ui.activity.contact;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.adapter.ContactAdapter;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.list.AdapterItem;
import com.company.lepay.base.list.ContactItemListener;
import com.company.lepay.base.list.RecordListAdapterHelper;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.ContactChildrenBean;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.ContactsPresenter;
import com.company.lepay.view.LeaveView;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.ui.activity.teacher.SearchContactActivity;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.RecyclerRefreshLayout;
import com.company.lepay.util.DividerItemDecoration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

public class TeacherListByIdActivity extends BaseBackActivity<ContactsPresenter> implements LeaveView, ContactItemListener, View.OnClickListener, RecyclerRefreshLayout.SuperRefreshLayoutListener {

    protected RecyclerView recyclerView;
    protected RecyclerRefreshLayout mRefreshLayout;
    protected EmptyLayout emptyLayout;

    /**
     * Parent contact whose children are listed; when it is null, loadData finishes the activity
     * instead of requesting anything.
     */
    ContactChildrenBean contact;
    /**
     * Last item acted on, kept as a field because the permission result arrives later and must
     * dial this contact's mobile.
     */
    private ContactChildrenBean selectedContact;
    RecordListAdapterHelper adapter;
    /**
     * Created in initWidget and written by startPrivateChat3 before each chat is opened.
     */
    private ContactBaseInfoCache contactInfoStore = null;

    @Override
    protected boolean restoreState(Bundle savedInstanceState) {
        // A null bundle leaves contact unset, so the later loadData closes the screen.
        if (savedInstanceState != null) {
            contact = savedInstanceState
                    .getParcelable("item");
        }
        return super.restoreState(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_recycler;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setTitleText("");
        contactInfoStore = new ContactBaseInfoCache(this);
        if (contact != null) {
            mToolbar.setTitleText(!TextUtils.isEmpty(contact.getName()) ? contact.getName() + "" : "");
        }
        // The right nav shows only a search icon; tapping it reaches onRightNavClick.
        mToolbar.showRightNav(1);
        mToolbar.setNormalRightText("");
        mToolbar.setRightNormalImage(R.drawable.ac_et_search_icon, 1);
        //空布局
        emptyLayout = findViewById(R.id.error_layout);
        emptyLayout.setVisibility(View.VISIBLE);
        // The layout starts visible with type 2, the same type onClick sets before reloading; it
        // is later switched to 3 when the list is empty or to 4 otherwise.
        emptyLayout.setErrorType(2);
        // Clicks on the empty layout go to onClick, which reloads the list.
        emptyLayout.setOnLayoutClickListener(this);
        recyclerView = findViewById(R.id.base_recyclerView);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_divide_line)));//list_divide_line
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The helper must exist first because ContactAdapter is built on the helper's data list
        // and on the helper itself, and setAdapter then attaches it.
        adapter = new RecordListAdapterHelper(this, recyclerView, this, 1);
        ContactAdapter adapterImp = new ContactAdapter(this, adapter.getData(), this, adapter);
        adapter.setAdapter(adapterImp);
        mRefreshLayout.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        // Load-more is turned off, which is why onLoadMore has no body.
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        // Only the empty layout's id is handled; other clicks do nothing here.
        switch (view.getId()) {
            //空布局
            case R.id.error_layout:
                emptyLayout.setErrorType(2);
                onRefreshing();
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemSelected(AdapterItem item) {
    }

    @Override
    public void onItemAction(Object item, int actionId) {
        // Items of any other type only show the not-registered toast.
        if (item instanceof ContactChildrenBean) {
            selectedContact = (ContactChildrenBean) item;
            if (actionId == 1) {/*聊天*/
                startPrivateChat3((selectedContact));
                // These run after startPrivateChat3 returns, so the event is posted and the screen
                // closes even when the click throttle made that method return without opening a
                // chat.
                EventBus.getDefault().post(new EventBusMsg("main_contact_finish"));
                finish();
            } else if (actionId == 2) {/*电话*/
                // A null or empty mobile shows the not-registered toast instead of dialing.
                if(!TextUtils.isEmpty(selectedContact.getMobile()))
                    callPhoneWithPermission(selectedContact.getMobile());
                else ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));

            }
        } else {
            ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without a parent contact there is no person id to query, so the activity closes.
        if (contact == null) {
            finish();
            return;
        }
        ((ContactsPresenter) mPresenter).loadChildContacts(contact.getPersonId(),
                new ErrorCallback<Result<List<ContactChildrenBean>>>(TeacherListByIdActivity.this) {
                    @Override
                    public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                        return super.showErrorToast(httpCode, response, error);
                    }

                    @Override
                    public boolean showLoginExpiredDialog(int httpCode, Headers response, Result.Error error) {
                        return super.showLoginExpiredDialog(httpCode, response, error);
                    }

                    @Override
                    public boolean handleResult(final int httpCode, final Headers response, final Result<List<ContactChildrenBean>> result) {
                        // The list is rebuilt in a Runnable posted to recyclerView, so the change
                        // runs on the view's thread after this method has passed the result to
                        // super.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                List<ContactChildrenBean> childs = result.getDetail();
                                // Clearing first makes a refresh replace the list instead of
                                // appending to it.
                                adapter.clear();
                                if (childs.size() <= 0) {
                                    emptyLayout.setErrorType(3);
                                } else {
                                    emptyLayout.setErrorType(4);
                                }

                                // Each child becomes a group keyed by chatId and name, holding a
                                // one-item list; for example, chatId "u7" and name "Li" give the
                                // key "u7_Li".
                                for (int i = 0; i < childs.size(); i++) {
                                    List<ContactChildrenBean> results = new ArrayList<>();

                                    results.add(childs.get(i));
                                    adapter.addGroup(new AdapterItem(childs.get(i).getChatId() + "_" + childs.get(i).getName(), childs.get(i)), results);
                                }
                                // The adapter is notified once, after every group has been added.
                                adapter.notifyDataChanged();
                            }
                        });
                        return super.handleResult(httpCode, response, result);
                    }

                    @Override
                    public boolean handleCanceled() {
                        // Cancel, unhandled and failure paths all call refreshListState, which
                        // stops the refresh spinner and sets the empty state from the data already
                        // shown.
                        refreshListState();
                        return super.handleCanceled();
                    }

                    @Override
                    public void onUnhandled() {
                        super.onUnhandled();
                        refreshListState();
                    }

                    @Override
                    public boolean handleFailure(Throwable t, Result.Error error) {
                        refreshListState();
                        return super.handleFailure(t, error);
                    }
                });
    }

    /**
     * Uses type 3 when the data list exists and is empty, and type 4 otherwise, including when
     * getData returns null; it then ends the refresh animation.
     */
    private void refreshListState() {
        if (adapter.getData() != null && adapter.getData().size() <= 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.setErrorType(4);
        }
        mRefreshLayout.onComplete();
    }

    @Override
    public void onRefreshing() {
        loadData();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ContactsPresenter();
    }

    @Override
    protected void onRightNavClick() {

        super.onRightNavClick();
        // Taps within 300 ms of the previous one are ignored, so repeated taps do not open the
        // search screen twice.
        if (ClickThrottle.isFastClick(300))
            return;
        Intent intent = new Intent(this, SearchContactActivity.class);
        // Opens the search screen in select mode.
        intent.putExtra(SearchContactActivity.EXTRA_TYPE, SearchContactActivity.MODE_SELECT);
        startActivity(intent);
    }

    /***
     * 拨打电话
     */

    private void callPhone(String phoneNumber) {

        // ACTION_CALL dials at once instead of opening the dialer, so it needs CALL_PHONE; a
        // number "12345" becomes the URI "tel:12345".
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * 通过TeacherListByIdActivity打电话
     */
    private void callPhoneWithPermission(String phone) {
        // Before Android 6.0 the permission is granted at install time, so the number is dialed
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 检查是否获得了权限（Android6.0运行时权限）
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // 没有获得授权，申请授权
                // 弹出一个对话框，显示了请求的权限，要求授权3个参数(activity 上下文 ，请求代码，权限组)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callPhone(phone);
            }
        } else {
            callPhone(phone);
        }
    }

    /**
     * 申请获得权限回调的方法，在这里判断是否获得了之前申请的权限，做相应的处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // The number passed to callPhoneWithPermission is not stored, so this reads the
                // mobile from selectedContact, the last item acted on.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(selectedContact.getMobile());
                } else {
                    Toast.makeText(this, "请您开启打电话的权限，才能使用拨号功能哦！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Request codes other than 100 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

    private void startPrivateChat3(ContactChildrenBean contact) {
        // A throttled repeat click returns at once, without updating the cache or opening a chat.
        if (ClickThrottle.isFastClick()) return;
        // Without a chat id no conversation can be opened, so the not-registered toast is shown.
        if (!TextUtils.isEmpty(contact.getChatId())) {
            try {
                // Any stored record for this chat id is deleted before save, so only one entry per
                // user is kept.
                if (contactInfoStore != null) {
                    ContactBaseInfo contactBean = contactInfoStore.findByUserId(contact.getChatId());
                    if (contactBean != null) {
                        contactInfoStore.deleteByUserId(contact.getChatId());
                    }
                }
                // The name falls back to the contact name; an empty self chat name with name "Li"
                // gives "Li", and a null name becomes "null" through the + "" concatenation.
                String selfChatName = TextUtils.isEmpty(contact.getSelfChatName())
                        ? contact.getName() + "" : contact.getSelfChatName();
                // This call has no null check, but it sits inside the try, so any exception is
                // printed and the chat still opens below.
                contactInfoStore.save(new ContactBaseInfo(contact.getChatId(), contact.getName(), contact.getPortrait(), selfChatName));
                // The event is posted as sticky so that a subscriber registering later still
                // receives it.
                EventBus.getDefault().postSticky(new EventBusMsg("ConversationActivity", true));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty portrait is replaced by a fixed default image address.
            Uri uri = Uri.parse(TextUtils.isEmpty(contact.getPortrait())
                    ? "http://portrait.example/default_portrait.png"
                    : contact.getPortrait());
            // The RongIM user cache is refreshed before the chat starts, so the conversation shows
            // this name and portrait; the name falls back to the chat id when empty.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(contact.getChatId(),
                    TextUtils.isEmpty(contact.getName()) ? contact.getChatId() : contact.getName(),
                    uri));
            RongIM.getInstance().startPrivateChat(this, contact.getChatId(),
                    TextUtils.isEmpty(contact.getName()) ? contact.getChatId() : contact.getName());

        } else
            ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));
    }

}
