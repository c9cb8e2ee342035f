/*
 * Fills the fifteen view fields of an add-card row holder from its inflated row through
 * ButterKnife's Unbinder contract, and clears them again on unbind. Each lookup is required: a
 * missing id or a view of another type makes the constructor fail with the quoted field
 * description. The row layout must therefore contain all fifteen ids with matching view classes.
 */
package com.company.lepay.ui.activity.delay.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelayCAddNewCardRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as released.
   */
  private DelayCAddNewCardRecyclerAdapter$ItemViewHolder target;

  public DelayCAddNewCardRecyclerAdapter$ItemViewHolder_ViewBinding(
      DelayCAddNewCardRecyclerAdapter$ItemViewHolder target, View source) {
    this.target = target;

    target.card_pperson_name = Utils.findRequiredViewAsType(source, R.id.card_pperson_name, "field 'card_pperson_name'", EditText.class);
    target.card_pperson_idcard = Utils.findRequiredViewAsType(source, R.id.card_pperson_idcard, "field 'card_pperson_idcard'", EditText.class);
    target.card_person_portrait_layout = Utils.findRequiredViewAsType(source, R.id.card_person_portrait_layout, "field 'card_person_portrait_layout'", LinearLayout.class);
    // The portrait is a circular image view from the CircleImageView library, so the layout must
    // use that class at this id.
    target.view_label_value = Utils.findRequiredViewAsType(source, R.id.view_label_value, "field 'view_label_value'", CircleImageView.class);
    // The eight relation buttons are bound individually, and the top and bottom groups are bound
    // after them.
    target.cbFather = Utils.findRequiredViewAsType(source, R.id.cb_father, "field 'cbFather'", RadioButton.class);
    target.cbMother = Utils.findRequiredViewAsType(source, R.id.cb_mother, "field 'cbMother'", RadioButton.class);
    target.cbGrandfather = Utils.findRequiredViewAsType(source, R.id.cb_grandfather, "field 'cbGrandfather'", RadioButton.class);
    target.cbGrandmother = Utils.findRequiredViewAsType(source, R.id.cb_grandmother, "field 'cbGrandmother'", RadioButton.class);
    target.cbGrandpa = Utils.findRequiredViewAsType(source, R.id.cb_grandpa, "field 'cbGrandpa'", RadioButton.class);
    target.cbGrandma = Utils.findRequiredViewAsType(source, R.id.cb_grandma, "field 'cbGrandma'", RadioButton.class);
    target.cbBrother = Utils.findRequiredViewAsType(source, R.id.cb_brother, "field 'cbBrother'", RadioButton.class);
    target.cbSister = Utils.findRequiredViewAsType(source, R.id.cb_sister, "field 'cbSister'", RadioButton.class);
    target.radioGroupTop = Utils.findRequiredViewAsType(source, R.id.radio_group_top, "field 'radioGroupTop'", RadioGroup.class);
    target.radioGroupDown = Utils.findRequiredViewAsType(source, R.id.radio_group_down, "field 'radioGroupDown'", RadioGroup.class);
    // The phone field is looked up by the card_person_other_name id, not by an id named after the
    // phone.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.card_person_other_name, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    DelayCAddNewCardRecyclerAdapter$ItemViewHolder target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the released row views be collected while the holder
    // object lives on.
    target.card_pperson_name = null;
    target.card_pperson_idcard = null;
    target.card_person_portrait_layout = null;
    target.view_label_value = null;
    target.cbFather = null;
    target.cbMother = null;
    target.cbGrandfather = null;
    target.cbGrandmother = null;
    target.cbGrandpa = null;
    target.cbGrandma = null;
    target.cbBrother = null;
    target.cbSister = null;
    target.radioGroupTop = null;
    target.radioGroupDown = null;
    target.etPhone = null;
  }
}
