/*
 * Shows search results as rows of read-only text: the type name, the creator, the name, read and
 * comment counts, and the publish time. onCreateItemViewHolder inflates the row, the holder binds
 * its views through the matching binding class, and onBindViewHolder copies the model's values
 * into them. No click handling is attached to these rows.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumSearchListModel;

public class technologyMuseumSearchListAdapter extends BaseRecyclerAdapter<technologyMuseumSearchListModel> {
    /**
     * Context used to inflate each row.
     */
    private Activity activity;

    public technologyMuseumSearchListAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.technologymuseum_searchlistitem_layout, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, technologyMuseumSearchListModel model, int position) {
        // Every field is overwritten on each bind, so nothing from a recycled row's earlier result
        // can remain.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.technologymuseum_searchlistitem_typename.setText(model.getTypeName());
        // The creator's name is followed by a fixed suffix.
        holder.technologymuseum_searchlistitem_creatername.setText(model.getPersonName()+" 创建");
        holder.technologymuseum_searchlistitem_name.setText(model.getName());
        holder.technologymuseum_searchlistitem_readnum.setText(model.getReadNum());
        holder.technologymuseum_searchlistitem_commentnum.setText(model.getCommentNum());
        holder.technologymuseum_searchlistitem_date.setText(model.getPublishTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView technologymuseum_searchlistitem_typename;
        TextView technologymuseum_searchlistitem_creatername;
        TextView technologymuseum_searchlistitem_name;
        TextView technologymuseum_searchlistitem_readnum;
        TextView technologymuseum_searchlistitem_commentnum;
        TextView technologymuseum_searchlistitem_date;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
