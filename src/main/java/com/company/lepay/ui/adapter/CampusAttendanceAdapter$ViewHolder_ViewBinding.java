/*
 * Binds a campus attendance row's icon, place, time, photo, container and late-marker views to the
 * holder by resource id. Taps on the photo are routed through a debouncing listener to the
 * holder's onPicClick. Unbind clears the fields and the photo's listener.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class CampusAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusAttendanceAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the photo's click listener after the holder's ivPic field has been
   * nulled.
   */
  private View picView;

  public CampusAttendanceAdapter$ViewHolder_ViewBinding(final CampusAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onPicClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view;
    // The debouncing listener drops taps that follow too closely on an earlier one. The holder's
    // own 200 ms throttle then applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPicClick();
      }
    });
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.ivLate = Utils.findRequiredViewAsType(source, R.id.iv_late, "field 'ivLate'", ImageView.class);
  }

  @Override
  public void unbind() {
    CampusAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvPlace = null;
    target.tvTime = null;
    target.ivPic = null;
    target.layoutItem = null;
    target.ivLate = null;

    picView.setOnClickListener(null);
    picView = null;
  }
}
