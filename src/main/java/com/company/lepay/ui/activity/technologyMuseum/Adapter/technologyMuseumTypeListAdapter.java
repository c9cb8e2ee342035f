/*
 * Lists the entries of one type, with each row showing the name, read and comment counts, and the
 * publish time. The list type given to the constructor decides whether each row also shows its
 * creator. onCreateItemViewHolder inflates rows, the holder binds its views through the matching
 * binding class, and onBindViewHolder fills them from the model.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumTypeListModel;

public class technologyMuseumTypeListAdapter extends BaseRecyclerAdapter<technologyMuseumTypeListModel> {
    private Activity activity;
    /**
     * Fixed at construction and never changed afterwards, so showing a different list type needs a
     * new adapter.
     */
    private int listType;

    public technologyMuseumTypeListAdapter(Activity activity, int listType) {
        super(activity, 2);
        this.activity = activity;
        this.listType = listType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the row's root layout parameters are not
        // resolved against the list.
        View view = View.inflate(activity, R.layout.technologymuseum_typelistitem_layout, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, technologyMuseumTypeListModel model, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // the creator row is shown only for list types 0 and 1
        holder.technologymuseum_typelistitem_creatername_layout.setVisibility((listType == 0 || listType == 1) ? View.VISIBLE : View.GONE);
        // The creator text is filled in for every list type, even when its row is hidden for that
        // type.
        holder.technologymuseum_typelistitem_creatername.setText(model.getPersonName() + " 创建");
        holder.technologymuseum_typelistitem_name.setText(model.getName());
        // The read count, comment count and date are copied as they are, with no formatting or
        // clamping.
        holder.technologymuseum_typelistitem_readnum.setText(model.getReadNum());
        holder.technologymuseum_typelistitem_commentnum.setText(model.getCommentNum());
        holder.technologymuseum_typelistitem_date.setText(model.getPublishTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole creator row, toggled as a unit by onBindViewHolder according to the list type.
         */
        LinearLayout technologymuseum_typelistitem_creatername_layout;
        TextView technologymuseum_typelistitem_creatername;
        TextView technologymuseum_typelistitem_name;
        TextView technologymuseum_typelistitem_readnum;
        TextView technologymuseum_typelistitem_commentnum;
        TextView technologymuseum_typelistitem_date;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
