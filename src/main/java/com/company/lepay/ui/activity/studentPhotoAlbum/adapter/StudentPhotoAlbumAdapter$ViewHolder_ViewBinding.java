/*
 * Butter Knife binding for the adapter's row ViewHolder. The constructor finds each row view by id
 * in the inflated item view and assigns it to the holder's fields. unbind clears those fields and
 * throws if the bindings were already cleared.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentPhotoAlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentPhotoAlbumAdapter.ViewHolder target;

  public StudentPhotoAlbumAdapter$ViewHolder_ViewBinding(StudentPhotoAlbumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if item_student_photo_album lacks the id or the view's
    // type differs, instead of leaving a null field.
    target.civIspaHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_ispa_headimg, "field 'civIspaHeadimg'", CircleImageView.class);
    target.tvIspaName = Utils.findRequiredViewAsType(source, R.id.tv_ispa_name, "field 'tvIspaName'", TextView.class);
    target.tvIspaStyleContent = Utils.findRequiredViewAsType(source, R.id.tv_ispa_style_content, "field 'tvIspaStyleContent'", TextView.class);
    target.ivIspaPicture = Utils.findRequiredViewAsType(source, R.id.iv_ispa_picture, "field 'ivIspaPicture'", ImageView.class);
    target.rvIspa = Utils.findRequiredViewAsType(source, R.id.rv_ispa, "field 'rvIspa'", RecyclerView.class);
    target.tvIspaTime = Utils.findRequiredViewAsType(source, R.id.tv_ispa_time, "field 'tvIspaTime'", TextView.class);
    target.llIspaInfo = Utils.findRequiredViewAsType(source, R.id.ll_ispa_info, "field 'llIspaInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentPhotoAlbumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the null check above rejects any repeated unbind.
    this.target = null;

    target.civIspaHeadimg = null;
    target.tvIspaName = null;
    target.tvIspaStyleContent = null;
    target.ivIspaPicture = null;
    target.rvIspa = null;
    target.tvIspaTime = null;
    target.llIspaInfo = null;
  }
}
