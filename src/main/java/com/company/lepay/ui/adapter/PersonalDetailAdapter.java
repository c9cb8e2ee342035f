/*
 * Shows a mixed list of teacher and child detail rows. getItemViewType returns type 1 for
 * PersonalDetailTeacher items and 0 for anything else. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder picks its branch by holder class and casts the item to
 * the expected entity. setItems replaces the list and refreshes.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.PersonalDetailChild;
import com.company.lepay.model.entity.PersonalDetailTeacher;

import java.util.List;

public class PersonalDetailAdapter extends  RecyclerView.Adapter {
    private List<Object> items;
    private Context context;

    public PersonalDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Object> items){
        // Keeps the caller's list itself. Any object that is not a PersonalDetailTeacher is cast
        // to PersonalDetailChild in onBindViewHolder, so any other type fails there.
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Before setItems is called there are no positions, so getItemViewType never reads the
        // null list.
        if(items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(items.get(position) instanceof PersonalDetailTeacher){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder class follows the view type of this position, so a TeacherViewHolder here
        // implies a PersonalDetailTeacher item.
        if(holder instanceof  TeacherViewHolder){
            TeacherViewHolder teacherViewHolder = (TeacherViewHolder)holder;
            PersonalDetailTeacher teacher = (PersonalDetailTeacher)(items.get(position));
            teacherViewHolder.tvSchoolName.setText(teacher.getSchoolName());
            teacherViewHolder.tvPositionName.setText(teacher.getJobName());
            // The third text shows one of two fixed labels, depending on whether the teacher is an
            // app user.
            if(teacher.isAppUser()){
                teacherViewHolder.tvPosition.setText("职位");
            } else {
                teacherViewHolder.tvPosition.setText("班级");
            }
        } else {
            ChildViewHolder childViewHolder = (ChildViewHolder)holder;
            PersonalDetailChild child = (PersonalDetailChild)(items.get(position));
            childViewHolder.tvUserName.setText(child.getName());
            childViewHolder.tvSchoolName.setText(child.getSchoolName());
            childViewHolder.tvClassName.setText(child.getClassName());
        }
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder mViewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType){
            case 0:
                // Type 0 covers every non-teacher item, so this layout serves the child rows.
                view = inflater.inflate(R.layout.iteam_detail_child,
                        (RecyclerView)parent,false);
                mViewHolder = new ChildViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_detail_teacher,
                        (RecyclerView)parent,false);
                mViewHolder = new TeacherViewHolder(view);
                break;
        }
        return mViewHolder;
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvSchoolName;
        TextView tvClassName;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class TeacherViewHolder extends RecyclerView.ViewHolder{
        TextView tvSchoolName;
        TextView tvPositionName;
        TextView tvPosition;

        TeacherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }


}
