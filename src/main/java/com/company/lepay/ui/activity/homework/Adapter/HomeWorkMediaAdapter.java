/*
 * Shows LocalMedia thumbnails in a RecyclerView, optionally followed by a trailing add tile, and
 * routes taps to deletion, adding, video playback or image preview. getItemCount decides whether
 * the add slot exists, and bind and onViewClicked each work out that same condition again from
 * mediaList, addDisabled and maxCount, so all three must stay in step. Until setMediaList is
 * called, mediaList is null and getItemCount returns 0, so no row is bound. Deleting edits the
 * adapter's list in place and reports the index to the listener; adding items is left entirely to
 * the listener.
 */
package com.company.lepay.ui.activity.homework.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkMediaAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<LocalMedia> mediaList;
    private boolean showAddButton;
    /**
     * When true, no add slot is appended even if the list has room.
     */
    private boolean addDisabled=false;
    /**
     * Once the list reaches this size the add slot disappears; with 9 items and showAddButton the
     * count is 9, not 10.
     */
    private int maxCount = 9;
    /**
     * Thumbnail edge in dp, converted to pixels in bind; -1 leaves the layout's own size.
     */
    private int thumbnailSize =-1;
    private OnMediaActionListener listener=null;

    /**
     * Chooses the red or plain border drawable in bind.
     */
    private boolean useRedSelection;

    public HomeWorkMediaAdapter(Context context, boolean showAddButton,int thumbnailSize) {
        this.context = context;
        this.showAddButton=showAddButton;
        this.thumbnailSize=thumbnailSize;
    }

    @Override
    public int getItemCount() {
        if (mediaList==null)
            return 0;
        // Example: 3 items with showAddButton give 4 rows, and row 3 is the add tile.
        if (showAddButton && !addDisabled && mediaList.size()<maxCount)
            return mediaList.size()+1;
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds this ViewHolder type.
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both media rows and the add tile; viewType is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.homework_file_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout homework_file_item_layout;

        ImageView homework_file_item_temp;

        TextView homework_file_item_time;

        ImageView homework_file_item_delete;

        ViewHolder(View itemView) {
            super(itemView);
            // The generated binding fills the four fields and hooks the thumbnail and delete icon
            // to onViewClicked and onDelete.
            ButterKnife.bind(this,itemView);
        }

        public void bind(int position){
            // The size is reapplied on every bind because holders are recycled between rows.
            if(thumbnailSize != -1){
                ViewGroup.LayoutParams layoutParams = homework_file_item_temp.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px( context, thumbnailSize);
                layoutParams.height = DensityUtil.dip2px( context, thumbnailSize);
                homework_file_item_temp.setLayoutParams(layoutParams);
            }
            //选择底图边框
            homework_file_item_layout.setBackgroundResource(useRedSelection ? R.drawable.bg_edit_select_red_transparent : R.drawable.bg_edit_select_transparent);
            if (showAddButton){//可编辑时显示删除按钮
                homework_file_item_delete.setVisibility(View.VISIBLE);
                // Here position equals mediaList.size(), so returning before the Glide load keeps
                // mediaList from being indexed past its end.
                if (mediaList.size()<maxCount&&!addDisabled&&position==getItemCount()-1){//最后一项为添加按钮
                    homework_file_item_delete.setVisibility(View.GONE);//隐藏删除按钮
                    homework_file_item_temp.setImageResource(R.drawable.teacher_homework_icon_add);
                    return;//仅显示添加图标
                }
            }else{
                homework_file_item_delete.setVisibility(View.GONE);
            }
            //视频显示时长
            if (mediaList.size()>0){
                // The time label is shown only for a video type. Its text comes from getDuration()
                // or getLocalVideoDuration(getPath()), depending on isHttp(getPath()).
                if(mediaList.size()>=maxCount){//已达上限
                    // Visibility is set on every bind because a recycled holder may still show a
                    // label from an earlier video row.
                    homework_file_item_time.setVisibility(com.luck.picture.lib.config.PictureMimeType.isVideo(mediaList.get(position).getPictureType()) ? View.VISIBLE : View.GONE);
                    if (com.luck.picture.lib.config.PictureMimeType.isVideo(mediaList.get(position).getPictureType())){
                        homework_file_item_time.setText(DateUtils.timeParse(com.luck.picture.lib.config.PictureMimeType.isHttp(mediaList.get(position).getPath()) ? mediaList.get(position).getDuration() : com.luck.picture.lib.config.PictureMimeType.getLocalVideoDuration(mediaList.get(position).getPath())));
                    }
                }
                else if (position<maxCount){//和上面一样
                    homework_file_item_time.setVisibility(com.luck.picture.lib.config.PictureMimeType.isVideo(mediaList.get(position).getPictureType()) ? View.VISIBLE : View.GONE);
                    if (com.luck.picture.lib.config.PictureMimeType.isVideo(mediaList.get(position).getPictureType())){
                        homework_file_item_time.setText(DateUtils.timeParse(com.luck.picture.lib.config.PictureMimeType.isHttp(mediaList.get(position).getPath()) ? mediaList.get(position).getDuration() : com.luck.picture.lib.config.PictureMimeType.getLocalVideoDuration(mediaList.get(position).getPath())));
                    }
                }
            }
            // The path may be a local file or a URL; the default drawable shows while loading and
            // on failure, followed by a 200 ms crossfade.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(mediaList.get(position).getPath());
            requestBuilder.apply(new RequestOptions().transform(new CenterCrop())
                    .error(R.drawable.homepage_default)
                    .placeholder(R.drawable.homepage_default));
            requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200));
            requestBuilder.into(homework_file_item_temp);
        }

        public void onDelete(){
            // Returns at once when ClickThrottle.isFastClick(200) reports a too-quick repeat tap.
            if (ClickThrottle.isFastClick(200))return;
            // NO_POSITION appears while the row is being removed or the layout is pending, and
            // then there is nothing to delete.
            if (getAdapterPosition() != RecyclerView.NO_POSITION){
                int position = getAdapterPosition();
                // Example: with 9 of 9 items there are 9 rows; after the removal, 8 items plus the
                // add slot also make 9, which triggers the insert below.
                int countBefore = getItemCount();
                mediaList.remove(position);
                notifyItemRemoved(position);
                // A full list gets its add slot back, so the count stays and the slot is inserted.
                if (getItemCount() == countBefore) notifyItemInserted(getItemCount() - 1);
                // This rebinds the rows after the removed one so their stored positions match.
                notifyItemRangeChanged(position,getItemCount());
                if(listener!=null){
                    // The listener receives the removed index after the list has already shrunk.
                    listener.onItemRemoved(position);
                }
            }
        }

        public void onViewClicked(View view){
            if (ClickThrottle.isFastClick(200))return;
            int adapterPosition=getAdapterPosition();
            //图片点击的位置
            if(adapterPosition ==RecyclerView.NO_POSITION){
                return;
            }
            // The tap is on the add tile only when it is the last row and lies past the media
            // list. Example: with 3 items, row 3 gives 3+1>3.
            if (showAddButton&& adapterPosition ==getItemCount()-1&& adapterPosition +1>mediaList.size()){//点击最后的添加按钮
                if (listener!=null){
                    listener.onAddClicked(view, adapterPosition);
                }
            }else if (com.luck.picture.lib.config.PictureMimeType.isPictureType(mediaList.get(adapterPosition).getPictureType())==2){//选择的是视频文件
                // On Wi-Fi the video plays directly; on other networks the user is asked first.
                if (NetworkUtil.isWifi(context)){
                    Intent intent = new Intent(context, PictureVideoPlayActivity.class);
                    intent.putExtra("video_path",mediaList.get(adapterPosition).getPath());
                    context.startActivity(intent);
                }
                else {
                    AlertDialog.Builder builder = AlertDialogs.create(context);
                    builder.setMessage("当前非Wifi环境,是否继续播放视频?");
                    // The dialog is not cancelable, so only its two buttons close it.
                    builder.setCancelable(false);
                    int clickedPosition = adapterPosition;
                    builder.setPositiveButton("播放", new AbstractDialogClickListener() {
                        @Override
                        protected void handleClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, PictureVideoPlayActivity.class);
                            intent.putExtra("video_path",mediaList.get(clickedPosition).getPath());
                            context.startActivity(intent);
                        }
                    });
                    // A null listener means the negative button just dismisses the dialog.
                    builder.setNegativeButton("取消",null);
                    builder.show();
                }
            }else {//选择的是图片
                Intent intent=new Intent(context, SpaceImageDetailActivity.class);
                ArrayList<String> images=new ArrayList<String>();//存放图片路径的list
                // Counts the videos ahead of the tapped row, so the adapter index can be mapped to
                // an index in images.
                int videosBefore=0;
                //收集非视频文件的路径，并记录视频所在位置
                for (int i = 0; i<mediaList.size(); i++) {
                    if (com.luck.picture.lib.config.PictureMimeType.isPictureType(mediaList.get(i).getPictureType())==2){//视频
                        if (i<adapterPosition) videosBefore++;
                    }else{
                        images.add(mediaList.get(i).getPath());
                    }
                }
                //传递给预览界面
                intent.putExtra("images", images);
                // Only non-video paths are sent, so the tapped position is shifted back by the
                // number of videos before it. Example: [image, video, image] with a tap on 2 sends
                // index 1.
                intent.putExtra("position", adapterPosition-videosBefore);
                //获取当前item图片在屏幕上的位置
                int locationX[]=new int[2];
                // The thumbnail's screen position and size are sent to SpaceImageDetailActivity
                // together with the paths.
                homework_file_item_temp.getLocationOnScreen(locationX);
                intent.putExtra("locationX", locationX[0]);
                intent.putExtra("locationY", locationX[1]);
                intent.putExtra("width", homework_file_item_temp.getWidth());
                intent.putExtra("height", homework_file_item_temp.getHeight());
                context.startActivity(intent);
            }
        }

    }
    /**
     * Receives deletions and add-tile taps; the adapter never adds items itself.
     */
    public interface OnMediaActionListener{
        void onItemRemoved(int position);
        void onAddClicked(View view,int position);
    }
    public void setListener(OnMediaActionListener listener){
        // Null is allowed; every callback site checks for it.
        this.listener=listener;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        if (this.mediaList != null)
            this.mediaList.clear();
        else
            this.mediaList = new ArrayList<>();
        // The items are copied into a list the adapter owns, so later changes to the caller's list
        // are not seen; a null argument throws from addAll.
        this.mediaList.addAll(mediaList);
        // A full refresh is needed because both the item count and the presence of the add slot
        // may change.
        notifyDataSetChanged();
    }

    public List<LocalMedia> getMediaList() {
        // Returns the live internal list once it is set; before that, it returns a fresh empty
        // list that is not kept, so adding to it has no effect.
        return mediaList != null?mediaList : new ArrayList<>();
    }


}
