/*
 * Binds the four views of one pickup-list row to the fields of the row's view holder, and clears
 * them again. The constructor finds each view by its resource id in the inflated row and casts it
 * to the field's type. unbind nulls the same fields and drops the target, so each binding can be
 * undone only once.
 */
package com.company.lepay.ui.activity.pickupInfo.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class pickupInfoMainListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private pickupInfoMainListAdapter.ViewHolder target;

  public pickupInfoMainListAdapter$ViewHolder_ViewBinding(pickupInfoMainListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the row layout or the view has another type, so the row layout must contain all four ids.
    target.pickupMainList_item_title = Utils.findRequiredViewAsType(source, R.id.pickupMainList_item_title, "field 'pickupMainList_item_title'", TextView.class);
    target.pickupMainList_item_date = Utils.findRequiredViewAsType(source, R.id.pickupMainList_item_date, "field 'pickupMainList_item_date'", TextView.class);
    target.pickupMainList_item_headicon = Utils.findRequiredViewAsType(source, R.id.pickupMainList_item_headicon, "field 'pickupMainList_item_headicon'", CircleImageView.class);
    target.pickupMainList_item_imageinfo = Utils.findRequiredViewAsType(source, R.id.pickupMainList_item_imageinfo, "field 'pickupMainList_item_imageinfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    pickupInfoMainListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, rather than silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickupMainList_item_title = null;
    target.pickupMainList_item_date = null;
    target.pickupMainList_item_headicon = null;
    target.pickupMainList_item_imageinfo = null;
  }
}
