/*
 * Fills the relationship row holder's title, eight relation radio buttons, two radio groups and
 * free-text field from the inflated view, and clears them again on unbind. Each lookup is
 * required, so a layout missing any of these ids makes binding fail with the field name in the
 * message.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class BindShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BindShipAdapter.ViewHolder target;

  public BindShipAdapter$ViewHolder_ViewBinding(BindShipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The holder later gathers these eight buttons into its radioButtons array, and their order
    // there maps to relation types 1 to 8.
    target.cbFather = Utils.findRequiredViewAsType(source, R.id.cb_father, "field 'cbFather'", RadioButton.class);
    target.cbMother = Utils.findRequiredViewAsType(source, R.id.cb_mother, "field 'cbMother'", RadioButton.class);
    target.cbGrandfather = Utils.findRequiredViewAsType(source, R.id.cb_grandfather, "field 'cbGrandfather'", RadioButton.class);
    target.cbGrandmother = Utils.findRequiredViewAsType(source, R.id.cb_grandmother, "field 'cbGrandmother'", RadioButton.class);
    target.cbGrandpa = Utils.findRequiredViewAsType(source, R.id.cb_grandpa, "field 'cbGrandpa'", RadioButton.class);
    target.cbGrandma = Utils.findRequiredViewAsType(source, R.id.cb_grandma, "field 'cbGrandma'", RadioButton.class);
    target.cbBrother = Utils.findRequiredViewAsType(source, R.id.cb_brother, "field 'cbBrother'", RadioButton.class);
    target.cbSister = Utils.findRequiredViewAsType(source, R.id.cb_sister, "field 'cbSister'", RadioButton.class);
    // The buttons are split across two groups. When a button is picked, the holder clears the
    // opposite group, so only one relation stays checked across both.
    target.radioGroupTop = Utils.findRequiredViewAsType(source, R.id.radio_group_top, "field 'radioGroupTop'", RadioGroup.class);
    target.radioGroupDown = Utils.findRequiredViewAsType(source, R.id.radio_group_down, "field 'radioGroupDown'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    BindShipAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding sets no listeners, so clearing the fields is all unbind has to do.
    target.tvTitle = null;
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
