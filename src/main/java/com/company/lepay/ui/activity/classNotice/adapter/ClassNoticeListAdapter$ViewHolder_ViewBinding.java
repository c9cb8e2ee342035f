/*
 * Connects ClassNoticeListAdapter.ViewHolder's fields to views inside one list-item layout. The
 * constructor is reached from ButterKnife.bind in the holder; it resolves six ids under the given
 * root and assigns them. unbind clears them again, so the holder stops referencing the views.
 */
package com.company.lepay.ui.activity.classNotice.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ClassNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassNoticeListAdapter.ViewHolder target;

  public ClassNoticeListAdapter$ViewHolder_ViewBinding(ClassNoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent from the inflated
    // layout, so removing any of these ids from the layout breaks holder creation. had_read_flag
    // stays a plain View, while the other five are cast to their AppCompat types.
    target.had_read_flag = Utils.findRequiredView(source, R.id.had_read_flag, "field 'had_read_flag'");
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'notice_title'", AppCompatTextView.class);
    target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", AppCompatTextView.class);
    target.notice_publish_name = Utils.findRequiredViewAsType(source, R.id.notice_publish_name, "field 'notice_publish_name'", AppCompatTextView.class);
    target.notice_publish_time = Utils.findRequiredViewAsType(source, R.id.notice_publish_time, "field 'notice_publish_time'", AppCompatTextView.class);
    target.notice_img = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'notice_img'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ClassNoticeListAdapter.ViewHolder target = this.target;
    // Unbinding works once only: target is cleared before the fields, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.had_read_flag = null;
    target.notice_title = null;
    target.notice_content = null;
    target.notice_publish_name = null;
    target.notice_publish_time = null;
    target.notice_img = null;
  }
}
