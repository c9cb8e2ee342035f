/*
 * Fills the resource rows of one list on the resource screen; the list type is fixed at
 * construction. Every row shows type name, creator, title, read and comment counts and publish
 * time. Only type 0 rows show the collect control, and tapping it reports action 0 with the row's
 * model and position to the listener set by setActionListener. After the caller has cancelled a
 * collection, it removes the row by model through removeItem.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;

/**
 * Resource rows of one page of the resource screen: type 0 is "我的收藏", whose rows offer to cancel
 * the collection (action 0), type 1 is "资源库".
 */
public class technologyMeseumResourceListAdapter extends BaseRecyclerAdapter<technologyMuseumResourceListModel> {
    private Activity activity;
    /**
     * 0 shows the collect control on every row; any other value hides it.
     */
    private int type;
    /**
     * May be null, in which case taps on the collect control are ignored.
     */
    private ResourceActionListener actionListener;

    public technologyMeseumResourceListAdapter(Activity activity, int type) {
        super(activity, 2);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the XML root are not applied to the
        // row.
        return new ViewHolder(View.inflate(activity, R.layout.technologymuseum_resourcelistitem_layout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final technologyMuseumResourceListModel model, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.typeName.setText(model.getTypeName());
        holder.creatorName.setText(model.getPersonName() + " 创建");
        holder.name.setText(model.getName());
        holder.readNum.setText(model.getReadNum());
        holder.commentNum.setText(model.getCommentNum());
        holder.date.setText(model.getPublishTime());
        // Set on every bind, because a row view can be recycled from any position.
        holder.collect.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this row's model and its position at bind time.
        holder.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(0, model, position);
                }
            }
        });
    }

    public void setActionListener(ResourceActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Drops a resource whose collection was cancelled.
     */
    public void removeItem(technologyMuseumResourceListModel resource) {
        // Finds the model with equals in the current data, so the row is found even if positions
        // have moved since it was bound. A model that is no longer present gives -1.
        removeItem(mData.indexOf(resource));
    }

    public interface ResourceActionListener {
        /**
         * type names the action; 0, cancel collection, is the only one this adapter sends.
         */
        void onAction(int type, technologyMuseumResourceListModel resource, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeName;
        TextView creatorName;
        TextView name;
        TextView readNum;
        TextView commentNum;
        TextView date;
        TextView collect;

        ViewHolder(View view) {
            super(view);
            typeName = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_typename);
            creatorName = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_creatername);
            name = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_name);
            readNum = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_readnum);
            commentNum = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_commentnum);
            date = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_date);
            collect = (TextView) view.findViewById(R.id.technologymuseum_resourcelistitem_collect);
        }
    }
}
