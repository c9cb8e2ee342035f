/*
 * Connects a NewStyleListAdapter.ViewHolder to its row layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the holder. It attaches
 * debounced click listeners that call onPicClick or onAdapterClick, and a touch listener that
 * calls commentRecyclerTouch. Views carrying listeners are also kept in this object's own fields
 * so that unbind can detach them. unbind may run once after construction: it nulls the holder's
 * view fields, removes every listener it attached and drops its own references.
 */
package com.company.lepay.ui.adapter.style;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewStyleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NewStyleListAdapter.ViewHolder target;

  /**
   * Views that carry listeners are kept here, apart from the holder's fields, so unbind can still
   * reach them after it has nulled the holder's fields.
   */
  private View picView;

  private View deleteView;

  private View shareView;

  private View commentView;

  private View likeView;

  private View commentListTouchView;

  private View layoutItemView;

  @SuppressLint("ClickableViewAccessibility")
  public NewStyleListAdapter$ViewHolder_ViewBinding(final NewStyleListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing from source;
    // the quoted text only names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStyleContent = Utils.findRequiredViewAsType(source, R.id.tv_style_content, "field 'tvStyleContent'", TextView.class);
    // One view backs both the ivPic field and the onPicClick handler, so it is found once with
    // findRequiredView and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onPicClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onAdapterClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    // Delete, share, comment, like and the whole row all go to onAdapterClick with the tapped view
    // p0, so the item listener can tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdapterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onAdapterClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdapterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onAdapterClick'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdapterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onAdapterClick'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdapterClick(p0);
      }
    });
    target.tvLikePerson = Utils.findRequiredViewAsType(source, R.id.tv_like_person, "field 'tvLikePerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recycler_view_comment, "field 'recyclerViewComment' and method 'commentRecyclerTouch'");
    target.recyclerViewComment = Utils.castView(view, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
    commentListTouchView = view;
    // A plain touch listener is used here, not a debounced click listener. The return value of
    // commentRecyclerTouch decides whether the event is consumed, and false leaves the comment
    // list's own handling running.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.commentRecyclerTouch(p0, p1);
      }
    });
    target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", LinearLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onAdapterClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdapterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewStyleListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvStyleContent = null;
    target.ivPic = null;
    target.recyclerView = null;
    target.tvDelete = null;
    target.ivShare = null;
    target.ivComment = null;
    target.ivLike = null;
    target.tvLikePerson = null;
    target.recyclerViewComment = null;
    target.tvMoreComment = null;
    target.ivLine = null;
    target.layoutLike = null;
    target.layoutInfo = null;
    target.layoutItem = null;

    // Listeners are removed through the saved views because the holder's fields were nulled just
    // above.
    picView.setOnClickListener(null);
    picView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    commentListTouchView.setOnTouchListener(null);
    commentListTouchView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
