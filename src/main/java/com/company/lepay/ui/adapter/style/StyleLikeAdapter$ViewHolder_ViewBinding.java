/*
 * Wires a StyleLikeAdapter.ViewHolder to its item views through ButterKnife. The constructor finds
 * the avatar image, name text and item layout in the source view by id and stores them in the
 * holder, and unbind nulls those fields along with this binding's own reference.
 */
package com.company.lepay.ui.adapter.style;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class StyleLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StyleLikeAdapter.ViewHolder target;

  public StyleLikeAdapter$ViewHolder_ViewBinding(StyleLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StyleLikeAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.layoutItem = null;
  }
}
