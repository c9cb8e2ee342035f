/*
 * Shows students as a single-choice list of radio buttons. selectedPosition decides which row is
 * checked, and checking a button sets it and refreshes the list. While binding, the checked row's
 * student is saved into selectedStudent, which getSelectedStudent returns. The first row starts
 * selected; setStudents and setSelectedPosition change the data or the choice and then refresh.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.company.lepay.R;
import com.company.lepay.model.entity.Student;

import java.util.List;

public class StudentAdapter extends BaseAdapter {
    private Context context;
    private List<Student> students;
    /**
     * Defaults to the first row.
     */
    private int selectedPosition = 0;
    /**
     * Set only inside getView, so it stays null until the selected row has been bound at least
     * once.
     */
    private Student selectedStudent;

    public StudentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return students !=null ? students.size()  :0;
    }

    @Override
    public Object getItem(int position) {
        if (students == null) {
            return null;
        }
        if (position < 0 || position >= students.size()) {
            return null;
        }
        return students.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.limit_child_item, parent, false);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.text_userName);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Student entity = students.get(position);
        // A null or empty name skips setText.
        if (!TextUtils.isEmpty(entity.getName())) {
            holder.radioButton.setText(entity.getName());
        }

        // The listener is replaced on every bind, before setChecked below, so it captures this
        // row's position. If setChecked(true) changes the state, the new listener fires with that
        // same position.
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        });


        if (selectedPosition == position) {
            holder.radioButton.setChecked(true);
            // Records the selected student as a side effect of binding the checked row.
            selectedStudent = students.get(position);
        } else {
            holder.radioButton.setChecked(false);
        }

        return convertView;
    }

    private class ViewHolder {
        RadioButton radioButton;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
        notifyDataSetChanged();
    }

    public Student getSelectedStudent() {
        if (selectedStudent != null) {
            return selectedStudent;
        }

        return null;
    }


    /**
     * Has no range check; a position with no matching row leaves every button unchecked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
