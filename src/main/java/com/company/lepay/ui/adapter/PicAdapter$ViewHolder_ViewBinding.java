/*
 * Binds the photo, the delete icon and the container of a PicAdapter.ViewHolder. Clicks on both
 * the delete icon and the container go to the holder's onViewClicked(View), with the clicked view
 * passed along so the receiver can tell the two apart. unbind clears the fields, detaches both
 * listeners and drops the target, and a second call throws.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicAdapter.ViewHolder target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the holder
   * fields are nulled.
   */
  private View deleteClickView;

  private View layoutClickView;

  public PicAdapter$ViewHolder_ViewBinding(final PicAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.photoTemp = Utils.findRequiredViewAsType(source, R.id.photo_temp, "field 'photoTemp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Calls the same method as the delete icon; only the View argument marks this as a container
    // click.
    view = Utils.findRequiredView(source, R.id.layout_pic, "field 'layout' and method 'onViewClicked'");
    target.layout = Utils.castView(view, R.id.layout_pic, "field 'layout'", RelativeLayout.class);
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoTemp = null;
    target.ivDelete = null;
    target.layout = null;

    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
  }
}
