/*
 * Connects a BigImageViewHolder to the views of its inflated card and later detaches it. The
 * constructor finds each required id under the source view and stores the typed view in the
 * holder's fields. It also gives tv_more and layout_item debounced listeners that both call the
 * holder's onItemClick with the clicked view. unbind may run only once; it nulls the holder's
 * fields and takes both listeners off.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class HomepageCardAdapter$BigImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomepageCardAdapter.BigImageViewHolder target;

  /**
   * Kept apart from the holder's tvMore so unbind can still remove the listener after nulling that
   * field.
   */
  private View moreView;

  private View clickView;

  public HomepageCardAdapter$BigImageViewHolder_ViewBinding(final HomepageCardAdapter.BigImageViewHolder target,
                                                            View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    View view;
    // Found once and then cast because this view is both stored and given a listener; a missing id
    // or a non-TextView makes ButterKnife throw with the description in its message.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onItemClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'tvViewTime'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    // The row's layout_item, not layout_card, receives the body click.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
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
    HomepageCardAdapter.BigImageViewHolder target = this.target;
    // Fails fast on a repeated unbind instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.tvMore = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvViewTime = null;
    target.layoutCard = null;
    target.layoutItem = null;
    target.layout_section = null;
    target.tv_view_faburen = null;

    moreView.setOnClickListener(null);
    moreView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
