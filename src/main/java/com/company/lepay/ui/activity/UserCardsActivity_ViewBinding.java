/*
 * Binds UserCardsActivity's title-bar views, RecyclerView, refresh layout and no-data label from
 * the root view. It sends clicks on the add icon and the back area to onViewClicked through
 * debouncing listeners. The two clicked views are kept so unbind can detach them.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class UserCardsActivity_ViewBinding implements Unbinder {
  private UserCardsActivity target;

  /**
   * Kept so unbind can remove the add icon's click listener.
   */
  private View titleRightView;

  /**
   * Kept so unbind can remove the back area's click listener.
   */
  private View backContentView;

  /**
   * Every view here is required; a missing id makes the lookup fail while the activity is being
   * bound.
   */
  public UserCardsActivity_ViewBinding(final UserCardsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source
        , R.id.iv_back
        , "field 'ivBack'"
        , ImageView.class);
    // The add icon is both a field and a click source, so it is found once and cast into
    // ivTitleRight.
    view = Utils.findRequiredView(source
        , R.id.iv_title_right
        , "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view
        , R.id.iv_title_right
        , "field 'ivTitleRight'"
        , ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source
        , R.id.recycler_view
        , "field 'recyclerView'"
        , RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source
        , R.id.srl
        , "field 'srl'"
        , SwipeRefreshLayout.class);
    target.tvTitleMid = Utils.findRequiredViewAsType(source
        , R.id.tv_title_mid
        , "field 'tvTitleMid'"
        , TextView.class);
    target.iconNoData = Utils.findRequiredViewAsType(source
        , R.id.icon_no_data
        , "field 'iconNoData'"
        , TextView.class);
    // The back area is bound only for clicks; onViewClicked tells it apart from the add icon by
    // view id.
    view = Utils.findRequiredView(source
        , R.id.back_content
        , "method 'onViewClicked'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run only once; a second call throws IllegalStateException because target was cleared. It
   * nulls the six view fields on the activity first.
   */
  @Override
  public void unbind() {
    UserCardsActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.srl = null;
    target.tvTitleMid = null;
    target.iconNoData = null;

    // Detaching the listeners drops the references from the views back to the activity through the
    // anonymous click handlers.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
