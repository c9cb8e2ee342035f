/*
 * Lets a user search contacts by keyword and then open a private chat or place a phone call from a
 * result. The editor's search action stores the trimmed keyword in searchKeyword, and searchByType
 * sends it to the server through searchContacts. That callback rebuilds the adapter with each
 * result as its own one-child group, or shows the no-result text. onItemClick records the tapped
 * contact in selectedContact before dialing, because the permission callback later dials that
 * stored contact. View fields are filled by the binding during onCreate's ButterKnife.bind, so
 * they are null before that call.
 */
package com.company.lepay.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.adapter.ContactAdapter;
import com.company.lepay.base.list.AdapterItem;
import com.company.lepay.base.list.ContactItemListener;
import com.company.lepay.base.list.RecordListAdapterHelper;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.ContactChildrenBean;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.BaseActivity;
import com.company.lepay.ui.base.BasicActivity;
import com.company.lepay.util.DividerItemDecoration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SearchContactActivity extends BasicActivity implements ContactItemListener {
    /**
     * Values carried in EXTRA_TYPE; MODE_SELECT is also the fallback when the launching intent has
     * no extra.
     */
    public static int MODE_CALL = 2;
    public static int MODE_SELECT = 1;
    /**
     * Owns the grouped list data and is created in onCreate before ContactAdapter, which is given
     * this helper's data list.
     */
    RecordListAdapterHelper adapter;
    EditText edit_search;
    ImageView ivBack;
    RecyclerView listview;
    /**
     * Created in onCreate; startChat replaces the tapped contact's entry in it.
     */
    private ContactBaseInfoCache contactCache = null;
    /**
     * Only MODE_SELECT or MODE_CALL make searchByType send a request; any other value read from
     * the intent makes a search do nothing.
     */
    private int currentType = MODE_SELECT;
    public static String EXTRA_TYPE = "type";
    /**
     * Set only by the editor action, already trimmed; it is both the query and the text echoed in
     * the no-result message.
     */
    private String searchKeyword = "";
    /**
     * Last contact tapped in onItemClick; onRequestPermissionsResult dials its mobile once
     * CALL_PHONE is granted, so it must be set before a permission request.
     */
    private ContactChildrenBean selectedContact;
    TextView textNo;
    TextView tvTitleLeft;
    TextView tvTitleMid;

    /**
     * Sends the mode as a string, e.g. MODE_CALL becomes "2".
     */
    private void searchByType() {
        if (this.currentType == MODE_SELECT) {
            searchContacts(MODE_SELECT + "");
        } else if (this.currentType == MODE_CALL) {
            searchContacts(MODE_CALL + "");
        }
    }


    /**
     * ACTION_CALL dials at once and needs CALL_PHONE, so callers reach this through
     * callPhoneWithPermission or after the grant in onRequestPermissionsResult.
     */
    private void callPhone(String phoneNumber) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);

    }

    private void searchContacts(String id) {


        Call<Result<List<ContactChildrenBean>>> call = ApiClients.apiService.searchContactList(this.searchKeyword);
        // The call is handed to the progress dialog along with its message.
        showProgressDialog(getResources().getString(R.string.logining), call);
        call.enqueue(new ErrorCallback<Result<List<ContactChildrenBean>>>(this) {

            @Override
            public boolean showLoginExpiredDialog(int statusCode, Headers headers, Result.Error error) {
                return super.showLoginExpiredDialog(statusCode, headers, error);
            }

            @Override
            public void onUnhandled() {
                // Runs the base handling first and then hides the progress dialog.
                super.onUnhandled();
                SearchContactActivity.this.hideProgressDialog();
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<List<ContactChildrenBean>> result) {
                // Stays empty when detail is null or empty, and that emptiness drives the
                // no-result branch below.
                List<ContactChildrenBean> data = new ArrayList();
                if (result.getDetail() != null) {
                    if (result.getDetail().size() > 0) {
                        data.addAll(result.getDetail());
                    }
                    // Clearing first makes a new search replace the previous groups rather than
                    // append to them.
                    adapter.clear();
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 >= data.size()) {
                            break;
                        }
                        // Each contact forms its own group keyed by chat id and name
                        List<ContactChildrenBean> newChildrenBeans = new ArrayList();
                        newChildrenBeans.add(data.get(i2));
                        // Group key joins chat id and name, e.g. chat id "u42" and name "Li" give
                        // "u42_Li"; the same contact is the group's item data and its only child.
                        adapter.addGroup(new AdapterItem(((ContactChildrenBean) data.get(i2)).getChatId() + "_" + ((ContactChildrenBean) data.get(i2)).getName(), data.get(i2)), newChildrenBeans);
                        i = i2 + 1;
                    }
                    // Notifies once, after every group has been added.
                    adapter.notifyDataChanged();
                }
                // Based on the copied list, so a null detail and an empty detail both show the
                // no-result text.
                if (data.size() > 0) {
                    textNo.setVisibility(View.GONE);
                } else {
                    textNo.setVisibility(View.VISIBLE);
                    textNo.setText("" + searchKeyword + "”，是不是输错字了？");
                }
                return false;
            }
        });


    }

    /**
     * On API M and later, if CALL_PHONE is not granted it requests it with code 100 and returns
     * without dialing; the dial then happens in onRequestPermissionsResult. Below M it dials
     * directly.
     */
    private void callPhoneWithPermission(String phoneNumber) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 100);
                return;
            }
            callPhone(phoneNumber);
            return;
        }
        callPhone(phoneNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before bind, which looks the views up in it.
        setContentView(R.layout.activity_search_contact);
        ButterKnife.bind(this);
        this.contactCache = new ContactBaseInfoCache(this);
        this.currentType = getIntent().getIntExtra(EXTRA_TYPE, MODE_SELECT);
        this.listview.setOverScrollMode(2);
        this.listview.addItemDecoration(new DividerItemDecoration(this, 0, 2, getResources().getColor(R.color.list_divide_line)));
        this.listview.setLayoutManager(new LinearLayoutManager(this));

        // The activity is passed as listener, so taps come back to onGroupClick and onItemClick.
        this.adapter = new RecordListAdapterHelper(this, this.listview, this, 1);
        this.adapter.setAdapter(new ContactAdapter(this, this.adapter.getData(), this, this.adapter));
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitleLeft.setVisibility(View.VISIBLE);
        this.tvTitleMid.setVisibility(View.VISIBLE);
        this.tvTitleLeft.setTextSize(16.0f);
        this.tvTitleLeft.setText("");
        this.tvTitleMid.setText("");
        this.edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 3 runs a search; returning false leaves other actions to the
                // default editor handling.
                if (actionId != 3) {
                    return false;
                }
                ((InputMethodManager) edit_search.getContext().getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                searchKeyword = edit_search.getText().toString().trim();
                // Input that trims to nothing, such as only spaces, shows a toast and sends no
                // request.
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastHelper.getInstance(SearchContactActivity.this).showBottom("");
                } else {
                    searchByType();
                }
                // Returning true consumes the action.
                return true;
            }
        });



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Matches the request code used in callPhoneWithPermission.
            case 100:
                // Only the first result is checked, since a single permission was requested.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    callPhone(this.selectedContact.getMobile());
                    return;
                } else {
                    Toast.makeText(this, "请您开启打电话的权限，才能使用拨号功能哦！", 0).show();
                    return;
                }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    /**
     * Bound by the generated binding to the back_content and image_del views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                onBackPressed();
                return;
            case R.id.image_del:
                // Clears only the input; the list and the stored keyword keep their values.
                edit_search.setText("");
                return;
            default:
                return;
        }
    }

    @Override
    public void onGroupClick(AdapterItem adapterItem) {
    }

    @Override
    public void onItemClick(Object item, int type) {
        // Items that are not ContactChildrenBean fall through to the not-registered toast.
        if (item instanceof ContactChildrenBean) {
            this.selectedContact = (ContactChildrenBean) item;
            // Type 1 opens a chat, then posts main_contact_finish and closes this screen; type 2
            // dials; other types only record the selection.
            if (type == 1) {
                startChat(this.selectedContact);
                EventBus.getDefault().post(new EventBusMsg("main_contact_finish"));

                finish();

            } else if (type == 2) {
                // A contact with no mobile gets the not-registered toast instead of a call.
                if (!TextUtils.isEmpty(this.selectedContact.getMobile())) {
                    callPhoneWithPermission(this.selectedContact.getMobile());
                } else {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));
                }
            }

            return;
        }
        ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));
    }

    /**
     * The context must be a BaseActivity, otherwise the cast throws ClassCastException; the type
     * goes into EXTRA_TYPE for onCreate.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TYPE, type);
        ((BaseActivity) context).startActivityByName(SearchContactActivity.class.getName(), intent);
    }

    private void startChat(ContactChildrenBean childrenBean) {
        // Rapid repeat taps are ignored.
        if (!ClickThrottle.isFastClick()) {

            // Without a chat id no chat can open, so it stops after the toast.
            if (TextUtils.isEmpty(childrenBean.getChatId())) {
                ToastHelper.getInstance(this).showBottom(getString(R.string.no_register));
                return;
            }
            try {
                // An existing entry for this chat id is deleted before the fresh one is saved.
                if (!(this.contactCache == null || this.contactCache.findByUserId(childrenBean.getChatId()) == null)) {
                    this.contactCache.deleteByUserId(childrenBean.getChatId());
                }
                // Falls back to the contact's name when selfChatName is empty.
                String selfChatName = TextUtils.isEmpty(childrenBean.getSelfChatName()) ? childrenBean.getName() + "" : childrenBean.getSelfChatName();
                this.contactCache.save(new ContactBaseInfo(childrenBean.getChatId(), childrenBean.getName(), childrenBean.getPortrait(), selfChatName));
                // Sticky, so a subscriber that registers later still gets the latest message.
                EventBus.getDefault().postSticky(new EventBusMsg("ConversationActivity", true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Name falls back to the chat id and portrait to a default image URL when empty, so
            // the chat header always has both.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(childrenBean.getChatId(), TextUtils.isEmpty(childrenBean.getName()) ? childrenBean.getChatId() : childrenBean.getName(), Uri.parse(TextUtils.isEmpty(childrenBean.getPortrait()) ? "http://images.example/default_portrait.png" : childrenBean.getPortrait())));
            RongIM.getInstance().startPrivateChat(this, childrenBean.getChatId(), TextUtils.isEmpty(childrenBean.getName()) ? childrenBean.getChatId() : childrenBean.getName());
        }
    }

}
