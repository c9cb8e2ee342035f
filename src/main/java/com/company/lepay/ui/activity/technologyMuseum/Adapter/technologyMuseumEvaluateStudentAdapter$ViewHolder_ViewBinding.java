/*
 * Connects each view of a student evaluation row to the holder's fields, and later releases them.
 * The constructor looks up every view by its id in the inflated row and assigns it to the matching
 * holder field. unbind drops the holder reference and then nulls every field. The constructor has
 * to run first, and unbind may run only once, because a second call finds no target and throws.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.ratingstar.RatingStarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class technologyMuseumEvaluateStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind nulls it, and unbind
   * uses that null to detect a repeated call.
   */
  private technologyMuseumEvaluateStudentAdapter.ViewHolder target;

  public technologyMuseumEvaluateStudentAdapter$ViewHolder_ViewBinding(technologyMuseumEvaluateStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or if the view is not of the requested
    // class. The quoted field text names the field in that error, so a mismatched layout fails as
    // soon as the holder is created rather than later as a null view.
    target.tehnologymuseum_evaluate_studentitem_itemhead = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_itemhead, "field 'tehnologymuseum_evaluate_studentitem_itemhead'", CircleImageView.class);
    target.tehnologymuseum_evaluate_studentitem_name = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_name, "field 'tehnologymuseum_evaluate_studentitem_name'", TextView.class);
    target.tehnologymuseum_evaluate_studentitem_classname = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_classname, "field 'tehnologymuseum_evaluate_studentitem_classname'", TextView.class);
    target.tehnologymuseum_evaluate_studentitem_score = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_score, "field 'tehnologymuseum_evaluate_studentitem_score'", TextView.class);
    target.tehnologymuseum_evaluate_studentitem_ratingstarview = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_ratingstarview, "field 'tehnologymuseum_evaluate_studentitem_ratingstarview'", RatingStarView.class);
    target.tehnologymuseum_evaluate_studentitem_ratingnum = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_ratingnum, "field 'tehnologymuseum_evaluate_studentitem_ratingnum'", TextView.class);
    target.tehnologymuseum_evaluate_studentitem_moreinfo = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_evaluate_studentitem_moreinfo, "field 'tehnologymuseum_evaluate_studentitem_moreinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    technologyMuseumEvaluateStudentAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields lets this null check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tehnologymuseum_evaluate_studentitem_itemhead = null;
    target.tehnologymuseum_evaluate_studentitem_name = null;
    target.tehnologymuseum_evaluate_studentitem_classname = null;
    target.tehnologymuseum_evaluate_studentitem_score = null;
    target.tehnologymuseum_evaluate_studentitem_ratingstarview = null;
    target.tehnologymuseum_evaluate_studentitem_ratingnum = null;
    target.tehnologymuseum_evaluate_studentitem_moreinfo = null;
  }
}
