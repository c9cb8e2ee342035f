/*
 * Lists homework entries in a RecyclerView, followed by one footer row that shows a load-more or
 * no-more message, and opens HomeworkDetailActivity for a tapped entry. The footer always sits at
 * the last position, one past the data, and its text comes from footerState, which callers change
 * through setFooterState. Entries are grouped by HomeWork.getSection. Through the SectionIndexer
 * methods, only the first entry in the list with a given section shows the title header.
 * setHomeworks has to run before addHomeworks, which appends to the list that setHomeworks
 * creates.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.HomeWork;
import com.company.lepay.ui.activity.homework.HomeworkDetailActivity;
import com.company.lepay.ui.viewholder.FooterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter implements SectionIndexer {

    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Footer states. Any other value, including the initial 0, leaves the footer text empty.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_NOT_MORE = 2;

    private Context context;
    private List<HomeWork> homeworks;

    private int footerState;

    public HomeworkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (homeworks != null) {
            // One extra row is added for the footer. For example, 3 homeworks give 4 rows, with
            // the footer at position 3. With no list set, the count is 0 and not even the footer
            // appears.
            return homeworks.size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a set but empty list, position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // Refreshes every row, although only the footer text depends on this state.
        notifyDataSetChanged();
    }

    public List<HomeWork> getHomeworks() {
        return homeworks;
    }

    public void addHomeworks(List<HomeWork> homeworks) {
        // Appends without creating the list, so this throws if setHomeworks has not run yet.
        this.homeworks.addAll(homeworks);
        notifyDataSetChanged();
    }

    public void setHomeworks(List<HomeWork> homeworks) {
        if (this.homeworks == null) {
            this.homeworks = new ArrayList<>();
        } else {
            this.homeworks.clear();
        }

        this.homeworks.addAll(homeworks);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView rv = (RecyclerView) parent;
        RecyclerView.ViewHolder holder = null;
        final LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_ITEM:
                View itemView = inflater.inflate(R.layout.item_release_homework, parent, false);
                holder = new ReleaseHomeworkViewHolder(itemView);
                break;
            case TYPE_FOOTER:
                itemView = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This check matches getItemViewType, so each cast below matches the holder type that
        // onCreateViewHolder built for that position.
        if (position == getItemCount() - 1) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            holder.footerText.setText(buildFooterText());
            return;
        }
        ReleaseHomeworkViewHolder holder = (ReleaseHomeworkViewHolder) viewHolder;
        HomeWork homeWork = homeworks.get(position);
        // Example: with sections 5, 5, 7 at positions 0, 1 and 2, positions 0 and 2 are the first
        // of their section and show the title, while position 1 hides it.
        int section = getSectionForPosition(position); //根据当前位置获取分类的序号
        int positionForSection = getPositionForSection(section); //获取第一次出现这个分类的位置
        if (position == positionForSection) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(homeWork.getTitle());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        // INVISIBLE, unlike GONE, keeps the label's space, so the row layout does not shift when
        // the label is absent.
        holder.item_release_homework_status.setVisibility(homeWork.isHasApply() ? View.VISIBLE : View.INVISIBLE);

        Glide.with(context)
                .load(homeWork.getSubjectPic())
                .apply(new RequestOptions()
                        .error(R.drawable.teacher_homework_icon_other)
                        .placeholder(R.drawable.teacher_homework_icon_other)
                        .circleCrop())
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200))
                .into(holder.ivSubject);

        holder.tvSubject.setText(homeWork.getSubjectName() + "作业");
    }

    class ReleaseHomeworkViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSubject;
        TextView tvTitle;
        TextView tvSubject;
        TextView item_release_homework_status;
        RelativeLayout itemHomework;

        ReleaseHomeworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onViewClicked() {
            int position = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, which appears while the item is being removed or
            // before a refresh is laid out.
            if (position == -1) {
                return;
            }
            HomeWork homeWork = homeworks.get(getAdapterPosition());
            if (homeWork != null) {
                context.startActivity(
                        new Intent(context, HomeworkDetailActivity.class)
                                .putExtra("detailId", homeWork.getId()));
            }
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A linear scan from the start, so each bound row costs time proportional to the list
        // size. Returns -1 when no entry has the section.
        for (int i = 0; i < homeworks.size(); i++) {
            HomeWork homeWork = homeworks.get(i);
            int section = homeWork.getSection();
            if (section == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The footer position is past the end of homeworks and would throw here. onBindViewHolder
        // calls this only for data rows.
        HomeWork homeWork = homeworks.get(position);
        return homeWork.getSection();
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered. The section methods serve only to place the title
        // headers.
        return new Object[0];
    }

    private String buildFooterText() {
        String footerText = "";
        // Any other footer state returns the empty string.
        if (footerState == STATE_LOADING) {
            footerText = context.getString(R.string.load_more);
        } else if (footerState == STATE_NOT_MORE) {
            footerText = context.getString(R.string.no_more);
        }
        return footerText;
    }
}
