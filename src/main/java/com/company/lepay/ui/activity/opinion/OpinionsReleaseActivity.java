/*
 * Form for submitting one opinion: the user picks a type from the school's list, writes a reason
 * under a counted length limit, may tick the checkbox, and then taps the title's right text to
 * submit. onCreate binds the views, attaches the character counter and sends the school id to the
 * presenter. showOpinions stores the returned type list and warns when it is empty. After a
 * successful submission the activity sets RESULT_OK and closes, which makes OpinionsActivity
 * reload its first page.
 */
package com.company.lepay.ui.activity.opinion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.presenter.OpinionDetailPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.util.SpanUtils;
import com.company.lepay.util.UiHelper;
import com.company.lepay.view.ItemChangeCallback;
import com.company.lepay.view2.OpinionsView;
import com.company.lepay.model.entity.OpinionsInfo;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.BasicActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OpinionsReleaseActivity extends BasicActivity implements TextWatcher, OpinionsView {
    ImageView ivBack;
    TextView tvTitleMid;
    TextView tvTitleRight;
    EditText editReason;
    TextView tvCount;
    CheckBox checkbox;
    RelativeLayout layoutSuggestType;
    EditText tvSuggestType;
    /**
     * Limit passed to SpanUtils for the counter under the reason field.
     */
    private int maxLength = 200;
    private ItemChangeCallback presenter;
    /**
     * Id of the chosen type; it stays 0 until a type is picked in showTypeDialog.
     */
    private int typeId;
    /**
     * Tracks only the toggles made through the checkbox row. submitOpinion reads the checkbox
     * itself.
     */
    private boolean checkState = false;
    private List<OpinionsInfo> types;

    private void submitOpinion() {
        String reason = editReason.getText().toString().trim();
        //类型不为空
        if (!TextUtils.isEmpty(tvSuggestType.getText().toString()) && !TextUtils.isEmpty(String.valueOf(typeId))) {
            if (TextUtils.isEmpty(reason)) {
                ToastHelper.getInstance(this).showBottom("请输入反馈内容");
                // requestFocus has no effect on a view that cannot take focus, so the field is
                // made focusable first and the user lands in the empty reason field.
                editReason.setFocusable(true);
                editReason.setFocusableInTouchMode(true);
                editReason.requestFocus();
                return;
            }

            //包含表情
            if (UiHelper.containsIllegalChar(reason)) {
                ToastHelper.getInstance(this).showBottom("反馈内容不能包括表情哦！！");
                return;
            }

            // The checkbox becomes the 1 or 0 flag passed as the last argument of onItemChanged.
            boolean check = checkbox.isChecked();
            int visiable;
            if (check) {
                visiable = 1;
            } else {
                visiable = 0;
            }
            presenter.onItemChanged(Integer.valueOf(UserSession.getInstance(this).getSchoolId()),
                    reason, typeId, visiable);
        } else {
            ToastHelper.getInstance(this).showBottom("请选择意见类型");
        }
    }

    private void initPresenter() {
        presenter = new OpinionDetailPresenter(this, this);
        presenter.onIndexChanged(Integer.valueOf(UserSession.getInstance(this).getSchoolId()));
    }

    private void initTitleBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);
        tvTitleMid.setText(getString(R.string.opinion));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.commit));
    }


    private void showTypeDialog() {
        if (this.types != null && this.types.size() > 0) {
            // Labels are added in the same order as types, so a wheel position indexes directly
            // into types.
            List<CharSequence> subTypes = new ArrayList<CharSequence>();
            for (OpinionsInfo info : this.types) {
                subTypes.add(info.getLabel());
            }
            final WheelViewDialog mWheelViewDialog = new WheelViewDialog(this);
            mWheelViewDialog.build();
            mWheelViewDialog.setCanceledOnTouchOutside(true);
            mWheelViewDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position, CharSequence item) {
                    // Positions outside the list are ignored, which leaves the previous choice in
                    // place.
                    if (position >= 0 && position < types.size()) {
                        tvSuggestType.setText(types.get(position).getLabel());
                        typeId = types.get(position).getTypeId();
                    }
                }
            });
            mWheelViewDialog.setEntries(subTypes);
            // Preselects the entry that matches typeId. With no match, such as before any pick
            // when typeId is 0 and no type has that id, the index stays -1.
            int initPosition = -1;
            for (int i = 0; i < this.types.size(); i++) {
                if (typeId == this.types.get(i).getTypeId()) {
                    initPosition = i;
                    break;
                }
            }
            mWheelViewDialog.showAtIndex(initPosition);
        } else {
            ToastHelper.getInstance(this).showBottom("没有可供选择的意见类型");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinions_release);
        ButterKnife.bind(this);
        initTitleBar();
        // Runs after binding has filled the fields. initView attaches the counter listener, and
        // then initPresenter starts the type request.
        initView();
        initPresenter();
    }

    private void initView() {
        editReason.addTextChangedListener(this);
        SpanUtils.updateCount(maxLength, tvCount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recounts the field's current text against maxLength on each edit.
        SpanUtils.updateCount(editReason, maxLength, tvCount);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void clearOpinions() {
        hideProgressDialog();
    }

    @Override
    public void showOpinions(List<OpinionsInfo> types) {
        this.types = types;
        // The list is stored even when null, and showTypeDialog checks for null itself. An empty
        // or null list gets a non-cancelable notice whose single button only dismisses it.
        if (types == null || this.types.size() <= 0) {
            AlertDialog.Builder builder = AlertDialogs.create(this);
            builder.setMessage("学校未配置意见反馈类型,暂时无法反馈");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", null);
            builder.show();
        }
    }

    @Override
    public void handleOpinionsResponse(Call<Result<List<OpinionsInfo>>> call) {
        showProgressDialog(getString(R.string.common_loading), call);
    }

    @Override
    public void showOpinionSubmitted(String msg) {
        ToastHelper.getInstance(this).showBottom("意见反馈提交成功");
        // OpinionsActivity checks for RESULT_OK with request code 2 before reloading. The msg
        // argument is not shown.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideSubmitProgress() {
        hideProgressDialog();
    }

    @Override
    public void handleSubmitResponse(Call<Result<String>> call) {
        showProgressDialog(getString(R.string.common_loading), call);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                finish();
                break;
            case R.id.tv_title_right:
                submitOpinion();
                break;
            case R.id.layout_suggest_type:
                showTypeDialog();
                break;
            case R.id.layout_checkBox:
                // Flips checkState and copies it to the checkbox.
                checkState = !checkState;
                checkbox.setChecked(checkState);
                break;
        }
    }

}
