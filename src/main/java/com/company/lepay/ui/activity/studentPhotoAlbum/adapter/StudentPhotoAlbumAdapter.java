/*
 * Feeds the album post list. Positions 0 to n-1 bind a StudentAlbumsListEntity through
 * ViewHolder.bind, and one extra last row is a footer whose text comes from footerState. The
 * activity drives it through setAlbums, appendAlbums and setFooterState, each of which calls
 * notifyDataSetChanged and rebinds every row. Within a row, a single photo goes into one ImageView
 * that opens SpaceImageDetailActivity on click. Several photos go to a nested 3-column grid backed
 * by StylePicAdapter.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.model.entity.StudentAlbumsListEntity;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.viewholder.FooterViewHolder;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.SpanUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentPhotoAlbumAdapter extends RecyclerView.Adapter  {

    /**
     * Stays null until the first setAlbums call; while null, getItemCount returns 0, so not even
     * the footer is shown.
     */
    private List<StudentAlbumsListEntity> albums;
    // 1: 加载更多, 2: 没有更多, 3: 仅一页
    private int footerState;
    private Context context;
    private GridLayoutManager gridLayoutManager;


    public StudentPhotoAlbumAdapter(Context context) {
        this.context = context;

    }

    /**
     * State 1 shows load_more and state 2 shows no_more; any other value, including 3 and the
     * initial 0, leaves the footer text empty.
     */
    private String getFooterText() {
        String footerText = "";
        if (footerState == 1) {
            footerText = context.getString(R.string.load_more);
        } else if (footerState == 2) {
            footerText = context.getString(R.string.no_more);
        }

        return footerText;
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the footer, for example 20 albums give 21 items.
        return albums != null ? albums.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, type 0; onBindViewHolder uses the same position rule
        // when casting the holder.
        if (position == getItemCount() - 1) {
            return 0;
        }
        return 1;
    }
    public int getFooterState() {
        return footerState;
    }

    /**
     * Every state change rebinds all rows, not only the footer.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                View footerView1 = inflater.inflate(R.layout.item_footer, parent, false);
                viewHolder = new FooterViewHolder(footerView1);
                break;

            case 1:
                View view2 = inflater.inflate(R.layout.item_student_photo_album, parent, false);
                viewHolder = new ViewHolder(view2);
                break;
        }
        // Only types 0 and 1 come from getItemViewType, so the switch covers every type this
        // adapter produces.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(position==getItemCount()-1){
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText(getFooterText());
        }else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(albums.get(position));
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // With no payloads, the call falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            StudentAlbumsListEntity albumsListEntity = albums.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
        }
    }
    /**
     * Copies the given rows into a list the adapter owns and reuses that list on later calls.
     * appendAlbums depends on this list already existing.
     */
    public void setAlbums(List<StudentAlbumsListEntity> albums) {
        if (this.albums != null) {
            this.albums.clear();
        } else {
            this.albums = new ArrayList<>();
        }
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civIspaHeadimg;

        TextView tvIspaName;

        TextView tvIspaStyleContent;

        ImageView ivIspaPicture;

        RecyclerView rvIspa;

        TextView tvIspaTime;

        LinearLayout llIspaInfo;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up StudentPhotoAlbumAdapter$ViewHolder_ViewBinding, which
            // fills the view fields below.
            ButterKnife.bind(this, itemView);
            gridLayoutManager = new GridLayoutManager(context, 3);

        }
        public void bind(final StudentAlbumsListEntity entity) {
            //头像
            if (!TextUtils.isEmpty(UrlConfig.buildQiniuUrl(entity.getPublisherPic()))) {
                // When buildQiniuUrl reports a non-empty result, the avatar is loaded from
                // qiniuBaseUrl plus the raw path. Otherwise the default portrait itself is loaded,
                // so a recycled holder never keeps the previous row's avatar.
                Glide.with(context).load(UrlConfig.qiniuBaseUrl + entity.getPublisherPic())
                        .apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait))
                        .into(civIspaHeadimg);
            }else {
                Glide.with(context).load(Integer.valueOf(R.drawable.mine_default_portrait))
                        .apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait))
                        .into(civIspaHeadimg);
            }


            //作者姓名
            tvIspaName.setText(entity.getPublisherName());
            //发布时间
            tvIspaTime.setText(DateUtils.formatDate(entity.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            //文字描述
            tvIspaStyleContent.setText(entity.getDescription());
            // A description of 90 or more characters is cut to its first 90 characters and gets
            // "···查看" appended. For example, a 120-character text becomes 95 characters, and the
            // span below covers positions 93 to 95, the two final characters.
            if(tvIspaStyleContent.getText().toString().length()>=90){
                String str = TextUtils.substring(tvIspaStyleContent.getText(), 0, 90);
                tvIspaStyleContent.setText(String.format("%s···查看", str));
                if(!TextUtils.isEmpty(tvIspaStyleContent.getText().toString())) {
                    SpanUtils.setSpan(tvIspaStyleContent.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492e9")),
                            tvIspaStyleContent.getText().toString().length() - 2, tvIspaStyleContent.getText().toString().length(), tvIspaStyleContent);
                }
            }
            // Visibility follows the entity's description, not the possibly shortened text in the
            // view.
            tvIspaStyleContent.setVisibility(TextUtils.isEmpty(entity.getDescription())?View.GONE:View.VISIBLE);
            //图片
            if(entity.getPhotos()!=null&&entity.getPhotos().size()>0){
                if(entity.getPhotos().size()>1){
                    rvIspa.setVisibility(View.VISIBLE);
                    ivIspaPicture.setVisibility(View.GONE);
                    List<String> PP = new ArrayList<>();
                    for(String p :entity.getPhotos()){
                        // Each stored path is turned into a full URL by prefixing qiniuBaseUrl
                        // before it reaches the grid adapter.
                        PP.add(UrlConfig.qiniuBaseUrl + p);
                    }
                    StylePicAdapter spa = new StylePicAdapter(context,false);
                    rvIspa.setHasFixedSize(true);
                    RecyclerView.LayoutManager eLayoutManager = rvIspa.getLayoutManager();
                    // A recycled holder keeps its existing GridLayoutManager; a new 3-column one
                    // is set only if none is present or it is another kind. A new StylePicAdapter
                    // is still created on every bind.
                    if (eLayoutManager == null || !(eLayoutManager instanceof GridLayoutManager)) {
                        GridLayoutManager grid = new GridLayoutManager(context, 3);
                        rvIspa.setLayoutManager(grid);
                    }
                    rvIspa.setAdapter(spa);
                    spa.setPhotoPaths(PP);
                }else if(entity.getPhotos().size()==1){
                    // A single photo skips the grid and loads straight into ivIspaPicture; the
                    // click listener is replaced on every such bind.
                    Glide.with(context).load(UrlConfig.qiniuBaseUrl + entity.getPhotos().get(0))
                            .into(ivIspaPicture);
                    rvIspa.setVisibility(View.GONE);
                    ivIspaPicture.setVisibility(View.VISIBLE);
                    ivIspaPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The raw path is used as-is unless buildQiniuUrl reports a non-empty
                            // result, in which case it is prefixed with qiniuBaseUrl.
                            String imageUrl = entity.getPhotos().get(0);
                            if(!TextUtils.isEmpty(UrlConfig.buildQiniuUrl(entity.getPhotos().get(0)))) {
                                imageUrl = UrlConfig.qiniuBaseUrl + entity.getPhotos().get(0);
                            }
                            openImageDetail(v, imageUrl);
                        }
                    });
                }
            }else{
                // With no photos, both image views are hidden, so a recycled row shows nothing
                // from its previous entity.
                rvIspa.setVisibility(View.GONE);
                ivIspaPicture.setVisibility(View.GONE);
            }
        }

        public void openImageDetail(View v, String imageUrl) {

            // Returns early when ClickThrottle.isFastClick(200) reports a repeated click, so a
            // double tap opens one detail screen.
            if (ClickThrottle.isFastClick(200)) {
                return;
            }
            final int position = getAdapterPosition();
            // NO_POSITION means the holder is not currently bound to an adapter position, so there
            // is no row to pass.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(context, SpaceImageDetailActivity.class);
            ArrayList<String> list = new ArrayList<>();
            list.add(imageUrl);
            intent.putExtra("images", list);
            // Sends the row's adapter position alongside a one-element image list.
            intent.putExtra("position", position);

            // 传递
            int[] location = new int[2];
            // The clicked view's on-screen position and size are passed as extras, measured at
            // click time.
            v.getLocationOnScreen(location);
            int locationX = location[0];
            int locationY = location[1];

            intent.putExtra("locationX", locationX);
            intent.putExtra("locationY", locationY);

            intent.putExtra("width", v.getWidth());
            intent.putExtra("height", v.getHeight());
            context.startActivity(intent);
        }
    }




    /**
     * Adds to the list created by setAlbums, so setAlbums must have been called at least once
     * before this.
     */
    public void appendAlbums(List<StudentAlbumsListEntity> albums) {
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }


}
