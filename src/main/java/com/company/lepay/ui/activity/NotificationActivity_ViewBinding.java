/*
 * ButterKnife binder for NotificationActivity. The constructor looks up each required view in
 * source, assigns it to the activity's fields and wires three click targets through
 * DebouncingOnClickListener, and unbind reverses all of this. The description string passed with
 * each lookup names the field or method used in the error raised when an id is missing from the
 * layout.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

public class NotificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NotificationActivity target;

    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    private View viewErrorLayout;

    private View viewSelectedAll;

    private View viewDelete;

    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", FamiliarToolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'listView'", ListView.class);
        // error_layout is both a field and a click target, so it is found as a plain View first
        // and then cast to EmptyLayout.
        view = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout' and method 'onClick'");
        target.mErrorLayout = Utils.castView(view, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
        viewErrorLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_manage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'll_manage'", LinearLayout.class);
        target.cb_selected_all = Utils.findRequiredViewAsType(source, R.id.cb_selected_all, "field 'cb_selected_all'", CheckBox.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
        // ll_selected_all and ll_delete are click targets only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_selected_all, "method 'OnSelectedAll'");
        viewSelectedAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnSelectedAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete, "method 'OnDelete'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnDelete();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.refreshLayout = null;
        target.listView = null;
        target.mErrorLayout = null;
        target.ll_manage = null;
        target.cb_selected_all = null;
        target.tv_del = null;

        // Detaching the listeners drops the views' references to the activity through the
        // anonymous callbacks.
        viewErrorLayout.setOnClickListener(null);
        viewErrorLayout = null;
        viewSelectedAll.setOnClickListener(null);
        viewSelectedAll = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
