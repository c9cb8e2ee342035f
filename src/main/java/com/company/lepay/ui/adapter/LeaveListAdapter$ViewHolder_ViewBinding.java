/*
 * Connects a LeaveListAdapter.ViewHolder to the views of one leave row and later releases them.
 * The constructor looks up each required view by id in the row's view tree, casts it and stores it
 * in the matching holder field. It then attaches click and long-click listeners to the slide
 * layout that forward to the holder's onItemClick and onItemLongClick. unbind reverses all of this
 * by nulling every field and detaching both listeners. It can run only once, because a second call
 * finds target already null and throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListAdapter.ViewHolder target;

  /**
   * Kept apart from target.slideLayout so that unbind can still detach the listeners after it has
   * nulled the holder's fields.
   */
  private View viewSlideLayout;

  public LeaveListAdapter$ViewHolder_ViewBinding(final LeaveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", CircleImageView.class);
    target.imageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'imageName'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    target.imageHeadLayout = Utils.findRequiredViewAsType(source, R.id.image_head_layout, "field 'imageHeadLayout'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", ImageView.class);
    // Fetched as a plain View first because the same view also receives both listeners. The
    // description names the field and both methods, so a failed lookup reports everything that
    // depends on this view.
    view = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout', method 'onItemClick', and method 'onItemLongClick'");
    target.slideLayout = Utils.castView(view, R.id.slide_layout, "field 'slideLayout'", RelativeLayout.class);
    viewSlideLayout = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The holder's onItemLongClick returns true in every case, so the long press is consumed
        // and no ordinary click follows it.
        return target.onItemLongClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a holder that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.imageName = null;
    target.imageHead = null;
    target.imageHeadLayout = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.userInfoLayout = null;
    target.tvReason = null;
    target.tv_info = null;
    target.tvState = null;
    target.slideLayout = null;

    // Uses the saved view because target.slideLayout was nulled a few lines above.
    viewSlideLayout.setOnClickListener(null);
    viewSlideLayout.setOnLongClickListener(null);
    viewSlideLayout = null;

  }
}
