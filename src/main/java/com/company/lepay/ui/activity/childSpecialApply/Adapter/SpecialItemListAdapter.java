/*
 * Shows a list of special matters, one row per SpecialMatterItemModle with a round icon, a title
 * and a remark. The base adapter calls createItemViewHolder to inflate each row and bindItem to
 * fill it. The ViewHolder's fields are filled by ButterKnife through the generated binding. Icons
 * load through Glide, which shows a default drawable while loading or when loading fails.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.specialApply.SpecialMatterItemModle;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecialItemListAdapter extends BaseRecyclerAdapter<SpecialMatterItemModle> {
    private Activity activity;
    public SpecialItemListAdapter(Activity activity, int type) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params to the row while leaving attachment to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.child_special_home_listitem_layout, parent, false));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, SpecialMatterItemModle item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.special_home_title.setText(item.getTitle());
        viewHolder.special_home_desc.setText(item.getRemark());
        // context is inherited from the base adapter, while inflation above uses the activity
        // field.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                .load(item.getIcon());
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.lepay_icon_nav_icon_default)
                        .error(R.drawable.lepay_icon_nav_icon_default));
        // Loading into the holder's view replaces any earlier request on that recycled view, so a
        // reused row does not end up with another item's icon.
        requestBuilder.into(viewHolder.special_header);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView special_header;

        TextView special_home_title;
        TextView special_home_desc;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
