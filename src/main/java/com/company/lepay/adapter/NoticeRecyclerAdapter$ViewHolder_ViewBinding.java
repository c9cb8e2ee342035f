/*
 * Fills the six view fields of NoticeRecyclerAdapter$ViewHolder from an item view by resource id,
 * and nulls them on unbind. Its target is that top-level holder class rather than a nested
 * ViewHolder. Every lookup runs in the constructor, so a missing id or a widget of the wrong class
 * fails there. unbind() works once, and a repeat call throws IllegalStateException.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NoticeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeRecyclerAdapter$ViewHolder target;

  public NoticeRecyclerAdapter$ViewHolder_ViewBinding(NoticeRecyclerAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // imageView is the one field read from an id with another name, iv_img.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title_date = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tv_title_date'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeRecyclerAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_intro = null;
    target.imageView = null;
    target.tv_date = null;
    target.tv_title_date = null;
    target.ll_item = null;
  }
}
