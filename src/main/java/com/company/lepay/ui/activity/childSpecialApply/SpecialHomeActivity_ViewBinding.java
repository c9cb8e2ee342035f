/*
 * Wires the home screen's my-applications button to goMyApplyList, and detaches that listener
 * again on unbind.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpecialHomeActivity_ViewBinding implements Unbinder {
    private SpecialHomeActivity target;

    private View clickView;

    public SpecialHomeActivity_ViewBinding(final SpecialHomeActivity target, View source) {
        this.target = target;

        clickView = Utils.findRequiredView(source, R.id.special_my_apply_list_btn, "method 'goMyApplyList'");
        // The debouncing listener drops rapid repeat clicks, so a double tap opens the list only
        // once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMyApplyList();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws; otherwise the listener is removed, so the button no longer holds
        // on to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
