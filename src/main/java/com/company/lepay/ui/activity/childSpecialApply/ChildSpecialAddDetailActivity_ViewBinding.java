/*
 * Finds the activity's five views by id and sends clicks on both buttons to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners, and a second call throws.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.company.lepay.ui.widget.EmptyLayout;

public class ChildSpecialAddDetailActivity_ViewBinding implements Unbinder {
    private ChildSpecialAddDetailActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields have been cleared.
     */
    private View leftSubmitView;
    private View rightSubmitView;

    public ChildSpecialAddDetailActivity_ViewBinding(final ChildSpecialAddDetailActivity target, View source) {
        this.target = target;

        View view;
        target.generaloaadd_detailactivity_list = Utils.findRequiredViewAsType(source, R.id.generaloaadd_detailactivity_list, "field 'generaloaadd_detailactivity_list'", MyRecyclerView.class);
        target.generaloaadd_emptylayout = Utils.findRequiredViewAsType(source, R.id.generaloaadd_emptylayout, "field 'generaloaadd_emptylayout'", EmptyLayout.class);
        target.generaloaadd_submitlayout = Utils.findRequiredViewAsType(source, R.id.generaloaadd_submitlayout, "field 'generaloaadd_submitlayout'", LinearLayout.class);
        // The button view is looked up once, then both cast into the field and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.generaloaadd_leftsubmit, "field 'generaloaadd_leftsubmit' and method 'onViewClicked'");
        target.generaloaadd_leftsubmit = Utils.castView(view, R.id.generaloaadd_leftsubmit, "field 'generaloaadd_leftsubmit'", Button.class);
        leftSubmitView = view;
        // DebouncingOnClickListener comes from Butterknife and drops quick repeated taps before
        // calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.generaloaadd_rightsubmit, "field 'generaloaadd_rightsubmit' and method 'onViewClicked'");
        target.generaloaadd_rightsubmit = Utils.castView(view, R.id.generaloaadd_rightsubmit, "field 'generaloaadd_rightsubmit'", Button.class);
        rightSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChildSpecialAddDetailActivity target = this.target;
        // Nulling target marks the binding as cleared, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.generaloaadd_detailactivity_list = null;
        target.generaloaadd_emptylayout = null;
        target.generaloaadd_submitlayout = null;
        target.generaloaadd_leftsubmit = null;
        target.generaloaadd_rightsubmit = null;

        // Removing the listeners stops them keeping a reference to the activity.
        leftSubmitView.setOnClickListener(null);
        leftSubmitView = null;
        rightSubmitView.setOnClickListener(null);
        rightSubmitView = null;
    }
}
