/*
 * Butter Knife binding for StudentPhotoAlbumActivity. The constructor looks up each view by id in
 * source and stores it in the activity's fields, and unbind later sets those fields back to null.
 * unbind can succeed only once, because it clears target first.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class StudentPhotoAlbumActivity_ViewBinding implements Unbinder {
  private StudentPhotoAlbumActivity target;

  public StudentPhotoAlbumActivity_ViewBinding(StudentPhotoAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout lacking any of these ids fails at bind time.
    target.elAspa = Utils.findRequiredViewAsType(source, R.id.el_aspa, "field 'elAspa'", EmptyLayout.class);
    target.viewAspa = Utils.findRequiredView(source, R.id.view_aspa, "field 'viewAspa'");
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", FamiliarToolbar.class);
    target.rvAspa = Utils.findRequiredViewAsType(source, R.id.rv_aspa, "field 'rvAspa'", RecyclerView.class);
    target.srlAspa = Utils.findRequiredViewAsType(source, R.id.srl_aspa, "field 'srlAspa'", SwipeRefreshLayout.class);
    target.ivAspa = Utils.findRequiredViewAsType(source, R.id.iv_aspa, "field 'ivAspa'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentPhotoAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above.
    this.target = null;

    target.elAspa = null;
    target.viewAspa = null;
    target.baseToolbar = null;
    target.rvAspa = null;
    target.srlAspa = null;
    target.ivAspa = null;
  }
}
