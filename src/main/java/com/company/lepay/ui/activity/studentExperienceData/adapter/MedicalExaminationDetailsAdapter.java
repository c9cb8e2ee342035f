/*
 * Lists a student's examination evaluation entries, showing each entry's date and a text label for
 * its evaluation code. Tapping a row's view link opens PhysicalExaminationDataActivity for that
 * date and student. The base adapter builds rows by calling onCreateItemViewHolder and
 * onBindViewHolder, and ButterKnife wires each row's text views.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationPersonSurveyEntity;
import com.company.lepay.ui.activity.studentExperienceData.PhysicalExaminationDataActivity;

public class MedicalExaminationDetailsAdapter extends BaseRecyclerAdapter<ParentBodyExaminationPersonSurveyEntity.Evaluates>{

    private Activity activity;
    /**
     * Sent as the studentId extra of every detail intent started from this list.
     */
    private String studentId;
    public MedicalExaminationDetailsAdapter(Activity context, String studentId) {
        super(context, 0);
        this.activity = context;
        this.studentId = studentId;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_examination_detils, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final ParentBodyExaminationPersonSurveyEntity.Evaluates evaluates, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Appending "" turns the date into text whatever its type, so a null date shows as "null".
        holder.tvIpedTime.setText(evaluates.getDate()+"");
        // Codes: 0 pending evaluation, 1 normal physical development, 2 frail child, 3 obese
        // child; any other code leaves the label text unchanged.
        switch (evaluates.getEvaluate()){
            case 0:
                holder.tvIpedEvaluation.setText("待评价");
                break;

            case 1:
                holder.tvIpedEvaluation.setText("体格发育正常");
                break;

            case 2:
                holder.tvIpedEvaluation.setText("体弱儿童");
                break;

            case 3:
                holder.tvIpedEvaluation.setText("肥胖儿童");
                break;
        }


        holder.tvIpedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,PhysicalExaminationDataActivity.class);
                // The date is sent as the same text shown in the row, with studentId taken from
                // the constructor.
                intent.putExtra("date",evaluates.getDate()+"");
                intent.putExtra("studentId",studentId);
                activity.startActivity(intent);
            }
        });
    
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIpedTime;
        TextView tvIpedEvaluation;
        TextView tvIpedView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
