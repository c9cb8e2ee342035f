/*
 * Connects the initialization screen's layout to its activity with ButterKnife utilities. Seven
 * CheckBox and TextView fields are looked up and cast by id. Six tappable views, the five field
 * rows and the bind label, each get a debounced listener that passes the clicked view to
 * onViewClicked, which dispatches on its id. unbind clears the fields and listeners and may run
 * only once.
 */
package com.company.lepay.ui.activity.movement.bind;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MovementInitializationActivity_ViewBinding implements Unbinder {
    private MovementInitializationActivity target;

    /**
     * References to the six click targets are kept so unbind can detach their listeners; the
     * activity itself holds no field for them.
     */
    private View layoutChildHeightView;
    private View layoutChildWeightView;
    private View layoutChildBirthdayView;
    private View layoutChildMovementAimsView;
    private View layoutChildSleepAimsView;
    private View tvBindView;

    public MovementInitializationActivity_ViewBinding(final MovementInitializationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name when an id is missing from the
        // layout or has another type, so a layout change surfaces here at bind time.
        target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
        target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
        target.tvChildHeight = Utils.findRequiredViewAsType(source, R.id.tv_child_height, "field 'tvChildHeight'", TextView.class);
        target.tvChildWeight = Utils.findRequiredViewAsType(source, R.id.tv_child_weight, "field 'tvChildWeight'", TextView.class);
        target.tvChildBirthday = Utils.findRequiredViewAsType(source, R.id.tv_child_birthday, "field 'tvChildBirthday'", TextView.class);
        target.tvChildMovementAims = Utils.findRequiredViewAsType(source, R.id.tv_child_movement_aims, "field 'tvChildMovementAims'", TextView.class);
        target.tvChildSleepAims = Utils.findRequiredViewAsType(source, R.id.tv_child_sleep_aims, "field 'tvChildSleepAims'", TextView.class);
        // The row views are looked up without a type, since only their click is needed. Each
        // listener hands the view on so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.layout_child_height, "method 'onViewClicked'");
        layoutChildHeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_child_weight, "method 'onViewClicked'");
        layoutChildWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_child_birthday, "method 'onViewClicked'");
        layoutChildBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_child_movement_aims, "method 'onViewClicked'");
        layoutChildMovementAimsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_child_sleep_aims, "method 'onViewClicked'");
        layoutChildSleepAimsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_bind goes through the same onViewClicked(View) as the rows; its case there runs the
        // input check and the band write.
        view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
        tvBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MovementInitializationActivity target = this.target;
        // A second call finds target null and throws, because the first call nulls it just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbind.
        target.cbMale = null;
        target.cbFemale = null;
        target.tvChildHeight = null;
        target.tvChildWeight = null;
        target.tvChildBirthday = null;
        target.tvChildMovementAims = null;
        target.tvChildSleepAims = null;

        // Each listener is removed before its reference is dropped, so a late tap on a
        // still-attached view no longer reaches the activity.
        layoutChildHeightView.setOnClickListener(null);
        layoutChildHeightView = null;
        layoutChildWeightView.setOnClickListener(null);
        layoutChildWeightView = null;
        layoutChildBirthdayView.setOnClickListener(null);
        layoutChildBirthdayView = null;
        layoutChildMovementAimsView.setOnClickListener(null);
        layoutChildMovementAimsView = null;
        layoutChildSleepAimsView.setOnClickListener(null);
        layoutChildSleepAimsView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
