/*
 * Shows a list of special-matter applications, one row per SpecialMatterApplyItem, using the
 * child_special_apply_item layout. BaseRecyclerAdapter calls onCreateItemViewHolder to inflate a
 * row and wrap it in ViewHolder, whose constructor fills its fields through ButterKnife. It then
 * calls onBindItemViewHolder to write each item's title, apply time, applicant line and status
 * badge into those fields.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.specialApply.SpecialMatterApplyItem;

public class ApplyListRecyclerAdapter extends BaseRecyclerAdapter<SpecialMatterApplyItem> {

    public ApplyListRecyclerAdapter(Context context) {
        super (context, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView itself.
        return new ViewHolder(inflater.inflate(R.layout.child_special_apply_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, SpecialMatterApplyItem data, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.special_title.setText(data.getTitle());
        viewHolder.special_apply_time.setText("申请时间： "+data.getApplyTime());
        // The applicant line is name, a tilde, then class: an applicant A in class C gives "申请人： A
        // ~ C".
        viewHolder.special_apply_person_name.setText("申请人： "+data .getApplyPerson()+" ~ "+data .getApplyPersonClass());
        int status=data .getStatus();
        // Each status code picks one badge image. Code 4 and any code outside 0 to 7 have no case,
        // so the image view keeps what it showed before, which on a recycled row is the previous
        // item's badge.
        switch ( status){
            case 0:
                viewHolder .generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_pending_approval);
                break;
            case 1:
                viewHolder .generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_under_review);
                break;
            case 2:
                viewHolder .generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_audited);
                break;
            case 3:
                viewHolder .generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.mark_reject_icon);
                break;
            case 5:
                viewHolder .generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_active_cancel);
                break;
            case 6:
                viewHolder .generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_overdue);
                break;
            case 7:
                viewHolder.generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_ended);
                break;
        }
    }

    /**
     * These fields are package-private and carry no annotations here. The
     * ApplyListRecyclerAdapter$ViewHolder_ViewBinding class assigns them directly by name, so
     * renaming one needs the same change there.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView special_title;
        TextView special_apply_time;
        ImageView generaloaapprovaldeatil_statusimg;
        TextView special_apply_person_name;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
