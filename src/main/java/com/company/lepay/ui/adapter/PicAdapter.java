/*
 * Lists picked photos followed by one extra cell that acts as the add-photo button. Every position
 * uses the same layout. onBindViewHolder shows the add icon with no delete icon at the last
 * position, and a loaded photo with a delete icon elsewhere. Clicks go from the binding class to
 * ViewHolder.onViewClicked and then to the OnItemClickListener with the adapter position, where
 * position pics.size() is the add button.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.company.lepay.R;
import com.company.lepay.model.entity.Pic;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter {
    private List<Pic> pics;
    private Context context;

    private OnItemClickListener itemClickListener = null;

    public PicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until setPics runs there are no cells at all, not even the add button.
        if(pics == null){
            return 0;
        }
        // the last item is the "add photo" button
        return pics.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        if(position == getItemCount() -1){
            // This branch hides the delete icon and bindPic shows it again, so a reused holder is
            // right whichever role it had before.
            viewHolder.ivDelete.setVisibility(View.GONE);
            viewHolder.photoTemp.setImageResource(R.drawable.teacher_homework_icon_add);
        } else {
            viewHolder.bindPic(pics.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_add_photo, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView photoTemp;
        ImageView ivDelete;
        RelativeLayout layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bindPic(Pic pic){
            Glide.with(context)
                    .load(pic.getUrl())
                    .into(photoTemp);
            ivDelete.setVisibility(View.VISIBLE);
        }

        public void onViewClicked(View view) {
            if(itemClickListener == null){
                return;
            }
            // RecyclerView reports -1 when the holder has no current data position, for example
            // just after a removal, and such clicks are dropped.
            if(getAdapterPosition() == -1){
                return;
            }
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    public List<Pic> getPics() {
        if(pics != null){
            return pics;
        } else {
            // The empty list returned when pics is null is not stored, so adding to it does not
            // change the adapter.
            return new ArrayList<Pic>();
        }
    }

    public void setPics(List<Pic> pics) {
        if(this.pics != null){
            this.pics.clear();
        } else {
            this.pics = new ArrayList<>();
        }
        // Copies into the adapter's own list, so later changes to the argument do not show up
        // here.
        this.pics.addAll(pics);
        notifyDataSetChanged();
    }

    public void  addPic(Pic pic){
        this.pics.add(pic);
        notifyDataSetChanged();
    }

    public void removePic(int position){
        pics.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed index onward so later cells report their shifted positions.
        // With 3 photos, removing index 1 leaves 3 cells (2 photos plus the add button) and
        // rebinds from index 1.
        notifyItemRangeChanged(position, getItemCount());
    }
}
