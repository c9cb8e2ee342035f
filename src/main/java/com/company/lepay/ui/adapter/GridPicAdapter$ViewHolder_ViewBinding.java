/*
 * Binds GridPicAdapter.ViewHolder's photo and delete image views and routes clicks on the photo to
 * onViewClicked. The photo view is also kept in photoTempView so unbind can detach its listener
 * after clearing the holder's fields. The debouncing listener ignores a repeat click that arrives
 * within the same frame.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class GridPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridPicAdapter.ViewHolder target;

    private View photoTempView;

    public GridPicAdapter$ViewHolder_ViewBinding(final GridPicAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.photo_temp, "field 'photoTemp' and method 'onViewClicked'");
        target.photoTemp = Utils.castView(view, R.id.photo_temp, "field 'photoTemp'", ImageView.class);
        photoTempView = view;
        // The holder is captured as a final parameter, so clicks keep reaching it until unbind
        // removes this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        GridPicAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoTemp = null;
        target.ivDelete = null;

        photoTempView.setOnClickListener(null);
        photoTempView = null;
    }
}
