/*
 * Looks up seven required views by id in the source view: the title, category, time, content and
 * publisher text views, the single-picture ImageView and the picture RecyclerView. It assigns them
 * to a NoticeDetailActivity's fields. unbind nulls the same seven fields and drops the activity
 * reference.
 */
package com.company.lepay.ui.activity.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity b;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity b, View source) {
    this.b = b;
    b.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    b.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    b.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    b.tvStyleContent = Utils.findRequiredViewAsType(source, R.id.tv_style_content, "field 'tvStyleContent'", TextView.class);
    b.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    b.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    b.tv_title_publisher = Utils.findRequiredViewAsType(source, R.id.tv_title_publisher, "field 'tv_title_publisher'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity b = this.b;
    // Throws on a second unbind, because the first call already set the stored activity to null.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;
    b.tvName = null;
    b.tv_category_name = null;
    b.tvTime = null;
    b.tvStyleContent = null;
    b.ivPic = null;
    b.recyclerView = null;
    b.tv_title_publisher = null;
  }
}
