/*
 * Connects a customNavigationAdapter.ViewHolder to its item view. The constructor finds the
 * container, both images and the label by id, stores them in the holder, and sends taps on
 * icon_item to onItemClick. unbind undoes all of this and may run only once.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class customNavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private customNavigationAdapter.ViewHolder target;
    private View clickView;

    public customNavigationAdapter$ViewHolder_ViewBinding(customNavigationAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails with an error built from this description string if the inflated
        // layout has no view with this id, so the id must exist in customnavigation_item.
        View view = Utils.findRequiredView(source, R.id.icon_item, "field 'icon_item' and method 'onItemClick'");
        target.icon_item = Utils.castView(view, R.id.icon_item, "field 'icon_item'", RelativeLayout.class);
        clickView = view;
        // The debouncing listener ignores further clicks until the main thread has moved on, so a
        // quick double tap calls onItemClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageView_icon = Utils.findRequiredViewAsType(source, R.id.imageView_icon, "field 'imageView_icon'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is nulled before the holder fields are cleared, so a second unbind finds null
        // and throws rather than clearing twice.
        customNavigationAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon_item = null;
        target.imageView = null;
        target.imageView_icon = null;
        target.textView = null;

        // clickView is kept only so that unbind can detach this listener.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
