/*
 * Feeds a RecyclerView from one mixed list, in which AdapterItem entries become expandable section
 * rows and PERecordListBean.RecordBean entries become detail rows. Section rows build a score
 * summary from the record's points and comment, optionally with star icons. Toggling a section
 * reports it through CheckListener and stores its position in selectedPosition. Detail rows read
 * selectedPosition on each bind and show pictures and voice only when their record id matches the
 * selected item's record id. The adapter makes no notify call itself, so detail rows open or close
 * only after the caller rebinds them. A long press on a deletable section goes to
 * ContactItemListener.
 */
package com.company.lepay.ui.activity.procesevaluation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.list.AdapterItem;
import com.company.lepay.base.list.CheckListener;
import com.company.lepay.base.list.ContactItemListener;
import com.company.lepay.model.entity.process.PERecordListBean;
import com.company.lepay.ui.activity.procesevaluation.PEDisplayConfig;
import com.company.lepay.ui.activity.procesevaluation.widget.PEAudioLabel;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.ui.widget.praise.CheckedImageView;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.display.DensityUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 过程性评价记录列表展示
 */
public class PERecordAdapter extends RecyclerView.Adapter<PERecordAdapter.RecordViewHolder> {

    /**
     * 按位置轮换的头像图片
     */
    public int[] placeholderImages = new int[]{
        R.mipmap.pe_point_random_img_1, R.mipmap.pe_point_random_img_2, R.mipmap.pe_point_random_img_3, R.mipmap.pe_point_random_img_4, R.mipmap.pe_point_random_img_5,
        R.mipmap.pe_point_random_img_6
    };

    /**
     * Resolves only the views of the layout given by viewType; the fields for the other layout
     * stay null, so binding must branch on viewType as onBindViewHolder does.
     */
    protected static class RecordViewHolder extends RecyclerView.ViewHolder {
        PEAudioLabel audioLabel;
        FlexboxLayout flexboxLayout;
        View divider;

        CheckedImageView toggleButton;

        TextView nameText;

        /***
         记录时间和简介
         */
        TextView positionText;

        CircleImageView headImage;

