/*
 * Binds and unbinds the three views of a SpecialItemListAdapter row: the constructor looks up each
 * view id in the inflated row and stores it in the holder's fields, and unbind clears them again.
 * A binding can be released only once, because unbind nulls its own target first.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecialItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialItemListAdapter.ViewHolder target;

  public SpecialItemListAdapter$ViewHolder_ViewBinding(SpecialItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the row layout lacks this id or the view has another
    // type, so layout and field must change together.
    target.special_header = Utils.findRequiredViewAsType(source, R.id.special_header, "field 'special_header'", CircleImageView.class);
    target.special_home_title = Utils.findRequiredViewAsType(source, R.id.special_home_title, "field 'special_home_title'", TextView.class);
    target.special_home_desc = Utils.findRequiredViewAsType(source, R.id.special_home_desc, "field 'special_home_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialItemListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must release each binding
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.special_header = null;
    target.special_home_title = null;
    target.special_home_desc = null;
  }
}
