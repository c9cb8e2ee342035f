/*
 * Connects `DelayReapplyCardActivity`'s view fields to the inflated layout and routes clicks on
 * two of its views to the activity's `onClick`. The constructor looks up each id in the source
 * view, assigns the activity field, and keeps the two clickable views so their listeners can be
 * removed later. `unbind` nulls every field, detaches the listeners and marks the binding as
 * cleared, so it may run only once.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.LabelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelayReapplyCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; that null is how a second unbind is detected.
     */
    private DelayReapplyCardActivity target;

    /**
     * Kept only so `unbind` can remove the click listener it set.
     */
    private View delayAccountView;

    private View totalChoiceView;

    /**
     * Each required lookup fails at once with the quoted description when the id is missing or the
     * view has another type, instead of leaving a null field.
     */
    public DelayReapplyCardActivity_ViewBinding(final DelayReapplyCardActivity target, View source) {
        this.target = target;

        View view;
        target.product_layout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'product_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.delay_account, "field 'delay_account' and method 'onClick'");
        target.delay_account = Utils.castView(view, R.id.delay_account, "field 'delay_account'", AppCompatTextView.class);
        delayAccountView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before forwarding to the
        // activity. This keeps a double tap from starting two order requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.delay_total_price = Utils.findRequiredViewAsType(source, R.id.delay_total_price, "field 'delay_total_price'", AppCompatTextView.class);
        target.delay_shopping_name = Utils.findRequiredViewAsType(source, R.id.delay_shopping_name, "field 'delay_shopping_name'", AppCompatTextView.class);
        target.delay_shopping_desp = Utils.findRequiredViewAsType(source, R.id.delay_shopping_desp, "field 'delay_shopping_desp'", AppCompatTextView.class);
        target.delay_shopping_total_price = Utils.findRequiredViewAsType(source, R.id.delay_shopping_total_price, "field 'delay_shopping_total_price'", AppCompatTextView.class);
        target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", LabelLayout.class);
        target.ship_idcard = Utils.findRequiredViewAsType(source, R.id.ship_idcard, "field 'ship_idcard'", LabelLayout.class);
        target.ship_relative = Utils.findRequiredViewAsType(source, R.id.ship_relative, "field 'ship_relative'", LabelLayout.class);
        target.ship_picture = Utils.findRequiredViewAsType(source, R.id.ship_picture, "field 'ship_picture'", CircleImageView.class);
        target.delay_shopping_img = Utils.findRequiredViewAsType(source, R.id.delay_shopping_img, "field 'delay_shopping_img'", ImageView.class);
        // Both clickable views forward to the same `onClick`, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.delay_shopping_total_choice, "field 'delay_shopping_total_choice' and method 'onClick'");
        target.delay_shopping_total_choice = Utils.castView(view, R.id.delay_shopping_total_choice, "field 'delay_shopping_total_choice'", AppCompatTextView.class);
        totalChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        DelayReapplyCardActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.product_layout = null;
        target.delay_account = null;
        target.delay_total_price = null;
        target.delay_shopping_name = null;
        target.delay_shopping_desp = null;
        target.delay_shopping_total_price = null;
        target.ship_name = null;
        target.ship_idcard = null;
        target.ship_relative = null;
        target.ship_picture = null;
        target.delay_shopping_img = null;
        target.delay_shopping_total_choice = null;
        target.empty_layout = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity.
        delayAccountView.setOnClickListener(null);
        delayAccountView = null;
        totalChoiceView.setOnClickListener(null);
        totalChoiceView = null;
    }
}
