/*
 * Binds a MineCardAdapter.ViewHolder to one card row's views and tears that binding down. The
 * constructor stores each required view from the row in the holder's fields. It also attaches a
 * click listener to the item layout that forwards to the holder's onItemClick. unbind nulls the
 * fields, removes that listener through a separately kept view reference, and throws if called a
 * second time.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineCardAdapter.ViewHolder target;

  /**
   * Kept so that unbind can still reach the view after target.layoutItem has been nulled.
   */
  private View viewLayoutItem;

  public MineCardAdapter$ViewHolder_ViewBinding(final MineCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.layoutBalance = Utils.findRequiredViewAsType(source, R.id.layout_balance, "field 'layoutBalance'", LinearLayout.class);
    // Fetched as a plain View first because the same view also gets the click listener. The
    // description names both the field and the method for error reports.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    viewLayoutItem = view;
    // Filters rapid repeat clicks before forwarding, so a quick double tap opens a card once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineCardAdapter.ViewHolder target = this.target;
    // Prevents clearing a holder twice once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvBalance = null;
    target.layoutBalance = null;
    target.layoutItem = null;

    viewLayoutItem.setOnClickListener(null);
    viewLayoutItem = null;

  }
}
