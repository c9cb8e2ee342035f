/*
 * Connects SpeedypaymentActivity's view fields to views found by id under source, and sends submit
 * clicks to its onClick through a debouncing listener. unbind undoes this by clearing the fields
 * and the listener. Each lookup is required, so the layout must contain all four ids.
 */
package com.company.lepay.ui.activity.speedypayment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpeedypaymentActivity_ViewBinding implements Unbinder {
    private SpeedypaymentActivity target;

    /**
     * Kept here so unbind can still detach the click listener after it has set the target's submit
     * field to null.
     */
    private View submitView;

    public SpeedypaymentActivity_ViewBinding(final SpeedypaymentActivity target, View source) {
        this.target = target;

        View view;
        target.speedypayment_money = Utils.findRequiredViewAsType(source, R.id.speedypayment_money, "field 'speedypayment_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.speedypayment_submit, "field 'speedypayment_submit' and method 'onClick'");
        target.speedypayment_submit = Utils.castView(view, R.id.speedypayment_submit, "field 'speedypayment_submit'", Button.class);
        submitView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before onClick, which applies its
        // own ClickThrottle check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.speedypayment_wechat_radiobutton = Utils.findRequiredViewAsType(source, R.id.speedypayment_wechat_radiobutton, "field 'speedypayment_wechat_radiobutton'", RadioButton.class);
        target.speedypayment_alipay_radiobutton = Utils.findRequiredViewAsType(source, R.id.speedypayment_alipay_radiobutton, "field 'speedypayment_alipay_radiobutton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        SpeedypaymentActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails fast instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.speedypayment_money = null;
        target.speedypayment_submit = null;
        target.speedypayment_wechat_radiobutton = null;
        target.speedypayment_alipay_radiobutton = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
