/*
 * Connects a searchNavigationResultAdapter.ViewHolder to its item view. The constructor stores the
 * icon and the label in the holder and routes taps on icon_item to onItemClick. unbind clears both
 * fields and the listener, and throws on a second call.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class searchNavigationResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private searchNavigationResultAdapter.ViewHolder target;
    private View clickView;

    public searchNavigationResultAdapter$ViewHolder_ViewBinding(searchNavigationResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);

        // Only the click target is needed from icon_item. It stays in clickView so that unbind can
        // remove the listener.
        View view = Utils.findRequiredView(source, R.id.icon_item, "method 'onItemClick'");
        clickView = view;
        // The debouncing wrapper swallows clicks that arrive before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        searchNavigationResultAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.textView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
