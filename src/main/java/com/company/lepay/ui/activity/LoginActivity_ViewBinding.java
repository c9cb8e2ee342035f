/*
 * Binds LoginActivity's views with ButterKnife: the constructor looks up each required view in the
 * source view, fills the activity's fields, and wires three clickable views to activity methods
 * through DebouncingOnClickListener. The clicked views are kept in fields only so that unbind can
 * detach their listeners. unbind nulls every field and may be called once; a second call throws
 * IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginButton;
    private View forgetView;
    private View imageView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.shake1, "field 'linearLayout1'", LinearLayout.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.shake2, "field 'linearLayout2'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClick'");
        loginButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForget, "method 'onForget'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForget();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView2, "method 'onViewClicked'");
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A cleared target marks that unbind already ran; the check makes a repeated call fail
        // loudly instead of dereferencing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.linearLayout1 = null;
        target.linearLayout2 = null;
        target.etPhone = null;
        target.etPwd = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        loginButton.setOnClickListener(null);
        loginButton = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
