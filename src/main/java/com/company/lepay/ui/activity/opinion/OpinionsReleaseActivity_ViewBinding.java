/*
 * Connects OpinionsReleaseActivity's view fields to the layout. Clicks from four views (the
 * title's right text, the type row, the back area and the checkbox row) all go to the activity's
 * onViewClicked, which tells them apart by id. The constructor does every lookup and listener
 * setup. unbind nulls the activity's fields, detaches the four listeners, and may run only once.
 */
package com.company.lepay.ui.activity.opinion;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class OpinionsReleaseActivity_ViewBinding implements Unbinder {
  private OpinionsReleaseActivity target;

  /**
   * These four views are held only so that unbind can remove their click listeners.
   */
  private View titleRightView;

  private View layoutSuggestTypeView;

  private View backView;

  private View checkBoxView;

  /**
   * Each required lookup throws if the layout has no view with that id. The typed lookups also
   * throw if the view has a different type.
   */
  public OpinionsReleaseActivity_ViewBinding(final OpinionsReleaseActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleMid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editReason and tvCount come from the ids edit_repair_reason and tv_repair_count, so the
    // layout must keep those ids.
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_repair_reason, "field 'editReason'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_repair_count, "field 'tvCount'", TextView.class);
    // The checkbox itself gets no listener here. Toggling through onViewClicked comes from the
    // separate layout_checkBox row.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_suggest_type, "field 'layoutSuggestType' and method 'onViewClicked'");
    target.layoutSuggestType = Utils.castView(view, R.id.layout_suggest_type, "field 'layoutSuggestType'", RelativeLayout.class);
    layoutSuggestTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuggestType = Utils.findRequiredViewAsType(source, R.id.tv_suggest_type, "field 'tvSuggestType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_content, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_checkBox is bound only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_checkBox, "method 'onViewClicked'");
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionsReleaseActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleMid = null;
    target.tvTitleRight = null;
    target.editReason = null;
    target.tvCount = null;
    target.checkbox = null;
    target.layoutSuggestType = null;
    target.tvSuggestType = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    layoutSuggestTypeView.setOnClickListener(null);
    layoutSuggestTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
