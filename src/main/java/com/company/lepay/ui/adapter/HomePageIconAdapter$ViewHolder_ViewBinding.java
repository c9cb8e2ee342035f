/*
 * Binds HomePageIconAdapter.ViewHolder's icon and label and sends clicks on the icon_item
 * container to onItemClick, passing the clicked view. The container is looked up only to attach
 * its listener. It is held in iconItemView instead of a holder field, and unbind detaches its
 * listener before dropping the reference.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class HomePageIconAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomePageIconAdapter.ViewHolder target;

    private View iconItemView;

    public HomePageIconAdapter$ViewHolder_ViewBinding(final HomePageIconAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_item, "method 'onItemClick'");
        iconItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageIconAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;

        iconItemView.setOnClickListener(null);
        iconItemView = null;
    }
}
