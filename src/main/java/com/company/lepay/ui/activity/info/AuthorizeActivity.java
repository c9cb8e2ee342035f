/*
 * Lets the user grant another phone number access and later delete that grant, with a list of
 * bound children and their relationships. The screen has two modes kept in isAuthorizing. When the
 * session user already has an authorized number, it shows that number read-only with a delete
 * button; otherwise it shows an editable field with a confirm button. initData picks the mode from
 * UserSession, and each presenter callback updates the session's auth list on success and calls
 * initData again so the screen follows the result.
 */
package com.company.lepay.ui.activity.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Authorize;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.presenter.AuthorizePresenter;
import com.company.lepay.view.AuthorizeView;
import com.company.lepay.ui.adapter.BindShipAdapter;
import com.company.lepay.ui.widget.IsAgreePopuWindow;
import com.company.lepay.util.AnimationUtil;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 手机号授权
 */
public class AuthorizeActivity extends BaseBackActivity<AuthorizePresenter> implements AuthorizeView {
    /**
     * Views filled in by AuthorizeActivity_ViewBinding; clicks on btnLogin reach onViewClicked.
     */
    EditText etPhone;
    LinearLayout layoutMobile;
    Button btnLogin;
    RecyclerView recyclerView;

    /**
     * Also reused by the delete path and by showAuthorizeMessage, which stores it as the
     * authorized number.
     */
    private String phoneNumber; // 待授权的手机号码
    private BindShipAdapter bindShipAdapter;
    /**
     * true means the button submits a new authorization, false means it deletes the existing one;
     * only initData sets it.
     */
    private boolean isAuthorizing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize;
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the first entry of the session's auth list is used; a null or empty list means
        // nothing is authorized yet.
        if (UserSession.getInstance(this).getUser().getAuth() != null && UserSession.getInstance(this).getUser().getAuth().size() != 0) {
            phoneNumber = UserSession.getInstance(this).getUser().getAuth().get(0);
            etPhone.setText(phoneNumber);
            etPhone.setEnabled(false);
            btnLogin.setText(getString(R.string.common_author_delete_phone));
            // The child list is disabled while a number is authorized and enabled again in
            // authorizing mode.
            recyclerView.setEnabled(false);
            isAuthorizing = false;
        } else {
            etPhone.setEnabled(true);
            recyclerView.setEnabled(true);
            btnLogin.setText(getString(R.string.confirm));
            isAuthorizing = true;
        }


    }

    @Override
    protected void initPresenter() {
        presenter = new AuthorizePresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The title reads "Authorize phone number".
        titleBar.setTitleText("授权手机号");
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        bindShipAdapter = new BindShipAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(bindShipAdapter);
        // The adapter is put in authorizing mode whichever mode initData chose.
        bindShipAdapter.setAuthorizing(true);
        // The relationship list comes back through showAuthorize.
        presenter.loadAuthorizeInfo();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
        // The mode chosen by initData decides whether this click authorizes or deletes.
        if (isAuthorizing) {
            submitAuthorization();
        } else {
            deleteAuthorization();
        }
    }

    private void submitAuthorization() {
        // 发起授权信息
        phoneNumber = etPhone.getText().toString();
        final List<DirectBean> childList = bindShipAdapter.getItems();
        // An empty field and a number rejected by DateUtils.isMobileNumber both take the else
        // branch, which shakes the input and asks for a correct number.
        if (!TextUtils.isEmpty(phoneNumber) && DateUtils.isMobileNumber(phoneNumber)) {
            if (childList != null && childList.size() > 0) {
                for (DirectBean item : childList) {
                    // A relation type of -2 marks a child whose relationship is not yet confirmed;
                    // the first such child stops the submit with a toast naming that child.
                    if (item.getRelationType() == -2) {
                        ToastHelper.getInstance(this).showBottom("请先确定与" + item.getName() + "的关系");
                        return;
                    }
                    // A custom relation name containing characters UiHelper flags is rejected with
                    // a toast saying emoji are not supported.
                    if (!TextUtils.isEmpty(item.getRelationName()) && UiHelper.containsIllegalChar(item.getRelationName())) {
                        ToastHelper.getInstance(this).showBottom("不支持输入Emoji表情符号");
                        return;
                    }
                }
                // Every child passed both checks, so the whole adapter list is sent together with
                // the number.
                presenter.authorize(phoneNumber, bindShipAdapter.getItems());
            } else {
                // With no bound children there is nothing to authorize, and the toast says so.
                ToastHelper.getInstance(this).showBottom("未绑定乐陪卡，无法授权");
            }
        } else {
            layoutMobile.startAnimation(AnimationUtil.shakeAnimation());
            etPhone.requestFocus();
            ToastHelper.getInstance(this).showBottom("请输入正确的手机号");
        }
    }

    private void deleteAuthorization() {
        // 发起删除授权
        if (UserSession.getInstance(this).getUser().getAuth() != null && UserSession.getInstance(this).getUser().getAuth().size() != 0) {
            // The number to delete is re-read from the session, not from the field.
            phoneNumber = UserSession.getInstance(this).getUser().getAuth().get(0);
            etPhone.setText(phoneNumber);
            final IsAgreePopuWindow popupWindow = new IsAgreePopuWindow(this, "删除可能导致授权手机号无法登录\n确定删除？");
            popupWindow.backgroundAlpha(this, 0.4f);
            // The delete request goes out only from the popup's item click.
            popupWindow.setmOnPopuClickListener(new IsAgreePopuWindow.OnPopuClickListener() {
                @Override
                public void onItemClick(View view) {
                    presenter.deleteAuthorize(phoneNumber);
                }
            });
        }
    }


    @Override
    public void showAuthorizeError() {
        ToastHelper.getInstance(this).showBottom("手机号授权失败");
        // initData restores the mode from the unchanged session, so the field stays editable for
        // another try.
        initData();
    }

    @Override
    public void showAuthorizeMessage(String message) {
        // The message argument is ignored and a fixed success toast is shown.
        ToastHelper.getInstance(this).showBottom("手机号授权成功");
        List<String> auth = new ArrayList<>();
        auth.add(phoneNumber);
        // Storing the submitted number as the only authorized entry makes initData switch to
        // delete mode.
        UserSession.getInstance(this).getUser().setAuth(auth);
        initData();
    }

    @Override
    public void onAuthorized() {
        // Handles a successful deletion: the field is cleared, and the session's auth becomes null
        // so initData returns to authorizing mode. The adapter is also asked to clear.
        ToastHelper.getInstance(this).showBottom("手机号删除成功！");
        etPhone.setText("");
        UserSession.getInstance(this).getUser().setAuth(null);
        bindShipAdapter.requestClear();
        initData();
    }

    @Override
    public void onUnauthorized() {
        // Deletion failed; the session is untouched, so initData keeps delete mode.
        ToastHelper.getInstance(this).showBottom("手机号删除失败！");
        initData();
    }

    @Override
    public void showAuthorize(Authorize authorize) {
        // A null or empty list leaves the adapter's current items in place.
        if (authorize.getList()!=null && authorize.getList().size()>0){
            bindShipAdapter.setItems(authorize.getList());
        }

    }

    @Override
    public void hideAuthorizing() {
    }

}
