/*
 * Shows a list of SuggestEntity items, each as a question with its time and, when an answer
 * exists, a divider and the reply text. onCreateItemViewHolder inflates the item layout, and the
 * ViewHolder's views are bound through ButterKnife. onBindViewHolder then fills those views for
 * each position, using the inflater and context inherited from BaseRecyclerAdapter.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.SuggestEntity;

public class AppSuggestRecyclerAdapter extends BaseRecyclerAdapter<SuggestEntity> {


    public AppSuggestRecyclerAdapter(Context context) {
        super(context, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_app_suggest_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final SuggestEntity data, int position) {
        ViewHolder p_viewHolder = (ViewHolder) holder;

        // A null or empty question is shown as empty text, and the quiz time below follows the
        // same rule.
        p_viewHolder.suggestTitle.setText(TextUtils.isEmpty(data.getQuestion()) ? "" : data.getQuestion());

        p_viewHolder.suggestTime.setText(TextUtils.isEmpty(data.getQuizTime()) ? "" : data.getQuizTime());

        // Both branches set visibility explicitly because holders are recycled; otherwise a holder
        // that last showed an answered item would keep its divider and reply visible for an
        // unanswered one. For example, the answer "ok" shows the fixed label followed by "ok",
        // while a null or "" answer hides both views.
        if(!TextUtils.isEmpty(data.getAnswer())) {//已回复
            p_viewHolder.suggestDivideLine.setVisibility(View.VISIBLE);

            p_viewHolder.suggestReplay.setVisibility(View.VISIBLE);
            p_viewHolder.suggestReplay.setText("已回复：" + (!TextUtils.isEmpty(data.getAnswer()) ? data.getAnswer() : ""));
        }else{
            p_viewHolder.suggestDivideLine.setVisibility(View.GONE);
            p_viewHolder.suggestReplay.setVisibility(View.GONE);
        }
    }

    /**
     * These package-private fields are filled by AppSuggestRecyclerAdapter$ViewHolder_ViewBinding
     * when ButterKnife.bind runs in the constructor, and they stay null before that.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView suggestTitle;
        TextView suggestTime;
        View suggestDivideLine;
        TextView suggestReplay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
