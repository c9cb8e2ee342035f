/*
 * Shows Grade entries in an AdapterView, one item_grade row each, and reports row taps through
 * OnGradeClickListener. There is no setter for the data: callers edit the list returned by
 * getGrades and then notify the adapter themselves. getView keeps a ViewHolder in each row's tag,
 * and ViewHolder.bind fills the title and a formatted date and attaches the click handler.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.Grade;
import com.company.lepay.util.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class GradeListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    /**
     * Final and never replaced, so the list handed out by getGrades is the same one getCount and
     * getView read.
     */
    private final List<Grade> grades = new ArrayList<>();
    private OnGradeClickListener onGradeClickListener;

    public GradeListAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return grades.size();
    }

    @Override
    public Object getItem(int position) {
        if (grades == null) {
            return null;
        }
        // Out-of-range positions give null instead of throwing IndexOutOfBoundsException.
        if (position < 0 || position >= grades.size()) {
            return null;
        }
        return grades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A recycled row already carries its holder in its tag, so only a fresh inflation pays for
        // the ButterKnife lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grade, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(grades.get(position));
        return convertView;
    }

    public void setOnGradeClickListener(OnGradeClickListener onGradeClickListener) {
        this.onGradeClickListener = onGradeClickListener;
    }

    protected class ViewHolder {
        protected TextView tv_title;
        protected TextView tv_date;
        protected LinearLayout ll_item;

        protected ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        protected void bind(final Grade grade) {
            tv_title.setText(grade.getTitle());
            tv_date.setText(grade.getDate());
            long currentTime;
            // The date text is parsed as epoch milliseconds. If parsing fails, for example on
            // "abc", the current time is formatted instead.
            try {
                currentTime = Long.parseLong(grade.getDate());
            } catch (Exception e) {
                currentTime = System.currentTimeMillis();
            }
            try {
                tv_date.setText(DateUtils.formatTime(currentTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each bind replaces the row's listener, so a recycled row reports the grade it shows
            // now. The adapter's listener field is read at click time, so a listener set after
            // binding still receives clicks.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onGradeClickListener != null) {
                        onGradeClickListener.onGradeClick(grade.getMessage_id(), grade.getTitle(), grade.getExam());
                    }
                }
            });
        }
    }

    public List<Grade> getGrades() {
        return grades;
    }

    public interface OnGradeClickListener {

        void onGradeClick(String message_id, String title, String exam);

    }

}
