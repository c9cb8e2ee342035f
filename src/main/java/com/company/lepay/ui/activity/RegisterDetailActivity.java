/*
 * Screen where up to four ID numbers are entered. The visible, non-empty ones are joined with
 * commas and sent to an IdCardPresenter through the ScanCallback interface. The presenter answers
 * through StudentBindView. handleBindResponse shows a loading dialog tied to the call, and
 * onBindSuccess hides it. showBoundStudent opens the confirmation screen with the student's
 * details, and showBindError shows a toast. ButterKnife fills tils and ets in matching order, and
 * OnNext relies on index i of one list pairing with index i of the other.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.StudentBindView;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.ScanCallback;
import com.company.lepay.presenter.IdCardPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.UiHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import retrofit2.Call;

/**
 * 注册详情
 */
public class RegisterDetailActivity extends StatusBarActivity implements StudentBindView {
    Toolbar toolbar;
    Button btnAdd;
    Button btnDel;
    /**
     * Input layouts whose visibility decides which ID fields are read. They are in the same order
     * as ets.
     */
    List<TextInputLayout> tils;
    List<EditText> ets;
    private ProgressDialog progressDialog;
    private ScanCallback presenter;

    public void OnNext() {
        // Example: visible fields holding "A", "" and "B", with the fourth hidden, build "A,B,"
        // here, which is then trimmed to "A,B".
        StringBuilder idStrings = new StringBuilder();

        // 拼接可见输入框中的 id, 以逗号分隔
        for (int i = 0; i < tils.size(); i++) {
            if (tils.get(i).getVisibility() == View.VISIBLE) {
                String id = ets.get(i).getText().toString();
                if (!TextUtils.isEmpty(id)) {
                    idStrings.append(id);
                    idStrings.append(",");
                }
            }
        }
        // Removes the trailing comma. If nothing was entered the string stays empty, and the empty
        // string is still sent to the presenter.
        if (idStrings.length() != 0 && idStrings.charAt(idStrings.length() - 1) == ',') {
            idStrings.deleteCharAt(idStrings.length() - 1);
        }
        Logger.info("拼接id字符串:" + idStrings.toString());
        presenter.onCodeScanned(idStrings.toString());
    }

    @Override
    public void showBoundStudent(Student student) {
        Intent intent = new Intent();
        // A null student starts nothing, so the user stays on this screen.
        if (student != null) {
            intent.putExtra("real_name", student.getName());
            intent.putExtra("school_name", student.getSchoolName());
            intent.putExtra("school_logo", student.getSchoolLogo());
            // The id passed on is always the trimmed text of the first field, even when several
            // ids were sent.
            intent.putExtra("id", ets.get(0).getText().toString().trim());
            intent.putExtra("class_name", student.getClassesName());
            intent.putExtra("idno", student.getNumber());
            // Opens the confirmation screen by class name through the base class helper.
            startActivityByName("com.company.lepay.ui.activity.RegisterDetailConfirmActivity", intent);
        }
    }

    @Override
    public void showBindError(String error) {
        ToastHelper.getInstance(this).showBottom(error);
    }

    public void OnCall() {
        // Delegates the service-call action to UiHelper.
        UiHelper.callService(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_detail);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
        presenter = new IdCardPresenter(this, this);
    }

    @Override
    public void handleBindResponse(Call<Result<Student>> call) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    @Override
    public void onBindSuccess() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }
}
