/*
 * Lists report entries given as plain strings, one text row each. Tapping a row opens
 * PhysicalExaminationDataActivity and passes that row's string as the date extra. Rows come from
 * the base adapter's create and bind calls.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.ui.activity.studentExperienceData.PhysicalExaminationDataActivity;

public class MedicalReportAdapter extends BaseRecyclerAdapter<String>{


    private Activity activity;
    public MedicalReportAdapter(Activity context) {
        super(context, 0);
        this.activity = context;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates through View.inflate with the activity as context and no parent, where the
        // other list adapters here use the inflater with the parent.
        return new ViewHolder(View.inflate(activity, R.layout.item_medical_report, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final String report, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null report shows as the text "null".
        holder.tvImrMedicalReport.setText(report +"");

        // The listener sits on the whole row layout, so a tap anywhere in the row opens the detail
        // screen.
        holder.llImr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PhysicalExaminationDataActivity.class);
                intent.putExtra("date",report);
                activity.startActivity(intent);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvImrMedicalReport;
        LinearLayout llImr;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
