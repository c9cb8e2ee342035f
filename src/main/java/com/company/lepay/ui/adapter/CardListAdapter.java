/*
 * Shows a list of Student cards in a RecyclerView: each row shows the name, the school, a card
 * background chosen by card status, and a portrait that falls back to the name text when it can't
 * be loaded. setStudents supplies the list and redraws it. onCreateViewHolder inflates item_card,
 * and ViewHolder binds its fields through ButterKnife. onBindViewHolder fills the fields and loads
 * both images with Glide using the stored Context. Row clicks go to the optional
 * CardItemClickListener with the row's adapter position.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CardItemClickListener itemClickListener = null;
    private List<Student> students;
    private Context context;

    public CardListAdapter(Context c) {
        context = c;
    }

    @Override
    public int getItemCount() {
        // With no list set yet the adapter reports zero rows, so onBindViewHolder is never asked
        // for an item from a null list.
        return students == null ? 0 : students.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        final Student item = students.get(position);
        // A null entry returns early, so a recycled holder keeps whatever the previous row put in
        // it.
        if (item == null) {
            return;
        }
        vh.tvUserName.setText(item.getName());
        vh.tvSchoolName.setText(item.getSchoolName());
        // Card status 0 always shows the error background. Any other status shows the remote
        // background image, or the default one when its URL is empty.
        if (item.getIcCardStatus() == 0) {
            vh.iv_bg.setImageResource(R.drawable.mycard_error_background);
        } else {
            if (TextUtils.isEmpty(item.getIcCardBackground())) {
                vh.iv_bg.setImageResource(R.drawable.mycard_backgrud_default);
            } else {
                com.bumptech.glide.RequestBuilder<Drawable> requestBuilder =
                        com.bumptech.glide.Glide.with(context).load(item.getIcCardBackground());
                // The default background stands in while loading and after a failed load.
                requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.mycard_backgrud_default).placeholder(R.drawable.mycard_backgrud_default));
                requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200));
                requestBuilder.into(vh.iv_bg);
            }
        }

        vh.tv_name_head.setText(item.getName());
        // All three views are made visible again before loading, because a recycled holder may
        // still have one of them hidden by the previous row's listener callback.
        vh.tv_school_logo.setVisibility(View.VISIBLE);
        vh.tv_school_logo_default.setVisibility(View.VISIBLE);
        vh.tv_name_head.setVisibility(View.VISIBLE);
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder =
                com.bumptech.glide.Glide.with(context).load(item.getPortrait());
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.card_shcool_logo).placeholder(R.drawable.card_shcool_logo));
        requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().dontTransition());
        // On success the name text is hidden and the portrait is shown. On failure the portrait
        // view is hidden and the name text is shown. Returning false in both callbacks lets Glide
        // carry on with its normal handling of the target.
        requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                vh.tv_name_head.setVisibility(View.GONE);
                vh.tv_school_logo.setImageDrawable(resource);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                vh.tv_school_logo.setVisibility(View.GONE);
                vh.tv_name_head.setVisibility(View.VISIBLE);
                return false;
            }
        });
        requestBuilder.into(vh.tv_school_logo);
        // Each bind replaces the old listener. It reads the position when clicked, so it follows
        // rows that moved after binding.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    int position = vh.getAdapterPosition();
                    itemClickListener.onItemClick(vh.itemView, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView =
                LayoutInflater.from(context).inflate(R.layout.item_card, (RecyclerView) viewGroup, false);
        return new ViewHolder(rootView);
    }

    public void setOnItemClickListener(CardItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setStudents(List<Student> students) {
        // The list is kept by reference, not copied, and the whole list is redrawn.
        this.students = students;
        notifyDataSetChanged();
    }

    public interface CardItemClickListener {
        void onItemClick(View v, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserName;
        TextView tvSchoolName;
        ImageView iv_bg;
        CircleImageView tv_school_logo;
        CircleImageView tv_school_logo_default;
        ImageView iv_bg_more;
        TextView tv_name_head;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
