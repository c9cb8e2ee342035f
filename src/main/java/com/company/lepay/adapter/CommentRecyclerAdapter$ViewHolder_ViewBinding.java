/*
 * Wires the ten views of a CommentRecyclerAdapter.ViewHolder from a comment item view by resource
 * id, and releases them on unbind. Each lookup uses the id with the same name as the field and is
 * checked against the field's type. A layout that lacks an id, or holds a different widget class
 * at that id, therefore fails when the holder is created rather than later at bind time.
 * item_header_bg and item_header are both CircleImageView: CommentRecyclerAdapter gives the first
 * a solid color and loads the portrait into the second.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.praise.PraiseView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentRecyclerAdapter.ViewHolder target;

  public CommentRecyclerAdapter$ViewHolder_ViewBinding(CommentRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_like_description = Utils.findRequiredViewAsType(source, R.id.item_like_description, "field 'item_like_description'", TextView.class);
    target.item_likes_number = Utils.findRequiredViewAsType(source, R.id.item_likes_number, "field 'item_likes_number'", TextView.class);
    target.item_like_flag = Utils.findRequiredViewAsType(source, R.id.item_like_flag, "field 'item_like_flag'", PraiseView.class);
    target.item_like_layout = Utils.findRequiredViewAsType(source, R.id.item_like_layout, "field 'item_like_layout'", LinearLayout.class);
    target.item_name_tv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'item_name_tv'", TextView.class);
    target.item_header_bg = Utils.findRequiredViewAsType(source, R.id.item_header_bg, "field 'item_header_bg'", CircleImageView.class);
    target.item_header_name = Utils.findRequiredViewAsType(source, R.id.item_header_name, "field 'item_header_name'", TextView.class);
    target.item_header = Utils.findRequiredViewAsType(source, R.id.item_header, "field 'item_header'", CircleImageView.class);
    target.item_comment_time = Utils.findRequiredViewAsType(source, R.id.item_comment_time, "field 'item_comment_time'", TextView.class);
    // item_comment_replies is the container that the adapter empties and refills with reply rows
    // on every bind.
    target.item_comment_replies = Utils.findRequiredViewAsType(source, R.id.item_comment_replies, "field 'item_comment_replies'", LinearLayout.class);
  }

  /**
   * unbind nulls every field so the holder no longer references the views. A second call throws,
   * because target was already set to null by the first.
   */
  @Override
  public void unbind() {
    CommentRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_like_description = null;
    target.item_likes_number = null;
    target.item_like_flag = null;
    target.item_like_layout = null;
    target.item_name_tv = null;
    target.item_header_bg = null;
    target.item_header_name = null;
    target.item_header = null;
    target.item_comment_time = null;
    target.item_comment_replies = null;
  }
}
