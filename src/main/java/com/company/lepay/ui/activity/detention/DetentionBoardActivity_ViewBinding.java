/*
 * Binds the board layout's views into DetentionBoardActivity's fields and sends clicks on
 * btn_check to onViewClicked. It must be built after the layout is inflated, and unbind reverses
 * every assignment.
 */
package com.company.lepay.ui.activity.detention;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetentionBoardActivity_ViewBinding implements Unbinder {
  private DetentionBoardActivity target;

  private View viewBtnCheck;

  public DetentionBoardActivity_ViewBinding(final DetentionBoardActivity target, View source) {
    this.target = target;

    View view;
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivClassOver = Utils.findRequiredViewAsType(source, R.id.iv_class_over, "field 'ivClassOver'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The button view is looked up once, cast for the field and kept in viewBtnCheck, so unbind
    // can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    viewBtnCheck = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, which keeps a double tap
    // from opening two list pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetentionBoardActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHead = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.ivClassOver = null;
    target.tvRemark = null;
    target.btnCheck = null;

    // Removing the listener drops the anonymous class's reference to the activity held through the
    // final target.
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
  }
}
