/*
 * Shows one row per DirectBean and asks the user for their relation to the named person. The user
 * either picks one of eight fixed relations or types one by hand. Each row's choice is written
 * straight into its bean's relation type and name, so getItems exposes the edited beans.
 * onBindViewHolder restores a recycled row from its bean, and the holder's check and text
 * listeners write changes back. requestClear resets every bean to -2 and rebinds. setAuthorizing
 * only changes the title wording.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.DirectBean;

import java.util.ArrayList;
import java.util.List;

public class BindShipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<DirectBean> items;
  private boolean authorizing;

  public BindShipAdapter(Context context) {
    this.context = context;
  }

  /**
   * Returns the adapter's own list, so edits made through the rows show up in it. Returns null
   * rather than an empty list when there are no items.
   */
  public List<DirectBean> getItems() {
    if (items != null && items.size() > 0) return items;
    return null;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    ViewHolder viewHolder = (ViewHolder) holder;

    DirectBean bean = items.get(position);

    // Without a logged-in user the row is left exactly as the recycled holder last showed it.
    if (UserSession.getInstance(context).getUser() != null) {
      if (authorizing) {
        viewHolder.tvTitle.setText("请选择授权人与" + bean.getName() + "的关系");
      } else {
        viewHolder.tvTitle.setText("请选择与" + bean.getName() + "的关系");
      }

      if (bean.getRelationType() > 0) {
        // Types 1 to 8 index radioButtons from 0, so type 3 checks radioButtons[2], the
        // grandfather button. Checking it fires onCheckedChanged, which writes the same type back.
        viewHolder.radioButtons[bean.getRelationType() - 1].setChecked(true);
      }else if(bean.getRelationType()==-1){
        viewHolder.etPhone.setText(TextUtils.isEmpty(bean.getRelationName()) ? "" : bean.getRelationName());
      } else {
        viewHolder.resetSelection();
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_bind_ship, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Copies the given elements into a list this adapter owns, so later changes to the caller's list
   * don't reach the rows.
   */
  public void setItems(List<DirectBean> items) {
    if (this.items != null) {
      this.items.clear();
    } else {
      this.items = new ArrayList<>();
    }
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void setAuthorizing(boolean authorizing) {
    this.authorizing = authorizing;
    notifyDataSetChanged();
  }

  public void requestClear() {
    if (items != null) {
      for (DirectBean bean : items) {
        bean.setRelationType(-2);
        bean.setRelationName("");
      }
    }
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, TextWatcher {

    TextView      tvTitle;
    RadioButton   cbFather;
    RadioButton   cbMother;
    RadioButton   cbGrandfather;
    RadioButton   cbGrandmother;
    RadioButton   cbGrandpa;
    RadioButton   cbGrandma;
    RadioButton   cbBrother;
    RadioButton   cbSister;
    RadioGroup    radioGroupTop;
    RadioGroup    radioGroupDown;
    EditText      etPhone;

    private RadioButton[] radioButtons;

    /**
     * The bean for this row while a button is being checked. It is null while a button is being
     * unchecked, which makes setRelation ignore that event.
     */
    private DirectBean selectedBean;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      etPhone.addTextChangedListener(this);
      // Order matters: each button's index plus one must equal the relation type setRelation
      // stores for it, or onBindViewHolder will check the wrong button.
      radioButtons = new RadioButton[]{cbFather, cbMother, cbGrandfather, cbGrandmother, cbGrandpa, cbGrandma, cbBrother, cbSister};
      for (RadioButton radioButton : radioButtons) {
        radioButton.setOnCheckedChangeListener(this);
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // relation type -1: typed by hand, -2: nothing typed
    @Override
    public void afterTextChanged(Editable s) {
      // Skips events for a holder no longer tied to an adapter position, where indexing items
      // would fail.
      if (getAdapterPosition() == -1) return;
      if(!TextUtils.isEmpty(etPhone.getText().toString())) {
        radioGroupTop.clearCheck();
        radioGroupDown.clearCheck();
        items.get(getAdapterPosition()).setRelationName(etPhone.getText().toString());
        items.get(getAdapterPosition()).setRelationType(-1);
      }else{
        items.get(getAdapterPosition()).setRelationName("");
        items.get(getAdapterPosition()).setRelationType(-2);
      }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (getAdapterPosition() == -1) return;
      if (isChecked) {
        selectedBean = items.get(getAdapterPosition());
        // Emptying the text field fires afterTextChanged at once, which sets the bean to -2 with
        // an empty name. The switch below then overwrites that with the chosen relation.
        etPhone.setText("");
      } else {
        selectedBean = null;
      }
      switch (buttonView.getId()) {
        case R.id.cb_father:
          setRelation("爸爸", 1, radioGroupDown);
          break;
        case R.id.cb_mother:
          setRelation("妈妈", 2, radioGroupDown);
          break;
        case R.id.cb_grandfather:
          setRelation("爷爷", 3, radioGroupDown);
          break;
        case R.id.cb_grandmother:
          setRelation("奶奶", 4, radioGroupDown);
          break;
        case R.id.cb_grandpa:
          setRelation("外公", 5, radioGroupTop);
          break;
        case R.id.cb_grandma:
          setRelation("外婆", 6, radioGroupTop);
          break;
        case R.id.cb_brother:
          setRelation("哥哥", 7, radioGroupTop);
          break;
        case R.id.cb_sister:
          setRelation("姐姐", 8, radioGroupTop);
          break;
        default:
          break;
      }
    }

    /**
     * Name and type are stored before the other group is cleared. clearCheck unchecks a button
     * there, which re-enters onCheckedChanged and sets selectedBean to null.
     */
    private void setRelation(String relation, int type, RadioGroup radioGroup) {
      if (null != selectedBean) {
        selectedBean.setRelationName(relation);
        selectedBean.setRelationType(type);
        radioGroup.clearCheck();
      }
    }

    public void resetSelection() {
      radioGroupTop.clearCheck();
      radioGroupDown.clearCheck();
      etPhone.setText("");
    }
  }
}
