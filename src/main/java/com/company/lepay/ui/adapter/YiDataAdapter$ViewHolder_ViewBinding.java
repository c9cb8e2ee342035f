/*
 * Binds a YiDataAdapter.ViewHolder to one record row and sends taps on the row container to the
 * holder's onExpand. The constructor finds six views by id, casts layout_item to LinearLayout, and
 * keeps that view in layoutItemView. unbind nulls every holder field, then uses layoutItemView to
 * remove the click listener.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class YiDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YiDataAdapter.ViewHolder target;

  /**
   * Kept apart from target.layoutItem because unbind nulls that holder field before it removes the
   * listener.
   */
  private View layoutItemView;

  public YiDataAdapter$ViewHolder_ViewBinding(final YiDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivIamge'", ImageView.class);
    target.ivItemName = Utils.findRequiredViewAsType(source, R.id.iv_item_name, "field 'ivItemName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    View view;
    target.layoutItem = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onExpand'"), R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    layoutItemView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not flip onExpand twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpand(v);
      }
    });
  }

  @Override
  public void unbind() {
    YiDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIamge = null;
    target.ivItemName = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.ivExpand = null;
    target.layoutItem = null;

    // Without this, the view would keep its listener, and a later tap would call onExpand on a
    // holder whose view fields are now null.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
