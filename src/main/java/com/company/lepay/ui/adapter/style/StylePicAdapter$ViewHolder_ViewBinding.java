/*
 * Binds a StylePicAdapter.ViewHolder to its photo tile views with ButterKnife and routes clicks
 * back to the holder. The constructor stores the photo layout, photo image and delete icon in the
 * holder. It also attaches debouncing click listeners that call onViewClicked for the photo and
 * onDelete for the icon, and keeps both clicked views so unbind can detach their listeners.
 */
package com.company.lepay.ui.adapter.style;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class StylePicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StylePicAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View photoTempView;

  private View ivDeleteView;

  public StylePicAdapter$ViewHolder_ViewBinding(final StylePicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_temp, "field 'photoTemp' and method 'onViewClicked'");
    target.photoTemp = Utils.castView(view, R.id.photo_temp, "field 'photoTemp'", ImageView.class);
    photoTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
  }

  @Override
  public void unbind() {
    StylePicAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_layout = null;
    target.photoTemp = null;
    target.ivDelete = null;

    // The anonymous listeners capture target, so detaching them drops the last reference this
    // binding holds to the holder.
    photoTempView.setOnClickListener(null);
    photoTempView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
