/*
 * Binds the first pay-password screen. The constructor assigns the toolbar and password grid from
 * source and routes debounced taps on btn_next to OnNext. unbind clears those fields and the
 * listener, and throws if it is run twice.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.password.GridPasswordView;

/**
 * 修改支付密码
 */

public class ModifyPayPwd1Activity_ViewBinding implements Unbinder {

    private ModifyPayPwd1Activity target;

    private View submitView;

    public ModifyPayPwd1Activity_ViewBinding(ModifyPayPwd1Activity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gpv_pay_pwd1 = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd1, "field 'gpv_pay_pwd1'", GridPasswordView.class);

        // Holds the btn_next view; the quoted text appears in the error if that view is missing
        // from the layout.
        submitView = Utils.findRequiredView(source, R.id.btn_next, "method 'OnNext'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnNext();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPayPwd1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.toolbar = null;
        target.gpv_pay_pwd1 = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
