/*
 * Binds NewHomePageFragment's views by resource ID. It assigns the banner, the focus header, the
 * two recycler views, the title and srl to the fragment's fields. Two views, the focus switch and
 * the card-manager button, get debouncing listeners that forward to the fragment's onViewClicked.
 * unbind nulls every field it set and removes those two listeners, and throws if called a second
 * time.
 */
package com.company.lepay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later call sees null and throws.
   */
  private NewHomePageFragment target;

  /**
   * Kept only so unbind can detach the listeners. btn_card_manager has no fragment field.
   */
  private View focusSwitchView;
  private View cardManagerView;

  public NewHomePageFragment_ViewBinding(final NewHomePageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID, using the description string in the message.
    // The type argument makes a view of the wrong class fail at bind time as well.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fragment_new_home_page_focushlayout = Utils.findRequiredViewAsType(source, R.id.fragment_new_home_page_focushlayout, "field 'fragment_new_home_page_focushlayout'", RelativeLayout.class);
    View view;
    // The focus switch is both a field and a click target, so it is looked up untyped first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.fragment_new_home_page_focusswitch, "field 'fragment_new_home_page_focusswitch' and method 'onViewClicked'");
    target.fragment_new_home_page_focusswitch = Utils.castView(view, R.id.fragment_new_home_page_focusswitch, "field 'fragment_new_home_page_focusswitch'", ImageView.class);
    focusSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragment_new_home_page_focusinfo1 = Utils.findRequiredViewAsType(source, R.id.fragment_new_home_page_focusinfo1, "field 'fragment_new_home_page_focusinfo1'", TextView.class);
    target.fragment_new_home_page_focusinfo2 = Utils.findRequiredViewAsType(source, R.id.fragment_new_home_page_focusinfo2, "field 'fragment_new_home_page_focusinfo2'", TextView.class);
    target.fragment_new_home_page_focusheadimg = Utils.findRequiredViewAsType(source, R.id.fragment_new_home_page_focusheadimg, "field 'fragment_new_home_page_focusheadimg'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recyclerViewIcon'", RecyclerView.class);
    target.tv_title_nav = Utils.findRequiredViewAsType(source, R.id.tv_title_nav, "field 'tv_title_nav'", TextView.class);
    // The card-manager button is listener-only. The fragment's onViewClicked has to tell it apart
    // from the focus switch by view ID.
    view = Utils.findRequiredView(source, R.id.btn_card_manager, "method 'onViewClicked'");
    cardManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomePageFragment target = this.target;
    // unbind can run only once per binding; a repeat throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields set in the constructor, so fragment code running afterwards must not
    // assume they exist.
    target.srl = null;
    target.ivBanner = null;
    target.banner = null;
    target.fragment_new_home_page_focushlayout = null;
    target.fragment_new_home_page_focusswitch = null;
    target.fragment_new_home_page_focusinfo1 = null;
    target.fragment_new_home_page_focusinfo2 = null;
    target.fragment_new_home_page_focusheadimg = null;
    target.recyclerView = null;
    target.recyclerViewIcon = null;
    target.tv_title_nav = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    focusSwitchView.setOnClickListener(null);
    focusSwitchView = null;
    cardManagerView.setOnClickListener(null);
    cardManagerView = null;
  }
}
