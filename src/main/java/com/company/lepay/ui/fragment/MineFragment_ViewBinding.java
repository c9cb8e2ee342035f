/*
 * Binds MineFragment's views by resource ID and attaches click handling to them. The constructor
 * finds each required view, writes it into the fragment's matching field where one exists, and
 * attaches a debouncing listener that forwards the click to onViewClicked. That method tells the
 * rows apart by view ID. unbind reverses all of this: it nulls the fragment's fields and detaches
 * every listener. A second call throws, because target is cleared on the first.
 */
package com.company.lepay.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind uses this field to detect a
   * repeated call.
   */
  private MineFragment target;

  /**
   * These references exist only so unbind can remove the click listeners. Some of the views, such
   * as the notice and help rows, have no field in the fragment at all.
   */
  private View ivHeadView;
  private View shoppingCardView;
  private View namePhoneView;
  private View settingView;
  private View attentionView;
  private View errorLayoutView;
  private View noticeMessageView;
  private View authPhoneView;
  private View helpCenterView;
  private View appSuggestView;
  private View notifySettingView;
  private View personnelFilingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // tvNoticeCount is bound as a field only, with no click listener.
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this ID, and the description string is used in
    // that error message. Binding fails fast if the layout and these IDs drift apart.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before it
    // re-enables itself on the next main-thread pass. This stops one tap from firing twice, and
    // onViewClicked applies its own 300 ms throttle on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // layoutInfo and recyclerView are bound as fields only and get no click listener.
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_shopping_card, "field 'layoutShoppingCard' and method 'onViewClicked'");
    target.layoutShoppingCard = Utils.castView(view, R.id.layout_shopping_card, "field 'layoutShoppingCard'", LinearLayout.class);
    shoppingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name_phone, "field 'layoutNamePhone' and method 'onViewClicked'");
    target.layoutNamePhone = Utils.castView(view, R.id.layout_name_phone, "field 'layoutNamePhone'", LinearLayout.class);
    namePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // srl receives no listener here; MineFragment.initViews attaches its refresh listener after
    // binding.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The error layout is both a field, toggled by showStudents and showNoStudents, and a
    // clickable retry target.
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onViewClicked'");
    target.errorLayout = Utils.castView(view, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each view gets a listener but no fragment field. MineFragment.onViewClicked
    // handles each one by its ID.
    view = Utils.findRequiredView(source, R.id.rl_notice_message, "method 'onViewClicked'");
    noticeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auth_phone, "method 'onViewClicked'");
    authPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_help_center, "method 'onViewClicked'");
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_app_suggest, "method 'onViewClicked'");
    appSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notify_setting, "method 'onViewClicked'");
    notifySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personnel_filing_search, "method 'onViewClicked'");
    personnelFilingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Detaches listeners and nulls references so the fragment and its destroyed views do not keep
   * each other reachable.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any MineFragment method touching these fields sees null. This is why its
    // presenter callbacks null-check the views.
    target.tvNoticeCount = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.layoutInfo = null;
    target.recyclerView = null;
    target.layoutShoppingCard = null;
    target.layoutNamePhone = null;
    target.ivSetting = null;
    target.tvAttention = null;
    target.srl = null;
    target.errorLayout = null;

    // Each listener is removed before the reference is dropped, so the views stop pointing back at
    // the fragment.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    shoppingCardView.setOnClickListener(null);
    shoppingCardView = null;
    namePhoneView.setOnClickListener(null);
    namePhoneView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    noticeMessageView.setOnClickListener(null);
    noticeMessageView = null;
    authPhoneView.setOnClickListener(null);
    authPhoneView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    appSuggestView.setOnClickListener(null);
    appSuggestView = null;
    notifySettingView.setOnClickListener(null);
    notifySettingView = null;
    personnelFilingView.setOnClickListener(null);
    personnelFilingView = null;
  }
}
