/*
 * Connects a StyleCommentAdapter.ViewHolder to its comment row. The constructor finds tvName,
 * tvComment and layoutItem by id, stores them on the holder and makes layoutItem's debounced click
 * call onItemClick with the tapped view. unbind may be called once: it clears those fields and
 * removes the listener through the separately kept layoutItemView.
 */
package com.company.lepay.ui.adapter.style;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class StyleCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StyleCommentAdapter.ViewHolder target;

  private View layoutItemView;

  public StyleCommentAdapter$ViewHolder_ViewBinding(final StyleCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StyleCommentAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvComment = null;
    target.layoutItem = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
