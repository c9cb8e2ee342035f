/*
 * Lists card consumption or recharge records in a RecyclerView with a footer row after them.
 * setData replaces the rows and addData appends more, while the footer shows load-more or no-more
 * text depending on footerState. displayMode, fixed at construction, chooses whether a row's
 * description is its remark or its type name.
 */
package com.company.lepay.ui.activity.campusRecharge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.ConsumptionRechargeBean;
import com.company.lepay.ui.viewholder.FooterViewHolder;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionRechargeAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<ConsumptionRechargeBean> items;
    /**
     * A value of 1 shows load_more text, 2 shows no_more, and any other value leaves the footer
     * empty.
     */
    private int footerState;// 脚部状态
    /**
     * A value of 1 shows each record's remark; any other value shows its type name.
     */
    private int displayMode;

    public ConsumptionRechargeAdapter(Activity activity, int displayMode) {
        this.activity = activity;
        this.displayMode = displayMode;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * rows.
     */
    public void setData(List<ConsumptionRechargeBean> items) {
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer, so 3 records give a count of 4. Before setData
        // there is no list, and nothing is shown, not even the footer.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the footer in the last slot and type 1 every record before it;
        // onCreateViewHolder uses the same numbers.
        if (position == getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Uses the same last-position test as getItemViewType, so each cast matches the holder
        // onCreateViewHolder made.
        if (i == getItemCount() - 1) {
            ((FooterViewHolder) holder).footerText.setText(getFooterText());
        } else {
            ((ConsumptionRechargeAdapter.ViewHolder) holder).bind(items.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 0 为脚部，1 为列表条目
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView.ViewHolder holder = null;
        switch (i) {
            case 0:
                View footerView = inflater.inflate(R.layout.item_footer, viewGroup, false);
                holder = new FooterViewHolder(footerView);
                break;
            case 1:
                View itemView = inflater.inflate(R.layout.item_consumption_recharge, viewGroup, false);
                holder = new ViewHolder(itemView);
                break;
            default:
                break;
        }
        return holder;
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    /**
     * setData must have run first, because items stays null until then.
     */
    public void addData(List<ConsumptionRechargeBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 获取脚部文字
     */
    private String getFooterText() {
        String text = "";
        if (footerState == 1) {
            text = activity.getString(R.string.load_more);
        } else if (footerState == 2) {
            text = activity.getString(R.string.no_more);
        }
        return text;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcrTime;
        TextView tvIcrDesc;
        TextView tvIcrMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ConsumptionRechargeBean bean) {
            // A time of 0 shows "-"; other values are seconds, multiplied by 1000L to give
            // milliseconds.
            if (bean.getTime() == 0) {
                tvIcrTime.setText("-");
            } else {
                String time = DateUtils.formatTime(bean.getTime() * 1000L);
                tvIcrTime.setText(time);
            }
            // Money is in cents: 250 becomes "2.5" before formatMoney is applied.
            String money = DateUtils.formatMoney(bean.getMoney() / 100.0 + "");
            tvIcrMoney.setText(money);
            if (displayMode == 1) {
                tvIcrDesc.setText(bean.getRemark()+"");
            } else {
                tvIcrDesc.setText(bean.getTypeName());
            }
        }
    }
}
