/*
 * Generated ButterKnife binder that fills the four view fields of an attendance row holder from
 * the inflated row, then clears them on unbind. The constructor must run before the holder's
 * fields are read, and unbind may run only once.
 */
package com.company.lepay.ui.activity.mobileAttendance.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The adapter's holder constructor reaches this class through ButterKnife.bind, which looks the
 * binder up by its class name.
 */
public class mobileAttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private mobileAttendanceListAdapter.ViewHolder target;

    @UiThread
    public mobileAttendanceListAdapter$ViewHolder_ViewBinding(mobileAttendanceListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from the row layout or the view has
        // another type; the quoted field name goes into that error message.
        target.mobileattendance_item_title = Utils.findRequiredViewAsType(source, R.id.mobileattendance_item_title, "field 'mobileattendance_item_title'", TextView.class);
        target.mobileattendance_item_date = Utils.findRequiredViewAsType(source, R.id.mobileattendance_item_date, "field 'mobileattendance_item_date'", TextView.class);
        target.mobileattendance_item_headicon = Utils.findRequiredViewAsType(source, R.id.mobileattendance_item_headicon, "field 'mobileattendance_item_headicon'", CircleImageView.class);
        target.mobileattendance_item_imageinfo = Utils.findRequiredViewAsType(source, R.id.mobileattendance_item_imageinfo, "field 'mobileattendance_item_imageinfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        mobileAttendanceListAdapter.ViewHolder target = this.target;
        // A second unbind call throws here because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileattendance_item_title = null;
        target.mobileattendance_item_date = null;
        target.mobileattendance_item_headicon = null;
        target.mobileattendance_item_imageinfo = null;
    }
}
