/*
 * Fills a SmallImageViewHolder's fields from its inflated layout and releases them on demand. The
 * constructor resolves each id under the source view and fails with a descriptive exception if one
 * is absent or of the wrong type. It wires debounced listeners on tv_more and layout_item to the
 * holder's onItemClick. unbind, callable once, nulls the fields and removes both listeners.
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

public class HomepageCardAdapter$SmallImageViewHolder_ViewBinding implements Unbinder {
  private HomepageCardAdapter.SmallImageViewHolder target;

  /**
   * Needed by unbind to clear the tv_more listener; the holder's field cannot serve because it is
   * nulled first.
   */
  private View moreView;

  /**
   * The layout_item row; in this layout it is a RelativeLayout and there is no layoutCard.
   */
  private View clickView;

  public HomepageCardAdapter$SmallImageViewHolder_ViewBinding(
      final HomepageCardAdapter.SmallImageViewHolder target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onItemClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'tvViewTime'", TextView.class);
    // castView checks the found view against RelativeLayout here, unlike the LinearLayout rows of
    // the other card types.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.layout_section = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'layout_section'", RelativeLayout.class);
    target.tv_view_faburen = Utils.findRequiredViewAsType(source, R.id.tv_view_faburen, "field 'tv_view_faburen'", TextView.class);
  }

  @Override
  public void unbind() {
    HomepageCardAdapter.SmallImageViewHolder target = this.target;
    // Throws on the second call, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.tvMore = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.tvContent = null;
    target.tvViewCount = null;
    target.tvViewTime = null;
    target.layoutItem = null;
    target.layout_section = null;
    target.tv_view_faburen = null;

    // Listeners come off after the fields are cleared, through the views kept in this binding.
    moreView.setOnClickListener(null);
    moreView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
