/*
 * Binds LoginAndRegisterActivity's two buttons by id and routes logo clicks to OnLogo through a
 * DebouncingOnClickListener. The logo view is kept only so that unbind can detach its listener.
 * unbind clears the activity's fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LoginAndRegisterActivity_ViewBinding implements Unbinder {
    private LoginAndRegisterActivity target;

    private View logoView;

    public LoginAndRegisterActivity_ViewBinding(final LoginAndRegisterActivity target, View source) {
        this.target = target;

        View view;
        // The buttons get no listeners here; the activity sets them itself in onCreate after
        // binding.
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
        view = Utils.findRequiredView(source, R.id.ivLogo, "method 'OnLogo'");
        logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnLogo();
            }
        });
    }

    @Override
    public void unbind() {
        LoginAndRegisterActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_login = null;
        target.btn_register = null;

        logoView.setOnClickListener(null);
        logoView = null;
    }
}
