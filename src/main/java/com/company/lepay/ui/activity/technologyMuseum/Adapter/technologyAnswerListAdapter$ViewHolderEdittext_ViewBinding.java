/*
 * Binds the ten views of one answer item to the fields of a ViewHolderEdittext and clears them
 * again. The constructor looks each view up by id in the inflated item and casts it to the field's
 * type. Unbind nulls the same fields and can succeed only once per binding object.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class technologyAnswerListAdapter$ViewHolderEdittext_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private technologyAnswerListAdapter.ViewHolderEdittext target;

  /**
   * ButterKnife.bind(this, itemView) in the holder's constructor reaches this constructor, with
   * itemView as source.
   */
  public technologyAnswerListAdapter$ViewHolderEdittext_ViewBinding(technologyAnswerListAdapter.ViewHolderEdittext target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so the layout and these field types must stay in step.
    target.technologymuseum_answer_answerlayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_answerlayout, "field 'technologymuseum_answer_answerlayout'", RelativeLayout.class);
    target.technologymuseum_answer_studentheader = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_studentheader, "field 'technologymuseum_answer_studentheader'", CircleImageView.class);
    target.technologymuseum_answer_answerername = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_answerername, "field 'technologymuseum_answer_answerername'", TextView.class);
    target.technologymuseum_answer_answererclass = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_answererclass, "field 'technologymuseum_answer_answererclass'", TextView.class);
    target.technologymuseum_answer_role = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_role, "field 'technologymuseum_answer_role'", TextView.class);
    target.technologymuseum_answer_answercontent = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_answercontent, "field 'technologymuseum_answer_answercontent'", TextView.class);
    target.technologymuseum_answer_imglist = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_imglist, "field 'technologymuseum_answer_imglist'", RecyclerView.class);
    target.technologymuseum_answer_upicon_layout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_upicon_layout, "field 'technologymuseum_answer_upicon_layout'", LinearLayout.class);
    target.technologymuseum_answer_upicon = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_upicon, "field 'technologymuseum_answer_upicon'", CheckBox.class);
    target.technologymuseum_answer_upnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_answer_upnum, "field 'technologymuseum_answer_upnum'", TextView.class);
  }

  @Override
  public void unbind() {
    technologyAnswerListAdapter.ViewHolderEdittext target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder.
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so the holder no longer holds
    // the item's views.
    target.technologymuseum_answer_answerlayout = null;
    target.technologymuseum_answer_studentheader = null;
    target.technologymuseum_answer_answerername = null;
    target.technologymuseum_answer_answererclass = null;
    target.technologymuseum_answer_role = null;
    target.technologymuseum_answer_answercontent = null;
    target.technologymuseum_answer_imglist = null;
    target.technologymuseum_answer_upicon_layout = null;
    target.technologymuseum_answer_upicon = null;
    target.technologymuseum_answer_upnum = null;
  }
}
