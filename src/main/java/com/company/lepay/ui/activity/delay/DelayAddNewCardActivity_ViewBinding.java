/*
 * Binds the new-card screen's views to fields on the activity and sends clicks on the account view
 * and the total-choice view to the activity's onClick. The constructor looks up each id in the
 * source view. A missing id or a view of the wrong type throws at bind time, and the message
 * carries the quoted field name. Both clickable views are kept in fields so unbind can remove
 * their listeners after it nulls the target's fields. unbind may run only once per binding,
 * because a second call throws.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AddSubView;
import com.company.lepay.ui.widget.EmptyLayout;

public class DelayAddNewCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, and a null value is how a repeated
     * unbind is detected.
     */
    private DelayAddNewCardActivity target;

    /**
     * These two views are kept only so unbind can detach their click listeners.
     */
    private View delayAccountView;
    private View totalChoiceView;

    public DelayAddNewCardActivity_ViewBinding(final DelayAddNewCardActivity target, View source) {
        this.target = target;

        View view;
        target.product_layout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'product_layout'", RelativeLayout.class);
        target.delay_shopping_addsub = Utils.findRequiredViewAsType(source, R.id.delay_shopping_addsub, "field 'delay_shopping_addsub'", AddSubView.class);
        target.ship_container = Utils.findRequiredViewAsType(source, R.id.ship_container, "field 'ship_container'", LinearLayout.class);
        // findRequiredView and castView are used here instead of findRequiredViewAsType because
        // the untyped view is also needed for the listener and for delayAccountView.
        view = Utils.findRequiredView(source, R.id.delay_account, "field 'delay_account' and method 'onClick'");
        target.delay_account = Utils.castView(view, R.id.delay_account, "field 'delay_account'", AppCompatTextView.class);
        delayAccountView = view;
        // Both clickable views forward to the same target.onClick, so that method must tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.delay_total_price = Utils.findRequiredViewAsType(source, R.id.delay_total_price, "field 'delay_total_price'", AppCompatTextView.class);
        // This uses the same lookup-then-cast pattern as delay_account, so the view can be kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.delay_shopping_total_choice, "field 'delay_shopping_total_choice' and method 'onClick'");
        target.delay_shopping_total_choice = Utils.castView(view, R.id.delay_shopping_total_choice, "field 'delay_shopping_total_choice'", AppCompatTextView.class);
        totalChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.delay_shopping_name = Utils.findRequiredViewAsType(source, R.id.delay_shopping_name, "field 'delay_shopping_name'", AppCompatTextView.class);
        target.delay_shopping_desp = Utils.findRequiredViewAsType(source, R.id.delay_shopping_desp, "field 'delay_shopping_desp'", AppCompatTextView.class);
        target.delay_shopping_total_price = Utils.findRequiredViewAsType(source, R.id.delay_shopping_total_price, "field 'delay_shopping_total_price'", AppCompatTextView.class);
        target.delay_shopping_img = Utils.findRequiredViewAsType(source, R.id.delay_shopping_img, "field 'delay_shopping_img'", AppCompatImageView.class);
        target.error_layout_1 = Utils.findRequiredViewAsType(source, R.id.error_layout_1, "field 'error_layout_1'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        DelayAddNewCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work below, so any later unbind call hits the guard
        // above.
        this.target = null;

        target.product_layout = null;
        target.delay_shopping_addsub = null;
        target.ship_container = null;
        target.delay_account = null;
        target.delay_total_price = null;
        target.delay_shopping_total_choice = null;
        target.delay_shopping_name = null;
        target.delay_shopping_desp = null;
        target.delay_shopping_total_price = null;
        target.delay_shopping_img = null;
        target.error_layout_1 = null;

        // Removing the listeners stops the views from holding anonymous classes that still
        // reference the activity.
        delayAccountView.setOnClickListener(null);
        delayAccountView = null;
        totalChoiceView.setOnClickListener(null);
        totalChoiceView = null;
    }
}
