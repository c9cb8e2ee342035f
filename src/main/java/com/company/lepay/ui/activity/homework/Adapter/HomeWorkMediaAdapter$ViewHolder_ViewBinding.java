/*
 * Binds the four view fields of a HomeWorkMediaAdapter row holder from an inflated item view, and
 * wires two of those views to click callbacks on the holder. The constructor looks up each view by
 * id and stores it on the holder. It also keeps the thumbnail and delete views so that unbind can
 * detach their listeners later. unbind nulls the holder's fields and this binding's own
 * references, so a second unbind call throws.
 */
package com.company.lepay.ui.activity.homework.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class HomeWorkMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeated unbind is detected.
     */
    private HomeWorkMediaAdapter.ViewHolder target;

    /**
     * Held only so unbind can remove the click listener it attached here.
     */
    private View tempView;
    private View deleteView;

    public HomeWorkMediaAdapter$ViewHolder_ViewBinding(final HomeWorkMediaAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.homework_file_item_layout = Utils.findRequiredViewAsType(source, R.id.homework_file_item_layout, "field 'homework_file_item_layout'", RelativeLayout.class);
        // A missing id makes findRequiredView throw, and the description string is what that error
        // reports.
        view = Utils.findRequiredView(source, R.id.homework_file_item_temp, "field 'homework_file_item_temp' and method 'onViewClicked'");
        target.homework_file_item_temp = Utils.castView(view, R.id.homework_file_item_temp, "field 'homework_file_item_temp'", ImageView.class);
        tempView = view;
        // The debouncing listener drops a rapid second tap before it reaches the holder's
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homework_file_item_time = Utils.findRequiredViewAsType(source, R.id.homework_file_item_time, "field 'homework_file_item_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.homework_file_item_delete, "field 'homework_file_item_delete' and method 'onDelete'");
        target.homework_file_item_delete = Utils.castView(view, R.id.homework_file_item_delete, "field 'homework_file_item_delete'", ImageView.class);
        deleteView = view;
        // The delete icon forwards to onDelete, which takes no view and reads its own adapter
        // position.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });
    }

    @Override
    public void unbind() {
        HomeWorkMediaAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homework_file_item_layout = null;
        target.homework_file_item_temp = null;
        target.homework_file_item_time = null;
        target.homework_file_item_delete = null;

        // Clearing the listeners drops the anonymous classes, which still reference the holder.
        tempView.setOnClickListener(null);
        tempView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
