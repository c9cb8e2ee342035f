/*
 * Binds six views of a ContactChildrenRecyclerAdapter.ViewHolder from a contact item view, and
 * clears them on unbind. Several field names differ from the ids they are read from, so renaming
 * an id in the layout means changing the id and message string here, not the field. All lookups
 * happen in the constructor and fail there if an id is missing. A second unbind throws.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactChildrenRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactChildrenRecyclerAdapter.ViewHolder target;

  public ContactChildrenRecyclerAdapter$ViewHolder_ViewBinding(ContactChildrenRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tvUserName is read from friendname and tvPosition from friend_position.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.friendname, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.friend_position, "field 'tvPosition'", TextView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", CircleImageView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // cb_selected is checked only as an ImageView; the adapter uses it as a click target.
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cb_selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactChildrenRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvPosition = null;
    target.imageBg = null;
    target.imageHead = null;
    target.tvHead = null;
    target.cb_selected = null;
  }
}
