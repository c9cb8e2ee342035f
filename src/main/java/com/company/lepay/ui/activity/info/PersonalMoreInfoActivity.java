/*
 * Shows the session user's sex, ID number and address, and lets the user change each one by
 * tapping its row. The sex row offers the SEXES list, and the other two rows share one InputDialog
 * set up for the tapped row. Every choice goes through save, which shows loading and sends the
 * call with the session's student id. When the server accepts, a Runnable writes the value into
 * the session user, the user is stored and the rows are redrawn. Shown values always come from the
 * session, so the showUser call after a save is what makes a change visible.
 */
package com.company.lepay.ui.activity.info;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.dialog.InputDialog;
import com.company.lepay.view.PlainView;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 更多信息: the user's sex, ID number and address. Tapping a row asks for the new value (sex from a list, the others
 * in an input dialog); it is sent at once and, once the server takes it, kept in the session and shown.
 */
public class PersonalMoreInfoActivity extends BaseBackActivity<CampusPresenter> implements PlainView, View.OnClickListener {

    /**
     * The index doubles as the sex code sent to the server and kept on the user.
     */
    private static final String[] SEXES = {"女", "男"};

    TextView tvSex;
    TextView tvNumber;
    TextView tvAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_more_info;
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("更多信息");
        tvSex = findViewById(R.id.tv_sex);
        tvNumber = findViewById(R.id.tv_number);
        tvAddress = findViewById(R.id.tv_address);
        findViewById(R.id.layout_sex).setOnClickListener(this);
        findViewById(R.id.layout_number).setOnClickListener(this);
        findViewById(R.id.layout_address).setOnClickListener(this);
        showUser();
    }

    private void showUser() {
        User user = UserSession.getInstance(this).getUser();
        // sex: 0 女, 1 男
        tvSex.setText(SEXES[user.getSex() == 1 ? 1 : 0]);
        tvNumber.setText(user.getIDCard());
        tvAddress.setText(user.getAddress());
    }

    @Override
    public void onClick(View v) {
        final String personId = UserSession.getInstance(this).getStudentId();
        if (v.getId() == R.id.layout_sex) {
            new AlertDialog.Builder(this).setItems(SEXES, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {
                    // The list position which is sent as the sex code. For example, tapping 男
                    // (index 1) sends 1 and, once accepted, stores 1.
                    save(ApiClients.signedApi.setSex(which, personId), new Runnable() {
                        @Override
                        public void run() {
                            UserSession.getInstance(activity).getUser().setSex(which);
                        }
                    });
                }
            }).show();
            // Returns so the sex row never falls through to the input dialog below.
            return;
        }
        // Only three rows have this listener, so any row that is neither sex nor number is the
        // address row.
        final boolean number = v.getId() == R.id.layout_number;
        InputDialog inputDialog = new InputDialog();
        inputDialog.setMessage(number ? "身份证号" : "地址");
        inputDialog.setHint(number ? "请输入身份证号" : "请输入地址");
        inputDialog.setErrorText(number ? "请输入身份证号" : "请输入地址");
        inputDialog.setOnConfirmListener(new InputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(final String inputContent) {
                // The trimmed value is both sent and stored, so the session matches what the
                // server got.
                final String value = inputContent.trim();
                save(number ? ApiClients.signedApi.setNumber(value, personId) : ApiClients.signedApi.setAddress(value, personId), new Runnable() {
                    @Override
                    public void run() {
                        if (number) {
                            UserSession.getInstance(activity).getUser().setIDCard(value);
                        } else {
                            UserSession.getInstance(activity).getUser().setAddress(value);
                        }
                    }
                });
            }
        });
        inputDialog.show(getFragmentManager(), "");
    }

    /**
     * Sends one change; on success, saved sets it on the session's user, which is then stored and shown.
     */
    private void save(Call<Result<String>> call, final Runnable saved) {
        showLoading(getResources().getString(R.string.common_loading));
        call.enqueue(new ErrorCallback<Result<String>>(this) {
            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                // The Runnable runs before saveUser, so the changed field is part of what gets
                // stored. It runs only in handleResult, so a refused call leaves the session
                // untouched.
                saved.run();
                UserSession session = UserSession.getInstance(getActivity());
                session.saveUser(session.getUser());
                // Redraws all three rows from the session, which now carries the new value.
                showUser();
                ToastHelper.getInstance(getActivity()).showBottom("修改成功");
                return false;
            }

            @Override
            public void onUnhandled() {
                hideLoading();
            }
        });
    }
}
