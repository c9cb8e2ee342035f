/*
 * Binds GradeDetailActivity's toolbar, list, logo and text fields to views found by id in the
 * root, as ButterKnife.bind does in onCreate, and nulls them on unbind.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class GradeDetailActivity_ViewBinding implements Unbinder {
    private GradeDetailActivity target;

    /**
     * Every lookup is required and typed, so a missing id or a view of another type throws when
     * the activity binds, with the field name in the message; this screen's toolbar uses the
     * R.id.toolbar id, not the base_toolbar id used by the grade list.
     */
    public GradeDetailActivity_ViewBinding(GradeDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
        target.iv_school_logo = Utils.findRequiredViewAsType(source, R.id.iv_school_logo, "field 'iv_school_logo'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
        target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tvValue1, "field 'tvValue1'", TextView.class);
        target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tvValue2, "field 'tvValue2'", TextView.class);
    }

    @Override
    public void unbind() {
        GradeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.list_view = null;
        target.iv_school_logo = null;
        target.tv_name = null;
        target.tv_exam = null;
        target.tv_type = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.tvValue1 = null;
        target.tvValue2 = null;
    }
}
