/*
 * Holds the views of one add-card row: holder name, ID number, portrait, eight relation radio
 * buttons split across two radio groups, and a phone field. It is declared as a check-change
 * listener and a text watcher, but every callback body is empty, so checks and edits trigger
 * nothing here.
 */
package com.company.lepay.ui.activity.delay.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelayCAddNewCardRecyclerAdapter$ItemViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, TextWatcher {
  EditText card_pperson_name;

  EditText card_pperson_idcard;

  LinearLayout card_person_portrait_layout;

  CircleImageView view_label_value;

  RadioButton cbFather;

  RadioButton cbMother;

  RadioButton cbGrandfather;

  RadioButton cbGrandmother;

  RadioButton cbGrandpa;

  RadioButton cbGrandma;

  RadioButton cbBrother;

  RadioButton cbSister;

  RadioGroup radioGroupTop;

  RadioGroup radioGroupDown;

  EditText etPhone;

  /**
   * Passes no item view to the superclass; the matching ViewBinding class fills the fields.
   */
  protected DelayCAddNewCardRecyclerAdapter$ItemViewHolder() {
    super(null);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
