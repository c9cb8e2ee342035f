/*
 * Shows one examination measurement per row as a label and a display value. onBindViewHolder picks
 * the value text by label: vision and hearing become normal or abnormal, and dental caries becomes
 * present or absent. Every other label shows its raw value followed by its unit.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationDetailBean;

public class PhysicalExaminationDataAdapter extends BaseRecyclerAdapter<ParentBodyExaminationDetailBean.Quotas> {


    public PhysicalExaminationDataAdapter(Activity context) {
        super(context, 0);
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_physical_examination_data, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ParentBodyExaminationDetailBean.Quotas quotas, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Vision ("视力") and hearing ("听力") skip this branch and are read below as pass or fail
        // codes.
        if(!quotas.getLabel().equals("视力") && !quotas.getLabel().equals("听力")){
            if(quotas.getLabel().equals("龋齿")){
                // For caries only the value "1" means present, and any other value, including "0",
                // shows none.
                if(quotas.getValue().equals("1")){
                    holder.tvIpedValue.setText("有");
                    holder.tvIpedKey.setText(quotas.getLabel()+"");
                }else{
                    holder.tvIpedValue.setText("无");
                    holder.tvIpedKey.setText(quotas.getLabel()+"");
                }
            }else
            {
                // The value is joined to its unit with no space, so value "120" with unit "cm"
                // shows as "120cm".
                holder.tvIpedValue.setText(quotas.getValue()+quotas.getUnit());
                holder.tvIpedKey.setText(quotas.getLabel()+"");
            }

        }else{
            // Value "1" shows normal, and any other value shows abnormal.
            if(quotas.getValue().equals("1")){
                holder.tvIpedValue.setText("正常");
                holder.tvIpedKey.setText(quotas.getLabel()+"");
            }else{
                holder.tvIpedValue.setText("异常");
                holder.tvIpedKey.setText(quotas.getLabel()+"");
            }
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIpedKey;
        TextView tvIpedValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
