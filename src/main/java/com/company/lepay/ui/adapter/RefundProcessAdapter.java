/*
 * Lists the steps of a refund, each row showing a description, a remark and a formatted time.
 * setProcesses copies the steps into the adapter's own list and refreshes. onBindViewHolder fills
 * the row through ViewHolder.bind, then shows or hides the connecting lines by position.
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
import com.company.lepay.model.entity.WbOrderDetail;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundProcessAdapter extends RecyclerView.Adapter {

    private List<WbOrderDetail.RefundProcess> processes;
    private Context context;

    public RefundProcessAdapter(Context context) {
        this.context = context;
    }

    public void setProcesses(List<WbOrderDetail.RefundProcess> processes) {
        if(this.processes != null){
            this.processes.clear();
        } else {
            this.processes = new ArrayList<>();
        }
        // Copying means the caller can reuse or clear its own list without affecting the rows.
        this.processes.addAll(processes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(this.processes == null){
            return 0;
        }
        return this.processes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(this.processes.get(position));
        // The last row hides its lower line and the first row its upper one. With 3 steps, row 0
        // shows only the lower line, row 1 shows both and row 2 shows only the upper line.
        if(position == this.processes.size() -1){
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

        if(position == 0){
            // INVISIBLE rather than GONE keeps the space the top line takes in the layout.
            viewHolder.viewLineTop.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewLineTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_refund_process, (ViewGroup)parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View viewLine;
        TextView tvProcess;
        TextView tvReason;
        TextView tvTime;
        View viewLineTop;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Multiplying by a long literal keeps the millisecond value in long arithmetic:
         * 1,600,000,000 becomes 1,600,000,000,000, which is beyond int range. The description and
         * remark go into the two other text views.
         */
        public void bind(WbOrderDetail.RefundProcess refundProcess){
            // time is given in seconds
            tvTime.setText(DateUtils.format(refundProcess.getTime()*1000l,"yyyy-MM-dd HH:mm:ss"));
            tvProcess.setText(refundProcess.getDesc());
            tvReason.setText(refundProcess.getRemark());

        }
    }
}
