/*
 * Shows home page icons from MainTitleModel entries in a RecyclerView and passes the tapped model
 * to an OnIconClickListener. setModels copies the given list into the adapter and refreshes. Each
 * bind loads the entry's icon URL with Glide into the holder's ImageView and sets the label. An
 * entry with an empty code is drawn as a "more" tile, with its own fallback icon and a fixed label
 * in place of the model's name.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.MainTitleModel;

import java.util.ArrayList;
import java.util.List;

public class HomePageIconAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MainTitleModel> models;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnIconClickListener itemClickListener = null;

    public HomePageIconAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(models.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_title, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void onItemClick(View view) {
            // -1 is RecyclerView.NO_POSITION, which appears while the item is being removed or
            // before a refresh has been laid out. Such clicks are dropped instead of indexing the
            // list with -1.
            int position = getAdapterPosition();
            if (itemClickListener != null && position != -1)
                itemClickListener.onIconClick(models.get(position));
        }

        public void bind(MainTitleModel model) {
            // A null or empty code selects the more tile. For example, a model with code "" gets
            // the 更多 label and the homepage_icon_more image even if it has a name.
            if (TextUtils.isEmpty(model.getCode())) {
                Glide.with(context)
                        .asDrawable()
                        .load(model.getIconUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.homepage_icon_more)
                                .placeholder(R.drawable.homepage_icon_more))
                        .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200))
                        .into(imageView);
                textView.setText("更多");
            } else {
                // The same drawable is both the placeholder and the error image, so the slot shows
                // it while the icon loads and again if the URL fails.
                Glide.with(context)
                        .asDrawable()
                        .load(model.getIconUrl())
                        .apply(new RequestOptions().error(R.drawable.lepay_icon_nav_icon_default)
                                .placeholder(R.drawable.lepay_icon_nav_icon_default))
                        .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200))
                        .into(imageView);
                textView.setText(model.name);
            }

        }
    }

    public void setItemClickListener(OnIconClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setModels(List<MainTitleModel> models) {
        // The adapter keeps its own copy, so later edits to the caller's list do not appear until
        // setModels runs again. Passing null throws from addAll.
        if (this.models == null) {
            this.models = new ArrayList<>();
        } else {
            this.models.clear();
        }

        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public interface OnIconClickListener {
        void onIconClick(MainTitleModel model);
    }

}