        View sectionDivider;
        View itemView;
        /**
         * The layout id this holder was inflated from, reused as the key of the bind switch.
         */
        int viewType;
        public RecordViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;
            itemView = v;
            if (viewType == R.layout.pe_statistic_info_item) {
                flexboxLayout = (FlexboxLayout) v.findViewById(R.id.flexbox_layout);
                audioLabel = (PEAudioLabel) v.findViewById(R.id.recycler_view_audio);
                divider = v.findViewById(R.id.pe_item_divide_line);
            } else {
                toggleButton = (CheckedImageView) v.findViewById(R.id.toggle_button_section);
                nameText = (TextView) v.findViewById(R.id.friendname);
                positionText = (TextView) v.findViewById(R.id.friend_position);
                headImage = (CircleImageView) v.findViewById(R.id.image_head);
                sectionDivider = v.findViewById(R.id.pe_section_divide_line);
            }
        }


    }

    private final Context context;
    /**
     * A mixed list held by reference from the caller: AdapterItem entries are section rows, and
     * every other entry is a detail row, which binds content only if it is a RecordBean.
     */
    private ArrayList<Object> items;
    /**
     * Position of the last section whose toggle turned checked, or -1 before any. It is assigned
     * only when a toggle turns on, and it indexes into items, so inserting or removing entries
     * changes what it points at.
     */
    private int selectedPosition= -1;
    private final ContactItemListener clickListener;
    private final CheckListener checkListener;

    public PERecordAdapter(Context context,  ArrayList<Object> items, ContactItemListener clickListener, CheckListener checkListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.checkListener = checkListener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns layout resource ids as view types, so onCreateViewHolder can inflate the type
     * directly and the holder can branch on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (isSection(position)) {
            return R.layout.pe_section_evaluate_list;
        }
        return R.layout.pe_statistic_info_item;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(this.context).inflate(viewType, parent, false), viewType);
    }


    private boolean isSection(int position) {
        return items.get(position) instanceof AdapterItem;
    }

    /**
     * The last toggle view that reported a change through the listener set in onBindViewHolder.
     */
    CheckedImageView checkedView;

    /**
     * Binds by the holder's layout: a detail row expands its media only for the selected record,
     * and a section row builds its summary text, avatar, toggle and long press.
     */
    @Override
    public void onBindViewHolder(RecordViewHolder viewHolder, int pos) {
        switch (viewHolder.viewType) {
            case R.layout.pe_statistic_info_item:
                // A detail entry that is not a RecordBean leaves the recycled views as they were.
                if (items.get(pos) instanceof PERecordListBean.RecordBean) {
                    PERecordListBean.RecordBean obj = (PERecordListBean.RecordBean) items.get(pos);
                    List<String> lists = obj.getPics();
                    // A new list built from the bean's pictures; the click handlers below capture
                    // it.
                    final List<String> photos = new ArrayList<>();
                    photos.addAll(lists);
                    // Resolves the selected record id: a selected section gives the id of its
                    // wrapped RecordBean, and a selected detail row gives its own id. Example:
                    // with items [section(record 7), record 7, section(record 9)] and
                    // selectedPosition 0, objId is 7, so only the detail row at position 1
                    // expands.
                    long objId = -1;
                    if (selectedPosition < 0 || selectedPosition >= items.size()) {
                        // Nothing selected in range, so objId stays -1.
                    } else if (items.get(selectedPosition) instanceof AdapterItem) {
                        objId = ((PERecordListBean.RecordBean)((AdapterItem) items.get(selectedPosition)).getData()).getRecordId();
                    } else if (items.get(selectedPosition) instanceof PERecordListBean.RecordBean) {
                        objId = ((PERecordListBean.RecordBean) items.get(selectedPosition)).getRecordId();
                    }

                    // Starts hidden and is turned on below only when pictures or voice are shown,
                    // so a recycled holder does not keep an old divider.
                    viewHolder.divider.setVisibility(View.GONE);
                    if (objId == obj.getRecordId()) {
                        if (photos.size() > 0) {
                            viewHolder.flexboxLayout.setVisibility(View.VISIBLE);
                            // Clears the cells left from an earlier bind of this recycled holder
                            // before adding one cell per picture; three pictures give exactly
                            // three cells.
                            viewHolder.flexboxLayout.removeAllViews();
                            for (int i = 0; i < photos.size(); i++) {
                                View photoTemp = View.inflate(context, R.layout.item_style_add_photo, null);
                                viewHolder.flexboxLayout.addView(photoTemp);
                            }
                            // The flex items are now exactly the cells just added, so index i
                            // matches photos.get(i).
                            for (int i = 0; i < viewHolder.flexboxLayout.getFlexItemCount(); i++) {
                                View rry = viewHolder.flexboxLayout.getFlexItemAt(i);
                                final ImageView photoTemp = (ImageView) rry.findViewById(R.id.photo_temp);
                                ImageView deleteView = (ImageView) rry.findViewById(R.id.iv_delete);
                                // Cells only display here, so the delete control of the shared
                                // cell layout is hidden.
                                deleteView.setVisibility(View.GONE);
                                rry.setTag(photos.get(i));
                                final int finalI = i;
                                // Loads each URL with a placeholder and an error image,
                                // center-cropped, with a 200 ms cross-fade.
                                RequestBuilder<Drawable> requestBuilder =
                                        Glide.with(context).load(photos.get(finalI));
                                requestBuilder.apply(
                                        new RequestOptions()
                                                .error(R.drawable.homepage_default).placeholder(R.drawable.homepage_default).transform(new MultiTransformation(new CenterCrop())));
                                requestBuilder.transition(new DrawableTransitionOptions().crossFade(200)).into(photoTemp);
                                photoTemp.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Drops taps that come within 200 ms of a previous one, so
                                        // a quick double tap does not open the viewer twice.
                                        if (ClickThrottle.isFastClick(200)) {
                                            return;
                                        }
                                        if (finalI == -1)
                                            return;
                                        Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                                        // The viewer gets the whole picture list and the tapped
                                        // index, plus the thumbnail's position and size on screen.
                                        intent.putExtra("images", (ArrayList<String>) photos);
                                        intent.putExtra("position", finalI);
                                        int[] location = new int[2];
                                        photoTemp.getLocationOnScreen(location);
                                        intent.putExtra("locationX", location[0]);
                                        intent.putExtra("locationY", location[1]);

                                        intent.putExtra("width", photoTemp.getWidth());
                                        intent.putExtra("height", photoTemp.getHeight());
                                        context.startActivity(intent);
                                    }
                                });
                            }
                            viewHolder.divider.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.flexboxLayout.setVisibility(View.GONE);
                            viewHolder.flexboxLayout.removeAllViews();
                        }
                        // Voice is shown independently of pictures, and it also turns on the
                        // divider.
                        if (TextUtils.isEmpty(obj.getVoice())) {
                            viewHolder.audioLabel.setVisibility(View.GONE);
                        } else {
                            viewHolder.audioLabel.setVisibility(View.VISIBLE);
                            viewHolder.divider.setVisibility(View.VISIBLE);
                            viewHolder.audioLabel.setAudioInfo(obj.getVoice(), obj.getVoiceTime());
                        }
                    } else {
                        // Detail rows of records that are not selected collapse to nothing.
                        viewHolder.flexboxLayout.setVisibility(View.GONE);
                        viewHolder.flexboxLayout.removeAllViews();
                        viewHolder.audioLabel.setVisibility(View.GONE);
                    }
                }
                break;
            case R.layout.pe_section_evaluate_list:
                // getItemViewType gives this layout only to AdapterItem entries, so the cast
                // holds.
                final AdapterItem item = (AdapterItem) items.get(pos);
                if (item.getData() instanceof PERecordListBean.RecordBean) {
                    PERecordListBean.RecordBean dt = (PERecordListBean.RecordBean) item.getData();
                    // Builds the summary from each point's name, score and unit, joined by ';',
                    // then adds the comment. Example with displayMode 2, points (A, 2) and (B, 3)
                    // and comment "ok": "A2分;B3分;ok". A null or empty name adds nothing before the
                    // score.
                    StringBuilder builder = new StringBuilder();
                    List<PERecordListBean.RecordPointBean> pointList = dt.getPoints();
                    List<Integer> startIndexList = new ArrayList<>();
                    for (int i = 0; i < pointList.size(); i++) {
                        builder.append(TextUtils.isEmpty(pointList.get(i).getName()) ? "" : pointList.get(i).getName());
                        builder.append(pointList.get(i).getChangeScore());
                        // In star mode the offset of each placeholder is recorded before it is
                        // appended. For points A2 and B3 the offsets are 2 and 16, because
                        // "A2[icon_star];B3" is 16 characters long.
                        if (PEDisplayConfig.displayMode == 1){
                            startIndexList.add(builder.length());
                            builder.append("[icon_star]");
                        }else {
                            builder.append("分");
                        }
                        if (i != pointList.size() - 1)
                            builder.append(";");
                    }
                    // The separator before the comment is added only when point text comes before
                    // it, so a comment on its own gets no leading ';'.
                    if (!TextUtils.isEmpty(dt.getComment())) {
                        if (!TextUtils.isEmpty(builder.toString())) {
                            builder.append(";");
                        }
                        builder.append(dt.getComment());
                    }
                    // Expanded sections show the full text; collapsed ones cap the summary at four
                    // lines and the time line at one.
                    if (item.expanded) {
                        viewHolder.nameText.setMaxLines(Integer.MAX_VALUE);
                        viewHolder.positionText.setSingleLine(false);

                        List<String> pics = dt.getPics();
                        // The section divider is hidden when the record has pictures or voice, the
                        // same cases in which a selected detail row turns on its own divider.
                        if (pics != null && pics.size() > 0 || !TextUtils.isEmpty(dt.getVoice())) {
                            viewHolder.sectionDivider.setVisibility(View.GONE);
                        }else {
                            viewHolder.sectionDivider.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.nameText.setMaxLines(4);
                        viewHolder.positionText.setSingleLine(true);
                        viewHolder.sectionDivider.setVisibility(View.VISIBLE);
                    }

                    // A summary that is empty or only whitespace is replaced with a fixed prompt
                    // text.
                    if (TextUtils.isEmpty(builder.toString().trim())) {
                        viewHolder.nameText.setText("点击展开");
                    } else {
                        if (PEDisplayConfig.displayMode == 1){
                            DensityUtil.dip2px(context, 14f);
                            SpannableString spannableString = new SpannableString(builder.toString());
                            // One star drawable, sized to its intrinsic bounds, backs every span.
                            Drawable d = context.getResources().getDrawable(R.mipmap.star_fill_rect);
                            if (d != null)
                                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

                            // 将每个 "[icon_star]" 占位文本替换为星形图标
                            for (int i = startIndexList.size() - 1;i >=0;i--) {
                                QMUIAlignMiddleImageSpan iconSpan= new QMUIAlignMiddleImageSpan(d, -100, 1f);
                                // Each span covers exactly the 11 characters of "[icon_star]" from
                                // a recorded offset, so the placeholder text is drawn as the icon.
                                spannableString.setSpan(iconSpan, startIndexList.get(i), startIndexList.get(i) + 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            viewHolder.nameText.setText(spannableString);
                        }else {
                            viewHolder.nameText.setText(builder.toString());
                        }
                    }
                    RequestManager requestManager = Glide.with(context);
                    // The avatar is picked by position modulo the array length; position 7 with
                    // six images uses the second image.
                    RequestBuilder<Drawable> requestBuilder = requestManager.load(placeholderImages[pos%placeholderImages.length]);
                    requestBuilder.apply(new RequestOptions().circleCrop());
                    requestBuilder.transition(new DrawableTransitionOptions().dontTransition()).into(viewHolder.headImage);

                    // The secondary line is the creation time and the brief intro, separated by a
                    // space.
                    viewHolder.positionText.setText(dt.getCreateTime() + " " + dt.getBriefIntro());
                    // Tapping the row only flips the toggle, throttled to 300 ms; the toggle's
                    // listener does the reporting.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickThrottle.isFastClick(300)) {
                                return;
                            }
                            viewHolder.toggleButton.toggle();
                        }
                    });

                    // Reports every toggle change to checkListener and, when the toggle turns on,
                    // stores this position for detail rows to compare against. The listener
                    // captures pos from this bind, so each rebind replaces it.
                    viewHolder.toggleButton.setOnCheckedChangeListener(new CheckedImageView.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CheckedImageView v, boolean isChecked) {
                            checkedView = v;
                            checkListener.onItemChecked(item, isChecked);
                            if(isChecked)
                                selectedPosition = pos;
                        }
                    });
                    // Restores the toggle from the item's expanded flag, so a recycled holder
                    // shows this item's state.
                    viewHolder.toggleButton.setChecked(item.expanded);
                    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                                // Reports only deletable records and only when a listener exists.
                                // A reported long press is consumed, so no click follows it.
                                if (dt.isCanDelete()) {
                                    if (PERecordAdapter.this.clickListener != null) {
                                        PERecordAdapter.this.clickListener.onItemLongClick(item);
                                    }
                                }
                            return dt.isCanDelete();
                        }
                    });
                }
                break;
        }
    }
}
