/*
 * Fills EducationInformationActivity's toolbar, refreshLayout, listView and mErrorLayout from the
 * required ids toolbar, refresh_layout, list_view and error_layout. Each lookup fails at once with
 * the quoted field name if the view is missing or of another type. unbind nulls the four fields
 * and throws if the binding was already cleared.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.ListView;

public class EducationInformationActivity_ViewBinding implements Unbinder {
    private EducationInformationActivity target;


    public EducationInformationActivity_ViewBinding(EducationInformationActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);

    }

    @Override
    public void unbind() {
        EducationInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.listView = null;
        target.mErrorLayout = null;
    }
}
