/*
 * Edits the remark on a contact passed as a serializable PersonalDetailBaseInfo extra under
 * PersonalDetailActivity.TAG. parseIntent fills contactInfo, which initWidget then needs in order
 * to pre-fill the field and set the clear icon. A text watcher keeps the clear icon's visibility
 * in step with the field. The toolbar's save button submits through updateRemark; on success it
 * posts an EventMsg tagged "EditContactActivity", returns RESULT_OK and closes.
 */
package com.company.lepay.ui.activity.teacher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.PersonalDetailBaseInfo;
import com.company.lepay.model.entity.Result;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.ui.activity.info.PersonalDetailActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.UiHelper;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EditContactActivity extends BaseBackActivity implements TextWatcher {
    EditText editRemark;
    ImageView ivDelete;

    /**
     * Created in initWidget and made non-cancelable, so the user cannot dismiss it while the
     * request runs.
     */
    private ProgressDialog progressDialog;
    private PersonalDetailBaseInfo contactInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_contact;
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        // Save: with a contact, the remark is submitted through updateRemark. Without one, the
        // screen closes with a failure toast.
        if (contactInfo != null) {
            updateRemark(contactInfo);
        } else {
            ToastHelper.getInstance(this).showBottom("修改备注失败");
            finish();
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("添加备注");
        titleBar.showRightNav(1);
        titleBar.setNormalRightText(R.string.save);

        progressDialog = ProgressDialog.create(this);
        progressDialog.setCancelable(false);

        if (contactInfo != null) {
            // A null or empty remark shows an empty field with the clear icon hidden.
            if (TextUtils.isEmpty(contactInfo.getMark())) {
                editRemark.setText("");
                ivDelete.setVisibility(View.GONE);
            } else {
                editRemark.setText(contactInfo.getMark());
                ivDelete.setVisibility(View.VISIBLE);
            }
            // The watcher is added only after the initial setText, so pre-filling does not run
            // onTextChanged; the cursor is then put at the end.
            editRemark.addTextChangedListener(this);
            editRemark.setSelection(editRemark.getText().length());
        } else {
            ToastHelper.getInstance(this).showBottom("联系人信息获取失败");
        }

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides the clear icon when the field becomes empty; otherwise it shows the icon and keeps
        // the cursor at the end.
        if (TextUtils.isEmpty(editRemark.getText().toString())) {
            ivDelete.setVisibility(View.GONE);
        } else {
            editRemark.setSelection(editRemark.getText().length());
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Bound by EditContactActivity_ViewBinding to the clear icon; setText("") also runs
     * onTextChanged, which hides the icon as well.
     */
    public void onViewClicked() {
        editRemark.setText("");
        ivDelete.setVisibility(View.GONE);
    }

    @Override
    protected boolean parseIntent(Bundle savedInstanceState) {
        if (getIntent() != null) {
            contactInfo = (PersonalDetailBaseInfo) getIntent().getSerializableExtra(PersonalDetailActivity.TAG);
        }
        return super.parseIntent(savedInstanceState);
    }

    private void updateRemark(PersonalDetailBaseInfo contactInfo) {
        // Text rejected by UiHelper.containsIllegalChar gets a toast and no request is sent.
        if (UiHelper.containsIllegalChar(editRemark.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("备注不能包括表情哦！！");
            return;
        }
        // Sends the contact's mobile number and the raw field text; an empty remark is sent as-is.
        Call<Result<Object>> call = ApiClients.ApiService.updateContactMark(contactInfo.getMobile(), editRemark.getText().toString());
        progressDialog.setMessage("请稍等...");
        // CallCancelListener links cancelling the dialog to the call.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
        call.enqueue(new ErrorCallback<Result<Object>>(this) {

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                Toast.makeText(EditContactActivity.this, "修改备注成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventMsg("EditContactActivity", true));
                setResult(RESULT_OK);
                finish();
                return false;
            }

            @Override
            public void onUnhandled() {
                // Removes the cancel listener before dismissing the dialog, if it is still
                // showing.
                if (progressDialog.isShowing()) {
                    progressDialog.setOnCancelListener(null);
                    progressDialog.dismiss();
                }
            }

            @Override
            public boolean showLoginExpiredDialog(int err_num, Headers response, Result.Error error) {
                Toast.makeText(EditContactActivity.this, "修改备注失败", Toast.LENGTH_SHORT).show();
                return super.showLoginExpiredDialog(err_num, response, error);
            }
        });
    }
}
