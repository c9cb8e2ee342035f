/*
 * Confirmation screen that shows a student's school, name, logo, class and number from intent
 * extras. OnNext sends the student id to a StudentInfoPresenter through TextCallback. The
 * presenter answers through StudentInfoView. handleStudentResponse shows a loading dialog tied to
 * the call, showStudentEmpty hides it, and showStudent restarts at MainActivity in a fresh task.
 * When the isOnlyShow extra is true the screen is display-only: the toolbar shows the passed title
 * and the next button is hidden.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.StudentInfoView;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.TextCallback;
import com.company.lepay.presenter.StudentInfoPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.UiHelper;

import retrofit2.Call;

/**
 * 注册详情确认页面
 */
public class RegisterDetailConfirmActivity extends StatusBarActivity implements StudentInfoView {
    Toolbar toolbar;
    LinearLayout ll_teacher_no;
    LinearLayout ll_student_id;
    LinearLayout ll_class;
    TextView tv_school_name;
    ImageView iv_school_logo;
    TextView tv_class;
    TextView tv_student_id;
    TextView tv_name;
    TextView tv_teacher_no;
    Button btnNext;

    private ProgressDialog progressDialog;
    private TextCallback presenter;
    private String realName;
    private String schoolName;
    private String schoolLogo;
    private String studentId;
    private String className;
    private String idNumber;
    private String title;
    /**
     * Taken from the isOnlyShow extra. It stays false when the extra is absent or there are no
     * extras at all.
     */
    private boolean onlyShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_detail_confirm);
        ButterKnife.bind(this);
        // Without extras the screen finishes and shows a toast. finish does not return, so the
        // rest of onCreate still runs.
        if (getIntent().getExtras() != null) {
            onlyShow = getIntent().getExtras().getBoolean("isOnlyShow");
            realName = getIntent().getExtras().getString("real_name");
            schoolName = getIntent().getExtras().getString("school_name");
            schoolLogo = getIntent().getExtras().getString("school_logo");
            studentId = getIntent().getExtras().getString("id");
            title = getIntent().getExtras().getString("title");

            tv_school_name.setText(schoolName);
            tv_name.setText(realName);
            UiHelper.loadImage(this, iv_school_logo, schoolLogo, R.drawable.lepay_icon_nav_icon_default);
            // These read the same extras bundle as getExtras().getString above.
            className = getIntent().getStringExtra("class_name");
            idNumber = getIntent().getStringExtra("idno");
            // The class and number rows are always shown on this path. The teacher rows are bound
            // but never changed here.
            ll_class.setVisibility(View.VISIBLE);
            ll_student_id.setVisibility(View.VISIBLE);
            tv_class.setText(className);
            tv_student_id.setText(idNumber);
        } else {
            finish();
            ToastHelper.getInstance(this).showBottom("获取数据有误");
        }

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        presenter = new StudentInfoPresenter(this, this);
        // Applied after the navigation listener is set. In display-only mode nothing can trigger
        // OnNext, because the next button is gone.
        if (onlyShow) {
            toolbar.setTitle(title);
            btnNext.setVisibility(View.GONE);
        }
    }

    public void OnNext() {
        // Sends the id received from the previous screen, not anything read from the views.
        presenter.onTextChanged(studentId);
    }

    @Override
    public void showStudent(Student student) {
        Intent intent = new Intent();
        // CLEAR_TASK together with NEW_TASK drops the current task's screens, so MainActivity
        // becomes the root and back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityByName("com.company.lepay.ui.activity.MainActivity", intent);
    }

    @Override
    public void showStudentEmpty() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleStudentResponse(Call<Result<Student>> call) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }
}
