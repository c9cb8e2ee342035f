/*
 * Binds each draft into the reused search-result row layout by copying six text values from the
 * model into the row's TextViews; the model arrives through the base adapter's bind hook.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumDraftsListModel;

/**
 * Draft rows, drawn like the search results (a draft has the same fields). Clicks and deletes are
 * handled by the drafts screen.
 */
public class technologyMuseumDraftsListAdapter extends BaseRecyclerAdapter<technologyMuseumDraftsListModel> {
    private Activity activity;

    public technologyMuseumDraftsListAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the row's root element are dropped
        // and the RecyclerView's layout manager gives the row its default params.
        return new ViewHolder(View.inflate(activity, R.layout.technologymuseum_searchlistitem_layout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, technologyMuseumDraftsListModel model, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.typeName.setText(model.getTypeName());
        // The creator's name gets the fixed label appended; a null name would show as the text
        // null.
        holder.creatorName.setText(model.getPersonName() + " 创建");
        holder.name.setText(model.getName());
        holder.readNum.setText(model.getReadNum());
        holder.commentNum.setText(model.getCommentNum());
        // The publish time is shown exactly as the model returns it, with no date formatting.
        holder.date.setText(model.getPublishTime());
    }

    /**
     * Finds the six TextViews once per inflated row, so binding a recycled row only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeName;
        TextView creatorName;
        TextView name;
        TextView readNum;
        TextView commentNum;
        TextView date;

        ViewHolder(View view) {
            super(view);
            typeName = (TextView) view.findViewById(R.id.technologymuseum_searchlistitem_typename);
            creatorName = (TextView) view.findViewById(R.id.technologymuseum_searchlistitem_creatername);
            name = (TextView) view.findViewById(R.id.technologymuseum_searchlistitem_name);
            readNum = (TextView) view.findViewById(R.id.technologymuseum_searchlistitem_readnum);
            commentNum = (TextView) view.findViewById(R.id.technologymuseum_searchlistitem_commentnum);
            date = (TextView) view.findViewById(R.id.technologymuseum_searchlistitem_date);
        }
    }
}
