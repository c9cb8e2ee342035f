/*
 * Fills the questionnaire list: each row shows a title, a formatted deadline and either an
 * answered mark or a question count. Rows are inflated from one layout and their views are bound
 * through ButterKnife in the holder. Each row is then filled from a questionnaireMainModle, and
 * the activity supplies both the inflation context and the colour resources.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.questionnaireMainModle;

import java.text.SimpleDateFormat;

public class questionnaireMainAdapter extends BaseRecyclerAdapter<questionnaireMainModle> {
    private Activity activity;
    /**
     * One formatter is shared by all rows, so every deadline uses the device's default time zone
     * and locale.
     */
    private SimpleDateFormat dateFormat;

    public questionnaireMainAdapter(Activity activity2) {
        super(activity2, 2);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.activity = activity2;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(this.activity, R.layout.questionnaire_mainactivity_item, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, questionnaireMainModle questionnairemainmodle, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.questionnairemain_item_title.setText(questionnairemainmodle.getTitle());
        // End time is given in seconds
        holder.questionnairemain_item_deadline.setText("截止时间: " + this.dateFormat.format(Long.valueOf(questionnairemainmodle.getEndTime() * 1000L)));
        // Answered questionnaires read "已填写" and take the accent colour. The others show the count
        // in grey, so a count of 5 becomes "5个问题".
        holder.questionnairemain_item_info.setText(questionnairemainmodle.isHasAnswer() ? "已填写" : questionnairemainmodle.getCount() + "个问题");
        holder.questionnairemain_item_info.setTextColor(questionnairemainmodle.isHasAnswer() ? this.activity.getResources().getColor(R.color.color_accent) : this.activity.getResources().getColor(R.color.gray_999999));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionnairemain_item_deadline;
        TextView questionnairemain_item_info;
        TextView questionnairemain_item_title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
