/*
 * Binds NoticeActivity's view fields to views in the layout by id and releases them again. The
 * constructor looks up each view with ButterKnife's findRequiredViewAsType, which throws an
 * exception naming the field when an id is missing or has the wrong type. unbind clears the same
 * ten fields and may be called only once.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.ListView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instantiated by ButterKnife.bind(this) in NoticeActivity.onCreate, so all of these fields are
 * set before onCreate uses them.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.rl_action_bar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rl_action_bar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
    // v_alpha is looked up as a plain View, with no type check.
    target.v_alpha = Utils.findRequiredView(source, R.id.v_alpha, "field 'v_alpha'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so any activity code that runs after unbind sees
    // null views.
    target.rl_action_bar = null;
    target.iv_back = null;
    target.iv_arrow = null;
    target.ll_filter = null;
    target.tv_filter = null;
    target.refreshLayout = null;
    target.listView = null;
    target.mErrorLayout = null;
    target.v_alpha = null;
    target.tabLayout = null;
  }
}
