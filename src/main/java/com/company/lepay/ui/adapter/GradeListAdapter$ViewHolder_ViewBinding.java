/*
 * Binds a GradeListAdapter.ViewHolder's title, date and item container from an inflated row and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 * Each lookup is required, so a row layout that lacks one of these ids fails when the holder is
 * built instead of leaving a null field.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class GradeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GradeListAdapter.ViewHolder target;

    public GradeListAdapter$ViewHolder_ViewBinding(GradeListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GradeListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_date = null;
        target.ll_item = null;
    }
}
