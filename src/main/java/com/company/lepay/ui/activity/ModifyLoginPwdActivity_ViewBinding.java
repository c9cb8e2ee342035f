/*
 * Binds the login-password screen. The constructor looks up each required view under source,
 * assigns it to the activity's package-private fields, and routes taps on btn_submit to OnSubmit.
 * unbind reverses all of this and may run only once per binding.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

/**
 * 修改登录密码
 */

public class ModifyLoginPwdActivity_ViewBinding implements Unbinder {

    private ModifyLoginPwdActivity target;

    private View submitView;

    public ModifyLoginPwdActivity_ViewBinding(ModifyLoginPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or of another type, and the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.et_pwd_old = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'et_pwd_old'", EditText.class);
        target.et_pwd_new = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'et_pwd_new'", EditText.class);
        target.et_pwd_new2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_new2, "field 'et_pwd_new2'", EditText.class);
        target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
        target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
        target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);

        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnSubmit'");
        // DebouncingOnClickListener ignores further taps that arrive right after one is handled,
        // which limits duplicate submissions.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyLoginPwdActivity target = this.target;
        if (target == null) {
            // A second unbind is rejected because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.et_pwd_old = null;
        target.et_pwd_new = null;
        target.et_pwd_new2 = null;
        target.checkbox1 = null;
        target.checkbox2 = null;
        target.checkbox3 = null;

        // Removing the listener stops the button from keeping the activity reachable through the
        // anonymous class.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
