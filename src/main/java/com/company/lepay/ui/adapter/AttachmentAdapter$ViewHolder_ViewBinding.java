/*
 * Binds an attachment row's views to the holder's fields by resource id and forwards debounced
 * clicks on the row container to the holder's onViewClicked. Unbind undoes both.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachmentAdapter$ViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's own layoutItem field has been
   * nulled.
   */
  private View layoutItemView;

  public AttachmentAdapter$ViewHolder_ViewBinding(final AttachmentAdapter$ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // The row container is looked up once as a plain View, so the same reference can be cast for
    // the field and also take the click listener.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onViewClicked'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentAdapter$ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvName = null;
    target.tvSize = null;
    target.layoutItem = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
