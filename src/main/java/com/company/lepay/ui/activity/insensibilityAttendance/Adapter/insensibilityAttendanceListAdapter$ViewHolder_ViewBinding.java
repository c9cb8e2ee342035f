/*
 * Binds one attendance row holder to its views. The constructor looks up six child views of the
 * row by id and assigns them to the holder's fields. It also routes clicks on the picture view to
 * the holder's onPicClick. The picture view is kept so that unbind can detach that listener, and
 * unbind may only run once after construction, because a second call throws.
 */
package com.company.lepay.ui.activity.insensibilityAttendance.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class insensibilityAttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private insensibilityAttendanceListAdapter.ViewHolder target;
    /**
     * Held only so unbind can remove the click listener; the other views need nothing beyond
     * nulling the holder's fields.
     */
    private View picClickView;

    public insensibilityAttendanceListAdapter$ViewHolder_ViewBinding(final insensibilityAttendanceListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // Looked up without a cast first because the same view is needed both as the typed ivPic
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onPicClick'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        picClickView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before onPicClick applies
        // its own 200 ms throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPicClick();
            }
        });
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        target.ivLate = Utils.findRequiredViewAsType(source, R.id.iv_late, "field 'ivLate'", ImageView.class);
    }

    @Override
    public void unbind() {
        insensibilityAttendanceListAdapter.ViewHolder target = this.target;
        // Because target is nulled right after this check, a repeated unbind fails here instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLogo = null;
        target.tvPlace = null;
        target.tvTime = null;
        target.ivPic = null;
        target.layoutItem = null;
        target.ivLate = null;
        picClickView.setOnClickListener(null);
        picClickView = null;
    }
}
