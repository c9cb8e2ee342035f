/*
 * Attaches a NoImageViewHolder to its inflated layout and detaches it again. Each required id is
 * resolved under the source view and written into the holder's fields. tv_more and layout_item
 * also receive debounced listeners that call onItemClick with the tapped view. The binding owns
 * those two listener registrations, and unbind, allowed once, removes them after nulling the
 * holder's fields.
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

public class HomepageCardAdapter$NoImageViewHolder_ViewBinding implements Unbinder {
  private HomepageCardAdapter.NoImageViewHolder target;

  /**
   * Stays here for unbind; the holder's own tvMore is already null by the time the listener is
   * removed.
   */
  private View moreView;

  /**
   * The layout_item row, the second click target.
   */
  private View clickView;

  public HomepageCardAdapter$NoImageViewHolder_ViewBinding(final HomepageCardAdapter.NoImageViewHolder target,
                                                           View source) {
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
    // vvv is bound as a plain View, so no cast and no type check happen for it.
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'tvViewTime'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    // Like tv_more, this view needs the raw lookup followed by castView because it gets both a
    // field and a listener; a wrong view type throws here.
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
    HomepageCardAdapter.NoImageViewHolder target = this.target;
    // A null target means unbind already ran; the exception keeps a second call from reaching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.tvMore = null;
    target.tvTitle = null;
    target.vvv = null;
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
