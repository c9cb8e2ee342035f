/*
 * Binds the second pay-password screen. The constructor assigns the toolbar, both password grids
 * and their background frames from source, and routes debounced taps on btn_submit to OnSubmit.
 * The frames must exist in the layout because the focus listeners set up in onCreate recolor them.
 * unbind nulls every field it set, removes the click listener, and throws on a second call.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.password.GridPasswordView;

/**
 * 修改支付密码
 */

public class ModifyPayPwd2Activity_ViewBinding implements Unbinder {

    private ModifyPayPwd2Activity target;

    private View submitView;

    public ModifyPayPwd2Activity_ViewBinding(ModifyPayPwd2Activity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gpv_pay_pwd1 = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd1, "field 'gpv_pay_pwd1'", GridPasswordView.class);
        target.gpv_pay_pwd2 = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd2, "field 'gpv_pay_pwd2'", GridPasswordView.class);
        // Frames behind each grid, recolored and raised by the activity's focus listeners.
        target.gpv_pay_pwd1_bg = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd1_bg, "field 'gpv_pay_pwd1_bg'", FrameLayout.class);
        target.gpv_pay_pwd2_bg = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd2_bg, "field 'gpv_pay_pwd2_bg'", FrameLayout.class);

        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnSubmit'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPayPwd2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.gpv_pay_pwd1 = null;
        target.gpv_pay_pwd2 = null;
        target.gpv_pay_pwd1_bg = null;
        target.gpv_pay_pwd2_bg = null;

        // The listener is detached before the reference is dropped, so the button keeps no link to
        // the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
