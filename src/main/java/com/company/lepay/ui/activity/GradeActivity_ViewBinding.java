/*
 * Binds GradeActivity's view fields to views found by id in the given root, the binding that
 * ButterKnife.bind performs in onCreate, and clears them again on unbind.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

public class GradeActivity_ViewBinding implements Unbinder {
    private GradeActivity target;

    /**
     * Each lookup is required: ButterKnife's helpers throw when an id is missing or, for the typed
     * lookups, when the view has another type, naming the field in the message.
     */
    public GradeActivity_ViewBinding(GradeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", FamiliarToolbar.class);
        target.ll_grade_session = Utils.findRequiredViewAsType(source, R.id.ll_grade_session, "field 'll_grade_session'", LinearLayout.class);
        target.ll_grade_type_test = Utils.findRequiredViewAsType(source, R.id.ll_grade_type_test, "field 'll_grade_type_test'", LinearLayout.class);
        target.iv_grade_session = Utils.findRequiredViewAsType(source, R.id.iv_grade_session, "field 'iv_grade_session'", ImageView.class);
        target.iv_grade_type_test = Utils.findRequiredViewAsType(source, R.id.iv_grade_type_test, "field 'iv_grade_type_test'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        // iconNoData and v_alpha are declared as plain View, so they are looked up without a type
        // check.
        target.iconNoData = Utils.findRequiredView(source, R.id.icon_no_data, "field 'iconNoData'");
        target.v_alpha = Utils.findRequiredView(source, R.id.v_alpha, "field 'v_alpha'");
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // clearing again; the activity's bound fields are then all set back to null.
        GradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ll_grade_session = null;
        target.ll_grade_type_test = null;
        target.iv_grade_session = null;
        target.iv_grade_type_test = null;
        target.refreshLayout = null;
        target.listView = null;
        target.iconNoData = null;
        target.v_alpha = null;
    }
}
