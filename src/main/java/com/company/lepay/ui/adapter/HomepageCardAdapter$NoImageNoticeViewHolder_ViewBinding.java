/*
 * Binds a NoImageNoticeViewHolder to its card layout and undoes that binding. Every listed id is
 * looked up under the source view and stored in the holder. tv_more and layout_card, the two
 * clickable views, get debounced listeners that forward the clicked view to the holder's
 * onItemClick. unbind clears the holder's fields and both listeners and can be called once.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class HomepageCardAdapter$NoImageNoticeViewHolder_ViewBinding implements Unbinder {
  private HomepageCardAdapter.NoImageNoticeViewHolder target;

  /**
   * Reference to the tv_more view held only so unbind can detach its listener once the holder
   * field is null.
   */
  private View moreView;

  /**
   * Here this is layout_card; layout_item is only stored.
   */
  private View clickView;

  public HomepageCardAdapter$NoImageNoticeViewHolder_ViewBinding(
      final HomepageCardAdapter.NoImageNoticeViewHolder target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onItemClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    // ButterKnife's debouncing listener suppresses a click that follows too closely on the
    // previous one, so a quick double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'tvViewTime'", TextView.class);
    // The whole card is the click target in this layout, bound through layout_card.
    view = Utils.findRequiredView(source, R.id.layout_card, "field 'layoutCard' and method 'onItemClick'");
    target.layoutCard = Utils.castView(view, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.layout_section = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'layout_section'", RelativeLayout.class);
    target.tv_view_faburen = Utils.findRequiredViewAsType(source, R.id.tv_view_faburen, "field 'tv_view_faburen'", TextView.class);
  }

  @Override
  public void unbind() {
    HomepageCardAdapter.NoImageNoticeViewHolder target = this.target;
    // Binding is one-shot: after the first unbind this field is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.tvMore = null;
    target.tvTitle = null;
    target.tvIntro = null;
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
