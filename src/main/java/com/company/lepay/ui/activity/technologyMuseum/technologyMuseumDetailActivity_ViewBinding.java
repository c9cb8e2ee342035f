/*
 * Binds the detail screen's views to fields of a technologyMuseumDetailActivity and routes the
 * clicks of three of them to its onClick. The constructor looks up each view by id in the source
 * hierarchy and casts it to the field's type. For the like, collection and close views it also
 * keeps the view and attaches a debouncing listener. unbind reverses all of this: it nulls the
 * fields, detaches the three listeners and drops the kept views.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class technologyMuseumDetailActivity_ViewBinding implements Unbinder {
  private technologyMuseumDetailActivity target;

  /**
   * likeView, collectionView and closeView are kept only so that unbind can remove their click
   * listeners.
   */
  private View likeView;

  private View collectionView;

  private View closeView;

  public technologyMuseumDetailActivity_ViewBinding(final technologyMuseumDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.technologymuseum_detail_list = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_list, "field 'technologymuseum_detail_list'", RecyclerView.class);
    target.technologymuseum_detail_emptylayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_emptylayout, "field 'technologymuseum_detail_emptylayout'", EmptyLayout.class);
    // The like checkbox is both a field and a click source, so the view is found once and then
    // cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.technologymuseum_detail_buttom_like, "field 'technologymuseum_detail_buttom_like' and method 'onClick'");
    target.technologymuseum_detail_buttom_like = Utils.castView(view, R.id.technologymuseum_detail_buttom_like, "field 'technologymuseum_detail_buttom_like'", CheckBox.class);
    likeView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that follow another one too closely,
    // so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.technologymuseum_detail_buttom_comment = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_buttom_comment, "field 'technologymuseum_detail_buttom_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.technologymuseum_detail_buttom_collection, "field 'technologymuseum_detail_buttom_collection' and method 'onClick'");
    target.technologymuseum_detail_buttom_collection = Utils.castView(view, R.id.technologymuseum_detail_buttom_collection, "field 'technologymuseum_detail_buttom_collection'", CheckBox.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.technologymuseum_detail_fragmentlayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_fragmentlayout, "field 'technologymuseum_detail_fragmentlayout'", LinearLayout.class);
    target.technologymuseum_detail_fragment = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_fragment, "field 'technologymuseum_detail_fragment'", FrameLayout.class);
    target.technologymuseum_detail_view = Utils.findRequiredView(source, R.id.technologymuseum_detail_view, "field 'technologymuseum_detail_view'");
    // The close view has no field on the activity; it is looked up only to get a click handler,
    // and closeView holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.technologymuseum_detail_fragmentlayout_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    technologyMuseumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind fails at the null check instead
    // of touching the activity again.
    this.target = null;

    target.technologymuseum_detail_list = null;
    target.technologymuseum_detail_emptylayout = null;
    target.technologymuseum_detail_buttom_like = null;
    target.technologymuseum_detail_buttom_comment = null;
    target.technologymuseum_detail_buttom_collection = null;
    target.technologymuseum_detail_fragmentlayout = null;
    target.technologymuseum_detail_fragment = null;
    target.technologymuseum_detail_view = null;

    // Listeners are detached so the anonymous handlers, which capture target, no longer keep the
    // activity reachable through the views.
    likeView.setOnClickListener(null);
    likeView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
