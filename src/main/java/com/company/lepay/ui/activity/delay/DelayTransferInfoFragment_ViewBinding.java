/*
 * Connects a DelayTransferInfoFragment to its inflated views through ButterKnife's Unbinder
 * contract. The constructor looks up each required view by id, stores it in the fragment's fields,
 * and routes clicks on the error layout and the card-manage button to the fragment's onClick.
 * unbind reverses this: it nulls the fields and detaches both click listeners so the fragment no
 * longer holds its old views.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.ldf.calendar.view.MonthPager;

public class DelayTransferInfoFragment_ViewBinding implements Unbinder {
  private DelayTransferInfoFragment target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View errorLayoutView;

  private View cardManageView;

  public DelayTransferInfoFragment_ViewBinding(final DelayTransferInfoFragment target, View source) {
    this.target = target;

    View view;
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'layoutCoordinator'", NestedScrollView.class);
    // The error layout is both a field and a click source, so it is fetched once as a plain View
    // and then cast to EmptyLayout.
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout' and method 'onClick'");
    target.mErrorLayout = Utils.castView(view, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
    errorLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.delay_card_manage_layout = Utils.findRequiredViewAsType(source, R.id.delay_card_manage_layout, "field \'delay_card_manage_layout\'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delay_card_manage, "method 'onClick'");
    cardManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DelayTransferInfoFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthPager = null;
    target.recyclerView = null;
    target.layoutCoordinator = null;
    target.mErrorLayout = null;
    target.delay_card_manage_layout = null;

    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    cardManageView.setOnClickListener(null);
    cardManageView = null;
  }
}
