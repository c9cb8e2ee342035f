/*
 * Connects LimitChargeActivity's view fields to its inflated layout and sends clicks from four
 * views to its onViewClicked. The constructor finds each view by id, fails with an exception that
 * names the field or method when a required view is absent, and assigns it to the activity field.
 * That must happen before the activity uses any of those fields, which is why
 * ButterKnife.bind(this) follows setContentView in onCreate. unbind undoes the work: it clears the
 * fields, detaches the listeners and may run only once.
 */
package com.company.lepay.ui.activity.limit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LimitChargeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private LimitChargeActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener.
     */
    private View viewConfirmLimit;
    private View viewService;
    private View viewCancelLimit;
    private View viewBackContent;

    public LimitChargeActivity_ViewBinding(final LimitChargeActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleMid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
        target.etDayLimit = Utils.findRequiredViewAsType(source, R.id.et_day_limit, "field 'etDayLimit'", EditText.class);
        target.etOnceLimit = Utils.findRequiredViewAsType(source, R.id.et_once_limit, "field 'etOnceLimit'", EditText.class);
        target.etOnceInDay = Utils.findRequiredViewAsType(source, R.id.et_once_in_day, "field 'etOnceInDay'", EditText.class);
        target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
        target.tvOnceLimit = Utils.findRequiredViewAsType(source, R.id.tv_once_limit, "field 'tvOnceLimit'", TextView.class);
        target.tvOnceInDay = Utils.findRequiredViewAsType(source, R.id.tv_once_in_day, "field 'tvOnceInDay'", TextView.class);
        target.tvDayLimit = Utils.findRequiredViewAsType(source, R.id.tv_day_limit, "field 'tvDayLimit'", TextView.class);
        // The confirm button is both a field and a click source, so it is found as a plain View,
        // cast for the field, then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm_limit, "field 'btnConfirmLimit' and method 'onViewClicked'");
        target.btnConfirmLimit = Utils.castView(view, R.id.btn_confirm_limit, "field 'btnConfirmLimit'", Button.class);
        viewConfirmLimit = view;
        // DebouncingOnClickListener drops rapid repeated clicks; the confirm branch of
        // onViewClicked applies its own ClickThrottle check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnDisConfirmLimit = Utils.findRequiredViewAsType(source, R.id.btn_dis_confirm_limit, "field 'btnDisConfirmLimit'", Button.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tvService, "field 'tvService'", TextView.class);
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel button and back area have no fields; they are bound only so their clicks
        // reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_cancel_limit, "method 'onViewClicked'");
        viewCancelLimit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_content, "method 'onViewClicked'");
        viewBackContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LimitChargeActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitleMid = null;
        target.etDayLimit = null;
        target.etOnceLimit = null;
        target.etOnceInDay = null;
        target.tvChild = null;
        target.tvOnceLimit = null;
        target.tvOnceInDay = null;
        target.tvDayLimit = null;
        target.btnConfirmLimit = null;
        target.btnDisConfirmLimit = null;
        target.checkbox = null;
        target.tvService = null;

        // Removing the listeners releases the anonymous listeners' references to the activity,
        // which the views would otherwise keep.
        viewConfirmLimit.setOnClickListener(null);
        viewConfirmLimit = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewCancelLimit.setOnClickListener(null);
        viewCancelLimit = null;
        viewBackContent.setOnClickListener(null);
        viewBackContent = null;
    }
}
