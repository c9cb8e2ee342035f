/*
 * Connects an EntranceAttendanceFragment to its layout. The constructor assigns the required
 * refresh layout, the app's own list widget and the no-data view to the fragment's fields. unbind
 * sets them back to null and throws if it is called a second time. The fragment calls unbind from
 * onDestroyView.
 */
package com.company.lepay.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.ListView;

public class EntranceAttendanceFragment_ViewBinding implements Unbinder {
  private EntranceAttendanceFragment target;

  public EntranceAttendanceFragment_ViewBinding(EntranceAttendanceFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.icon_no_data = Utils.findRequiredView(source, R.id.icon_no_data, "field 'icon_no_data'");
  }

  @Override
  public void unbind() {
    EntranceAttendanceFragment target = this.target;
    // Clearing target first makes a second unbind call fail immediately instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.icon_no_data = null;
  }
}
