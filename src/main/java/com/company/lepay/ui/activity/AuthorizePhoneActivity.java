/*
 * Lets the user view and delete the phone number authorized on their account. onCreate reads the
 * session user's auth list. If it has an entry, the first one shows read-only with the remove
 * button; otherwise the edit field and add button show. authorRemove asks for confirmation, then
 * sends phoneNumber to deleteAuthorize on signedApi while a progress dialog is shown. On success
 * it switches the screen to the add state and clears the session's auth list. authorAdd has an
 * empty body.
 */
package com.company.lepay.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.lepay.R;
import com.company.lepay.common.Logger;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.dialog.ProgressDialog;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 授权一个手机上平台
 */
public class AuthorizePhoneActivity extends AppCompatActivity {

    /**
     * AuthorizePhoneActivity_ViewBinding routes clicks on this button to authorRemove and clicks
     * on author_btnAdd to authorAdd.
     */
    @BindView(R.id.author_btnRemove)
    Button author_btnRemove;

    @BindView(R.id.author_btnAdd)
    Button author_btnAdd;

    @BindView(R.id.author_tvPhone)
    TextView author_tvPhone;

    @BindView(R.id.author_etPhone)
    EditText author_etPhone;

    @BindView(R.id.author_toolbar)
    Toolbar toolbar;

    /**
     * Set from the first auth entry in onCreate or authorRemove. The delete request sends this
     * value.
     */
    private String phoneNumber;

    /**
     * onCreate creates this before any click handler can use it.
     */
    private ProgressDialog progressDialog;

    @OnClick(R.id.author_btnRemove)
    public void authorRemove() {
        if (UserSession.getInstance(this).getUser().getAuth() != null
            && UserSession.getInstance(this).getUser().getAuth().size() != 0) {
            // The first entry is read again, so the number deleted is the one in the session at
            // click time.
            phoneNumber = UserSession.getInstance(this).getUser().getAuth().get(0);
            author_tvPhone.setText(phoneNumber);
            AlertDialog.Builder localBuilder = AlertDialogs.create(this);
            localBuilder.setMessage("请确认是否删除手机号，删除后可能导致授权手机号不可登录，请小心操作！");
            // A null listener just closes the dialog without any request.
            localBuilder.setNegativeButton("取消", null);
            localBuilder.setPositiveButton("删除", new AbstractDialogClickListener() {
                @Override
                protected void handleClick(DialogInterface dialog, int which) {
                    Call<Result<String>> updateCall = ApiClients
                            .signedApi
                            .deleteAuthorize(phoneNumber);
                    progressDialog.setMessage(getResources().getString(R.string.common_author_dele_loading));
                    // CallCancelListener ties the dialog to updateCall, so cancelling the dialog
                    // cancels the request.
                    progressDialog.setOnCancelListener(new CallCancelListener(updateCall));
                    progressDialog.show();

                    updateCall.enqueue(new ErrorCallback<Result<String>>(AuthorizePhoneActivity.this) {
                        @Override
                        public void onUnhandled() {
                            // Detaches the listener that holds updateCall, then hides the dialog.
                            progressDialog.setOnCancelListener(null);
                            progressDialog.dismiss();
                        }
                        @Override
                        public boolean handleResult(int status, Headers response, Result<String> body) {
                            Toast.makeText(AuthorizePhoneActivity.this, "手机号删除成功！", Toast.LENGTH_SHORT).show();
                            // Resets the screen to the no-number state: an empty, visible edit
                            // field, the add button shown and the remove button hidden.
                            author_etPhone.setVisibility(View.VISIBLE);
                            author_tvPhone.setVisibility(View.GONE);
                            author_etPhone.setText("");
                            author_btnRemove.setVisibility(View.GONE);
                            author_btnAdd.setVisibility(View.VISIBLE);
                            // Nulling the auth list makes later checks in onCreate and
                            // authorRemove treat the user as having no number.
                            UserSession.getInstance(AuthorizePhoneActivity.this).getUser().setAuth(null);
                            return super.handleResult(status, response, body);
                        }
                    });
                }
            });
            localBuilder.show();
        }
        Logger.error("###-----###" + UserSession.getInstance(this).getUser().getAuth().get(0));
    }


    @OnClick(R.id.author_btnAdd)
    public void authorAdd() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_phone);
        ButterKnife.bind(this);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = ProgressDialog.create(this);
        // Back presses and outside touches do not close the dialog while a request runs.
        progressDialog.setCancelable(false);

        // A null or empty auth list means no number, so the else branch shows entry mode.
        if (UserSession.getInstance(AuthorizePhoneActivity.this).getUser().getAuth() != null
            && UserSession.getInstance(AuthorizePhoneActivity.this).getUser().getAuth().size() != 0) {
            author_etPhone.setVisibility(View.GONE);
            author_tvPhone.setVisibility(View.VISIBLE);
            author_btnRemove.setVisibility(View.VISIBLE);
            author_btnAdd.setVisibility(View.GONE);
            phoneNumber =  UserSession.getInstance(AuthorizePhoneActivity.this).getUser().getAuth().get(0);
            author_tvPhone.setText(phoneNumber);
        } else {
            author_etPhone.setVisibility(View.VISIBLE);
            author_tvPhone.setVisibility(View.GONE);
            author_btnRemove.setVisibility(View.GONE);
            author_btnAdd.setVisibility(View.VISIBLE);
        }

    }
}
