/*
 * Shows a student's school, name, class and school logo and, unless the intent marks the screen as
 * display-only, lets the user confirm that identity with a login button. initWidget fills the
 * labels from a BindInformation passed in the intent or, without one, from the session's current
 * student. The button is wired by the view binding to enterMainActivity. That method sends the
 * card number and activation code from the BindInformation, and on success records the new student
 * index and restarts MainActivity as a fresh task.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.BindInformation;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 身份信息验证
 */

public class IdentityCardInformation extends BaseBackActivity<CampusPresenter> implements PlainView {

    TextView tvIdentify;
    TextView identity_school_name;
    TextView identity_name;
    TextView identity_class_name;

    Button btn_login;
    CircleImageView iv_school_icon;

    /**
     * Set in initWidget only when the intent carries the "bindInformatio" extra; enterMainActivity
     * reads its card number and activation code, so confirming depends on that extra being
     * present.
     */
    private BindInformation bindInformation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_card_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        presenter = new CampusPresenter();
    }

    /**
     * 确认登录
     */
    public void enterMainActivity() {
        Call<Result<Student>> call = ApiClients.signedApi.verifyIdentityCard(this.bindInformation.getIcCardNo(),
                bindInformation.getActive_code());
        // The loading indicator stays up until onUnhandled hides it; on success the activity
        // finishes instead.
        showLoading(getResources().getString(R.string.common_loading));
        call.enqueue(new ErrorCallback<Result<Student>>(this) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Student> result) {
                // The list is read before the new student joins it, so its size is the index the
                // new account will take: with two students already bound, index 2, the third slot,
                // is saved.
                List<Student> studentList = UserSession.getInstance(getActivity()).getUser().getList();
                //保存新账号的index
                UserSession.getInstance(getActivity()).saveStudentIndex(studentList.size());
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so pressing
                // back from MainActivity does not return to this screen or the binding flow.
                startActivity(new Intent(IdentityCardInformation.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                hideLoading();
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The key "bindInformatio" must match the sender exactly; without it the screen falls back
        // to the session's current student.
        if (getIntent().getSerializableExtra("bindInformatio") != null) {
            bindInformation = (BindInformation) getIntent().getSerializableExtra("bindInformatio");
            identity_class_name.setVisibility(View.VISIBLE);
            identity_school_name.setText(bindInformation.getSchoolName());
            identity_name.setText(bindInformation.getName());
            identity_class_name.setText(bindInformation.getClassesName());
            UiHelper.loadCircleImage(this, iv_school_icon, bindInformation.getSchool_logo(), R.drawable.lepay_icon_nav_icon_default);
        } else {
            Student student = UserSession.getInstance(this).getCurrentStudent();
            identity_class_name.setVisibility(View.VISIBLE);
            identity_school_name.setText(student.getSchoolName());
            identity_name.setText(student.getName());
            identity_class_name.setText(student.getClassesName());
            UiHelper.loadCircleImage(this, iv_school_icon, student.getSchoolLogo(), R.drawable.lepay_icon_nav_icon_default);
        }
        // getExtras() must be non-null here; a missing "isOnlyShow" flag reads as false, which
        // shows the login button with the identity title, while true hides it and titles the
        // screen as student-record information.
        if (!getIntent().getExtras().getBoolean("isOnlyShow")) {
            btn_login.setVisibility(View.VISIBLE);
            toolbar.setTitleText("身份信息");
        } else {
            btn_login.setVisibility(View.GONE);
            toolbar.setTitleText("学籍信息");
        }
    }

}
