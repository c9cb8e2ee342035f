/*
 * Feeds a RecyclerView with StyleItem posts followed by one footer row that shows the paging
 * state. setItems and appendItems fill the list, and setLoadState picks the footer text.
 * onBindViewHolder binds either the footer or a ViewHolder that fills the avatar, text, pictures,
 * action buttons, comment list and like names. toggleLike flips one item's like, updates its like
 * names with the current student and sends a payload, so only refreshLike reruns for that row.
 * Taps are throttled and passed with the adapter position to an OnStyleItemClickListener; a tap on
 * a single picture opens SpaceImageDetailActivity instead. setItems must run before appendItems or
 * toggleLike, because items starts as null.
 */
package com.company.lepay.ui.adapter.style;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.StyleItem;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.ui.viewholder.FooterViewHolder;
import com.company.lepay.util.SpanUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewStyleListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setItems runs; while null, getItemCount reports zero rows, so not even the footer
     * appears.
     */
    private List<StyleItem> items;
    private OnStyleItemClickListener itemClickListener = null;
    /**
     * 1 shows the load_more string in the footer, 2 shows no_more, and any other value leaves the
     * footer empty.
     */
    private int loadState;

    public NewStyleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * With 5 items the count is 6 and position 5 is the footer.
     */
    @Override
    public int getItemCount() {
        // one extra row for the footer
        return items != null ? items.size() + 1 : 0;
    }

    /**
     * The last position is the footer (type 0) and every other position is a post (type 1); both
     * onCreateViewHolder and onBindViewHolder use this same last-position test.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    /**
     * A non-empty payload, such as the one toggleLike sends, updates only the like views through
     * refreshLike. With no payload the full two-argument bind runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else {
            StyleItem item = items.get(position);
            ((ViewHolder) holder).refreshLike(item);
        }
    }

    /**
     * Any view type other than 0 or 1 returns a null holder; getItemViewType only produces those
     * two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_new_student_style, parent, false);
                holder = new ViewHolder(view);
                break;
            default:
                break;
        }

        return holder;
    }

    private String getFooterText() {
        String footText = "";
        if (loadState == 1) {
            footText = context.getString(R.string.load_more);
        } else if (loadState == 2) {
            footText = context.getString(R.string.no_more);
        }
        return footText;
    }

    public void setOnItemClickListener(OnStyleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Needs setItems to have run first, since items is null until then. notifyDataSetChanged
     * rebinds every row, footer included.
     */
    public void appendItems(List<StyleItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A full refresh is what makes the footer pick up the new text.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public List<StyleItem> getItems() {
        return items;
    }

    /**
     * Clears and reuses the existing list, so a list obtained earlier from getItems shows the new
     * contents; the caller's entries are copied in, not kept.
     */
    public void setItems(List<StyleItem> items) {
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Flips hasThumb and keeps thumbNames in step. The entry is the current student's name and
     * relation name joined by 的: it is appended when the item becomes liked, and its first equal
     * entry is removed when unliked. Assumes getThumbNames is non-null.
     */
    public void toggleLike(int position){
        items.get(position).setHasThumb(!items.get(position).isHasThumb());
        Student student = UserSession.getInstance(context).getCurrentStudent();
        if (items.get(position).isHasThumb()) {
            items.get(position).getThumbNames().add(student.getName() + "的" + student.getRelationName());
        } else {
            items.get(position).getThumbNames().remove(student.getName() + "的" + student.getRelationName());
        }
        // The payload sends this row down the refreshLike path in the three-argument
        // onBindViewHolder.
        notifyItemChanged(position, "refreshLikeData");
    }

    /**
     * The last position is the footer and gets the text from getFooterText; every other position
     * binds its StyleItem.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount() - 1) {
            ((FooterViewHolder) holder).footerText.setText(getFooterText());
        } else {
            ((NewStyleListAdapter.ViewHolder) holder).bind(items.get(position));

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvStyleContent;
        ImageView ivPic;
        RecyclerView recyclerView;
        TextView tvDelete;
        ImageView ivShare;
        ImageView ivComment;
        ImageView ivLike;
        TextView tvLikePerson;
        RecyclerView recyclerViewComment;
        TextView tvMoreComment;
        ImageView ivLine;
        LinearLayout layoutLike;
        LinearLayout layoutInfo;
        RelativeLayout layoutItem;

        /**
         * Created once per holder and reused on every bind: the grid (3 columns) for multiple
         * pictures, the linear one for the comment list.
         */
        private GridLayoutManager gridLayoutManager;
        private LinearLayoutManager linearLayoutManager;

        ViewHolder(View view) {
            super(view);
            // Fills the view fields and wires onPicClick, onAdapterClick and commentRecyclerTouch.
            ButterKnife.bind(this, view);
            gridLayoutManager = new GridLayoutManager(context, 3);
            linearLayoutManager = new LinearLayoutManager(context);
        }


        /**
         * Holders are recycled, so every visibility is set on both branches and no state carries
         * over from the previous item.
         */
        public void bind(final StyleItem item) {

            Glide.with(context)
                    .load(item.getPortrait())
                    .apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait))
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(ivHead);
            tvName.setText(item.getPublisherName());
            tvTime.setText(item.getPublishTime());
            tvStyleContent.setText(item.getDesc());
            // Descriptions over 90 characters are cut to 90, then ··· and 查看 are appended, and the
            // last two characters are colored #3492e9. Example: a 120-character desc becomes 90 +
            // 5 = 95 characters, with the span covering 93 to 95.
            if (tvStyleContent.getText().toString().length() > 90) {
                String content = TextUtils.substring(tvStyleContent.getText(), 0, 90);
                tvStyleContent.setText(String.format("%s···查看", content));
                if (!TextUtils.isEmpty(tvStyleContent.getText().toString())) {
                    SpanUtils.applySpan(tvStyleContent.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492e9")),
                            tvStyleContent.getText().toString().length() - 2,
                            tvStyleContent.getText().toString().length(), tvStyleContent);
                }

            }

            // Visibility follows the raw desc, so an empty desc hides the view even though setText
            // already ran.
            tvStyleContent.setVisibility(TextUtils.isEmpty(item.getDesc()) ? View.GONE : View.VISIBLE);
            // Several pictures go to a StylePicAdapter grid built from the image URLs. A single
            // picture is loaded into ivPic with Glide. With no pictures, both views are hidden.
            if (item.getImgs() != null && item.getImgs().size() > 0) {
                if (item.getImgs().size() > 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.GONE);
                    List<String> list = new ArrayList<>();
                    for (StyleItem.ImgsBean imgsBean : item.getImgs()) {
                        list.add(imgsBean.getUrl());
                    }
                    StylePicAdapter adapter = new StylePicAdapter(context, false);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(adapter);
                    adapter.setPhotoPaths(list);
                } else {
                    Glide.with(context)
                            .load(item.getImgs().get(0).getUrl())
                            .into(ivPic);
                    recyclerView.setVisibility(View.GONE);
                    ivPic.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                ivPic.setVisibility(View.GONE);
            }
            // Delete becomes INVISIBLE and keeps its space when it is not allowed; share, comment
            // and like collapse with GONE.
            tvDelete.setEnabled(item.isStyleCanDelete());
            tvDelete.setVisibility(item.isStyleCanDelete() ? View.VISIBLE : View.INVISIBLE);
            ivShare.setEnabled(item.isCanForward());
            ivShare.setVisibility(item.isCanForward() ? View.VISIBLE : View.GONE);
            ivComment.setEnabled(item.isCanComment());
            ivComment.setVisibility(item.isCanComment() ? View.VISIBLE : View.GONE);
            ivLike.setEnabled(item.isCanThumb());
            ivLike.setVisibility(item.isCanThumb() ? View.VISIBLE : View.GONE);
            tvMoreComment.setVisibility(item.isHasMoreComment() ? View.VISIBLE : View.GONE);
            ivLike.setImageResource(item.isHasThumb() ? R.drawable.dynamic_icon_good_selected : R.drawable.dynamic_icon_good);
            // A new StyleCommentAdapter is created on each bind, and the comments are copied into
            // it.
            if (item.getCommentList() != null && item.getCommentList().size() > 0) {
                recyclerViewComment.setVisibility(View.VISIBLE);
                StyleCommentAdapter commentAdapter = new StyleCommentAdapter(context);
                recyclerViewComment.setLayoutManager(linearLayoutManager);
                recyclerViewComment.setAdapter(commentAdapter);
                commentAdapter.setComments(item.getCommentList());
            } else {
                recyclerViewComment.setVisibility(View.GONE);
            }

            if (item.getThumbNames() != null && item.getThumbNames().size() > 0) {
                layoutLike.setVisibility(View.VISIBLE);
                // at most four names, then the total count of likes
                StringBuilder names = new StringBuilder();
                // Traced: 1 name gives "A"; 3 give "A、B、C"; 4 give "A、B、C、D"; 5 give
                // "A、B、C、D等5人觉得很赞". The count suffix only appears once there are 5 or more names,
                // at i == 4, where the loop breaks.
                for (int i = 0; i < item.getThumbNames().size(); i++) {
                    if (i < 3 && i != item.getThumbNames().size() - 1) {
                        names.append(item.getThumbNames().get(i)).append("、");
                    } else if (((i == 3) && item.getThumbNames().size() >= 3)
                            || ((i < 3) && (i == item.getThumbNames().size() - 1))) {
                        names.append(item.getThumbNames().get(i));
                    } else {
                        if (item.getThumbNames().size() > 3) {
                            names.append("等").append(item.getThumbNames().size()).append("人觉得很赞");
                        }
                        break;
                    }
                }

                tvLikePerson.setText(names.toString());
            } else {
                layoutLike.setVisibility(View.GONE);
            }
            // The divider shows only when both the like names and the comment list are non-empty.
            if (item.getCommentList() != null && item.getCommentList().size() > 0 &&
                    item.getThumbNames() != null && item.getThumbNames().size() > 0) {
                ivLine.setVisibility(View.VISIBLE);
            } else {
                ivLine.setVisibility(View.GONE);
            }
        }

        /**
         * Payload path: redoes only the like button, the like names and the divider, using the
         * same rules as bind, and leaves the rest of the row as it was bound. Any change to the
         * name format must be made both here and in bind.
         */
        public void refreshLike(final StyleItem item){
            ivLike.setEnabled(item.isCanThumb());
            ivLike.setVisibility(item.isCanThumb() ? View.VISIBLE : View.GONE);
            ivLike.setImageResource(item.isHasThumb() ? R.drawable.dynamic_icon_good_selected : R.drawable.dynamic_icon_good);
            if (item.getThumbNames() != null && item.getThumbNames().size() > 0) {
                layoutLike.setVisibility(View.VISIBLE);
                // at most four names, then the total count of likes
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < item.getThumbNames().size(); i++) {
                    if (i < 3 && i != item.getThumbNames().size() - 1) {
                        names.append(item.getThumbNames().get(i)).append("、");
                    } else if (((i == 3) && item.getThumbNames().size() >= 3)
                            || ((i < 3) && (i == item.getThumbNames().size() - 1))) {
                        names.append(item.getThumbNames().get(i));
                    } else {
                        if (item.getThumbNames().size() > 3) {
                            names.append("等").append(item.getThumbNames().size()).append("人觉得很赞");
                        }
                        break;
                    }
                }

                tvLikePerson.setText(names.toString());
            } else {
                layoutLike.setVisibility(View.GONE);
            }
            if (item.getCommentList() != null && item.getCommentList().size() > 0 &&
                    item.getThumbNames() != null && item.getThumbNames().size() > 0) {
                ivLine.setVisibility(View.VISIBLE);
            } else {
                ivLine.setVisibility(View.GONE);
            }
        }

        /**
         * When a finger lifts over the comment list, layoutItem's click fires, which reaches
         * onAdapterClick through its listener, so tapping the comments acts like tapping the post.
         * Returning false leaves the event to the comment list.
         */
        public boolean commentRecyclerTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                layoutItem.performClick();
            }
            return false;
        }

        /**
         * Returns early when ClickThrottle.isFastClick(200) reports a fast click. It also skips a
         * holder whose adapter position is -1 (no position), so the listener never gets an invalid
         * index.
         */
        public void onAdapterClick(View view) {
            if (ClickThrottle.isFastClick(200)) {
                return;
            }
            if ((itemClickListener != null) && (getAdapterPosition() != -1)) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        /**
         * Reached only from ivPic, which bind shows only for exactly one picture, so the first
         * image's URL is the one sent. The adapter position and ivPic's on-screen x, y, width and
         * height go along as extras.
         */
        public void onPicClick() {
            if (getAdapterPosition() == -1) {
                return;
            }
            if (ClickThrottle.isFastClick(200)) {
                return;
            }
            if (items.get(getAdapterPosition()) != null && items.get(getAdapterPosition()).getImgs() != null
                    && items.get(getAdapterPosition()).getImgs().get(0) != null) {
                String imgURL = items.get(getAdapterPosition()).getImgs().get(0).getUrl();
                ArrayList<String> urls = new ArrayList<>();
                urls.add(imgURL);
                int[] location = new int[2];   // 缩略图控件
                Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                intent.putExtra("images", urls);
                intent.putExtra("position", getAdapterPosition());
                ivPic.getLocationOnScreen(location);
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);
                intent.putExtra("width", ivPic.getWidth());
                intent.putExtra("height", ivPic.getHeight());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Receives the tapped view and the adapter position; the view tells delete, share, comment,
     * like and row taps apart.
     */
    public interface OnStyleItemClickListener {
        void onItemClick(View view, int position);
    }
}
