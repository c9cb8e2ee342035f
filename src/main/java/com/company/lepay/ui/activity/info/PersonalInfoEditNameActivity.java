/*
 * Edits the logged-in user's real name, prefilled from the session user. The save action trims the
 * text, refuses an empty one and calls setRealName for the session's student id. When the server
 * accepts, the name is written into the session user and saved, and the screen closes with an OK
 * result.
 */
package com.company.lepay.ui.activity.info;

import android.text.TextUtils;
import android.widget.EditText;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.PlainView;

import okhttp3.Headers;

/**
 * 修改姓名: the user's real name. Saving (the title bar's right action) sends it, keeps it in the session and closes
 * with RESULT_OK, so PersonalInfoActivity shows the new name.
 */
public class PersonalInfoEditNameActivity extends BaseBackActivity<CampusPresenter> implements PlainView {

    EditText etName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info_edit_name;
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("修改姓名");
        titleBar.showRightNav(1);
        titleBar.setNormalRightText(R.string.save);
        etName = findViewById(R.id.et_name);
        // Shows the name stored in the session, not a fresh server value.
        etName.setText(UserSession.getInstance(this).getUser().getReal_name());
    }

    @Override
    protected void onRightClicked() {
        // Trimmed first, so an input of only spaces counts as empty and is never sent.
        final String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.getInstance(this).showBottom("请输入姓名");
            return;
        }
        showLoading(getResources().getString(R.string.common_loading));
        ApiClients.signedApi.setRealName(name, UserSession.getInstance(this).getStudentId()).enqueue(new ErrorCallback<Result<String>>(this) {
            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                // The local copy changes only after the server accepted the call, so the session
                // does not hold a name the server refused.
                UserSession session = UserSession.getInstance(PersonalInfoEditNameActivity.this);
                User user = session.getUser();
                user.setReal_name(name);
                session.saveUser(user);
                // On success the screen closes without hiding the loading view; onUnhandled only
                // hides it, keeping the screen and the typed name.
                finishWithOk();
                return false;
            }

            @Override
            public void onUnhandled() {
                hideLoading();
            }
        });
    }
}
