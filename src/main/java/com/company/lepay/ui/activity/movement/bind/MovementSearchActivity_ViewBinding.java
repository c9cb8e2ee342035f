/*
 * Binds the movement search screen's views to fields on the given activity, and sends clicks on
 * the bind and no-bind labels to the activity's one onViewClicked handler. The constructor looks
 * up each view by id in the source view. A missing view, or one of the wrong type, throws an
 * exception that names the field. unbind later clears those fields and detaches the two listeners.
 * The two clickable views are also kept here so unbind can still reach them after it has nulled
 * the activity's fields.
 */
package com.company.lepay.ui.activity.movement.bind;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MovementSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null here to detect a second
     * call.
     */
    private MovementSearchActivity target;

    private View viewTvBind;
    private View viewTvNoBind;

    public MovementSearchActivity_ViewBinding(final MovementSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvSearchState = Utils.findRequiredViewAsType(source, R.id.tv_search_state, "field 'tvSearchState'", TextView.class);
        target.ivSearchState = Utils.findRequiredViewAsType(source, R.id.iv_search_state, "field 'ivSearchState'", TextView.class);
        target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The view is looked up once and then cast, because it both fills the field and receives a
        // listener. The message names both, so a missing-view error shows which binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        viewTvBind = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_bind, "field 'tvNoBind' and method 'onViewClicked'");
        target.tvNoBind = Utils.castView(view, R.id.tv_no_bind, "field 'tvNoBind'", TextView.class);
        viewTvNoBind = view;
        // Both labels share onViewClicked, so the handler must tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MovementSearchActivity target = this.target;
        // A second unbind throws instead of passing silently, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSearchState = null;
        target.ivSearchState = null;
        target.tvSearchTips = null;
        target.recyclerView = null;
        target.tvBind = null;
        target.tvNoBind = null;

        // Removing the listeners drops the anonymous classes' references to the activity from the
        // views kept here.
        viewTvBind.setOnClickListener(null);
        viewTvBind = null;
        viewTvNoBind.setOnClickListener(null);
        viewTvNoBind = null;
    }
}
