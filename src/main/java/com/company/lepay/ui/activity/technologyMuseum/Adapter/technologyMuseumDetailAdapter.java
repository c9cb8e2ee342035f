/*
 * Drives a RecyclerView that shows one technology-museum activity: a header row, content rows for
 * the section entries, and a footer row for rating and comment. getItemViewType labels position 0
 * as -1, the last position as -3 and the rest as 1. onCreateItemViewHolder and onBindViewHolder
 * build and fill ViewHolderEdittext rows from contentBean items. All holders are inner classes
 * that read the adapter's shared model, which setModel supplies. The content and footer holders
 * route taps to the ActionListener from setListener, and every click handler skips the call when
 * no listener is set.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumDetailModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.widget.ContentEditBoxLayout;
import com.company.lepay.ui.widget.ratingstar.RatingStarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class technologyMuseumDetailAdapter extends BaseRecyclerAdapter<technologyMuseumDetailModel.contentsBean.contentBean> {
    /**
     * Context used for inflating rows, loading portraits with Glide, and building the nested
     * picture adapters and grid layout managers.
     */
    private final Activity activity;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private ActionListener listener;
    /**
     * Activity-level data shared by all holders. ViewHolderEdittext.bind reads model.getStatus()
     * and, on long press, model.getActivityId() with no null check, so setModel must run before
     * content rows bind.
     */
    private technologyMuseumDetailModel model;


    public technologyMuseumDetailAdapter(Activity activity) {
        super(activity, 4);
        this.activity = activity;
    }

    /**
     * The type depends only on position and getItemCount(). With 5 items, position 0 gives -1,
     * position 4 gives -3, and positions 1 to 3 give 1. With a single item, position 0 returns -1
     * because the first check wins. With two items, position 1 is the last and gets -3, so no row
     * gets type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // 首项为顶部
        if (position == 0) {
            return -1;
        }
        // 末项为底部
        if (position + 1 == getItemCount()) {
            return -3;
        }
        return 1;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewHolderEdittext holderEdittext;
        if (viewType == 1) {
            // Type 1 rows use technologymuseum_detail_item. attachToRoot is false, so the parent
            // only supplies layout params and RecyclerView itself adds the view.
            View view = inflater.inflate(R.layout.technologymuseum_detail_item, parent, false);
            holderEdittext = new ViewHolderEdittext(view);
        } else {
            holderEdittext = null;
        }
        return holderEdittext;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, technologyMuseumDetailModel.contentsBean.contentBean mContent, int position) {
        // The instanceof check means only content holders are filled from the item handed in with
        // this position.
        if (holder instanceof ViewHolderEdittext) {
            ((ViewHolderEdittext) holder).bind(mContent, position);
        }

    }

    /**
     * Handlers read this field at click time, so a listener set later is also used by rows already
     * bound.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Rows read the model when they bind, so rows already on screen keep what they showed until
     * they are bound again.
     */
    public void setModel(technologyMuseumDetailModel model) {
        this.model = model;
    }

    /**
     * 顶部
     */
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        public TextView technologymuseum_detail_headertitle;
        public TextView technologymuseum_detail_leaders;
        public TextView technologymuseum_detail_creater;

        public ViewHolderTitle(View view) {
            super(view);
            // ButterKnife.bind fills the fields through the matching _ViewBinding class, which
            // assigns them directly, so they must not be private.
            ButterKnife.bind(this, view);
        }

        public void bind() {
            // While model is null nothing is set, and the views keep whatever text they held.
            if (model != null) {
                technologymuseum_detail_headertitle.setText(model.getName());
                StringBuilder leadersBuilder = new StringBuilder();
                // Joins leader names with commas and no separator before the first: [A, B, C]
                // gives "A,B,C 负责", and an empty list leaves only " 负责". getLeaderNames() must not
                // be null, because size() is called on it.
                for (int i = 0; i < model.getLeaderNames().size(); i++) {
                    if (i == 0) {
                        leadersBuilder.append(model.getLeaderNames().get(i));
                    } else {
                        leadersBuilder.append(",");
                        leadersBuilder.append(model.getLeaderNames().get(i));
                    }
                }
                technologymuseum_detail_leaders.setText(leadersBuilder.toString() + " 负责");
                // The publisher name is concatenated as-is, so a null name prints as "null 创建".
                technologymuseum_detail_creater.setText(model.getPublisherName() + " 创建");
            }
        }
    }

    /**
     * 内容
     */
    class ViewHolderEdittext extends RecyclerView.ViewHolder {
        RelativeLayout technologymuseum_detail_title_layout;
        TextView technologymuseum_detail_title;
        ImageView technologymuseum_detail_answer;
        TextView technologymuseum_detail_titletext;
        RecyclerView technologymuseum_detail_title_imglist;
        RelativeLayout technologymuseum_detail_answerlayout;
        CircleImageView technologymuseum_detail_studentheader;
        TextView technologymuseum_detail_answerername;
        TextView technologymuseum_detail_answererclass;
        TextView technologymuseum_detail_role;
        TextView technologymuseum_detail_answercontent;
        RecyclerView technologymuseum_detail_imglist;
        TextView technologymuseum_detail_moreanswer;
        LinearLayout technologymuseum_detail_upicon_layout;
        CheckBox technologymuseum_detail_upicon;
        TextView technologymuseum_detail_upnum;

        ViewHolderEdittext(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each call sets visibility and listeners again, because a recycled holder still carries
         * the state of the item it showed before. The position parameter is captured for the like
         * callback.
         */
        public void bind(final technologyMuseumDetailModel.contentsBean.contentBean bean, int position) {
            // The section heading bar shows only on the item flagged as first in its section.
            technologymuseum_detail_title_layout.setVisibility(bean.isIsfirst() ? View.VISIBLE : View.GONE);

            // Types 1 to 6 map to the six section headings; any other type leaves the heading text
            // as it was.
            switch (bean.getType()) {
                case 1:
                    technologymuseum_detail_title.setText("活动背景");
                    break;
                case 2:
                    technologymuseum_detail_title.setText("活动目的");
                    break;
                case 3:
                    technologymuseum_detail_title.setText("活动准备");
                    break;
                case 4:
                    technologymuseum_detail_title.setText("活动计划");
                    break;
                case 5:
                    technologymuseum_detail_title.setText("活动过程");
                    break;
                case 6:
                    technologymuseum_detail_title.setText("活动报告");
                    break;
            }


            // The reply icon shows only on a section's first item, and only while the model status
            // is not 5. Otherwise INVISIBLE hides it but keeps its space in the layout.
            technologymuseum_detail_answer.setVisibility(model.getStatus() != 5 && bean.isIsfirst() ? View.VISIBLE : View.INVISIBLE);
            // A reply click reports the section type of the bound bean, not the row position.
            technologymuseum_detail_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAnswerClick(bean.getType());
                    }
                }
            });
            technologymuseum_detail_titletext.setText(bean.getTitle());

            // A new picture adapter is made on every bind and replaces the old one, shown in a
            // 4-column grid. Nested scrolling is off so the inner grid does not scroll on its own
            // inside the outer list.
            final StylePicAdapter titlestylePicAdapter = new StylePicAdapter(activity, false, 80);
            technologymuseum_detail_title_imglist.setLayoutManager(new GridLayoutManager(activity, 4));
            technologymuseum_detail_title_imglist.setNestedScrollingEnabled(false);
            technologymuseum_detail_title_imglist.setAdapter(titlestylePicAdapter);
            titlestylePicAdapter.setPhotoPaths(bean.getImages());
            // getImages() must be non-null; an empty list hides the grid entirely.
            technologymuseum_detail_title_imglist.setVisibility((bean.getImages().size() > 0) ? View.VISIBLE : View.GONE);


            // The answer block shows only on the item flagged as the section's foot, and only when
            // it has at least one answer. Only the first answer is shown, plus a link to the rest.
            if (bean.getAnswers() != null && bean.getAnswers().size() > 0 && bean.isIsfoot()) {
                final technologyMuseumDetailModel.contentsBean.answersBean firstAnswer = bean.getAnswers().get(0);
                technologymuseum_detail_answerlayout.setVisibility(View.VISIBLE);
                technologymuseum_detail_moreanswer.setVisibility(View.VISIBLE);
                // With getCommentCounts() of 7, the link reads "查看全部7条回答＞".
                technologymuseum_detail_moreanswer.setText("查看全部" + bean.getCommentCounts() + "条回答＞");


                // The portrait is loaded as a bitmap; the default portrait shows while loading and
                // also when the load fails.
                RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(activity)
                        .asBitmap();
                bitmapRequestBuilder.load(firstAnswer.getPortrait());
                bitmapRequestBuilder.apply(new RequestOptions()
                        .error(R.drawable.studenthonour_default_portrait)
                        .placeholder(R.drawable.studenthonour_default_portrait));
                bitmapRequestBuilder.into(technologymuseum_detail_studentheader);


                technologymuseum_detail_answerername.setText(firstAnswer.getName());
                // A null or empty class name shows the fixed label 教师 instead.
                technologymuseum_detail_answererclass.setText(TextUtils.isEmpty(firstAnswer.getClassName()) ? "教师" : firstAnswer.getClassName());
                // The role label is hidden when the role name is null or empty.
                technologymuseum_detail_role.setVisibility(TextUtils.isEmpty(firstAnswer.getRoleName()) ? View.GONE : View.VISIBLE);
                technologymuseum_detail_role.setText(firstAnswer.getRoleName());
                technologymuseum_detail_answercontent.setText(firstAnswer.getContent());
                technologymuseum_detail_upicon.setChecked(firstAnswer.isHasLike());
                // Appending "" turns the count into a String, so setText(CharSequence) is used; a
                // bare int would be taken as a string resource id.
                technologymuseum_detail_upnum.setText(firstAnswer.getLikeNum() + "");
                // 回答的照片列表适配器
                final StylePicAdapter picAdapter = new StylePicAdapter(activity, false, 80);
                // Answer pictures use 3 columns, unlike the 4 used for the question pictures.
                technologymuseum_detail_imglist.setLayoutManager(new GridLayoutManager(activity, 3));
                technologymuseum_detail_imglist.setNestedScrollingEnabled(false);
                technologymuseum_detail_imglist.setAdapter(picAdapter);
                picAdapter.setPhotoPaths(bean.getAnswers().get(0).getImages());
                // Same rule as the question grid: an empty image list hides it, and the list must
                // not be null.
                technologymuseum_detail_imglist.setVisibility((bean.getAnswers().get(0).getImages().size() > 0) ? View.VISIBLE : View.GONE);
                // 赞
                technologymuseum_detail_upicon_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onUpClick(bean.getAnswers().get(0), position);
                        }
                    }
                });
                //查看全部回答
                technologymuseum_detail_moreanswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onMoreAnswerClick(bean.getType());
                        }
                    }
                });
                //长按回答
                technologymuseum_detail_answerlayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onAnswerLongClick(bean.getAnswers().get(0), firstAnswer.getId() + "", model.getActivityId() + "");
                        }
                        // Returning false leaves the long press unconsumed, so the framework may
                        // still treat the release as an ordinary click.
                        return false;
                    }
                });
            } else {
                // Hiding these three resets a recycled row that showed an answer before. The
                // listeners set earlier stay attached, but their views are hidden.
                technologymuseum_detail_answerlayout.setVisibility(View.GONE);
                technologymuseum_detail_moreanswer.setVisibility(View.GONE);
                technologymuseum_detail_imglist.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 底部
     */
    public class ViewHolderFooter extends RecyclerView.ViewHolder {
        TextView technologymuseum_detail_evaluatestudent;
        RatingStarView technologymuseum_detail_ratingstarview;
        ContentEditBoxLayout technologymuseum_detail_evaluate;
        TextView technologymuseum_detail_evaluatetext;
        Button technologymuseum_detail_submitevaluate;

        public ViewHolderFooter(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Leaders get an editable rating, the comment editor prefilled with the saved comment, and
         * the submit button. Everyone else gets a read-only rating and the comment as plain text,
         * which is hidden when empty.
         */
        public void bind() {
            if (model != null) {
                // The stored score is shown before the leader check, so both branches start from
                // the same value.
                technologymuseum_detail_ratingstarview.setRating(model.getScore());
                if (model.isLeader()) {
                    technologymuseum_detail_ratingstarview.setEnableSelectRating(true);
                    technologymuseum_detail_evaluate.setVisibility(View.VISIBLE);
                    technologymuseum_detail_submitevaluate.setVisibility(View.VISIBLE);
                    technologymuseum_detail_evaluate.setContent(model.getComment());
                    technologymuseum_detail_evaluatetext.setVisibility(View.GONE);
                } else {
                    technologymuseum_detail_ratingstarview.setEnableSelectRating(false);
                    technologymuseum_detail_evaluate.setVisibility(View.GONE);
                    technologymuseum_detail_submitevaluate.setVisibility(View.GONE);
                    // getComment() must be non-null here, since isEmpty() is called on it.
                    technologymuseum_detail_evaluatetext.setVisibility(model.getComment().isEmpty() ? View.GONE : View.VISIBLE);
                    technologymuseum_detail_evaluatetext.setText(model.getComment());
                }
                technologymuseum_detail_evaluatestudent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEvaluateStudentClick();
                        }
                    }
                });
                // Each rating change is written into the shared model scaled by 5, so a reported
                // 0.6 becomes 3.0. Submit later reads this stored value, so the last change wins.
                technologymuseum_detail_ratingstarview.setmOnRatingChangeListener(new RatingStarView.OnRatingChangeListener() {
                    @Override
                    public void onChange(float RatingCount) {
                        model.setScore(RatingCount * 5);
                    }
                });
                technologymuseum_detail_submitevaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Sends the model score, which holds the last scaled rating or the
                            // loaded score if the rating never changed, together with the editor's
                            // current text.
                            listener.onSubmitEvaluate(model.getScore(), technologymuseum_detail_evaluate.getContentValue());
                        }
                    }
                });
            }
        }
    }

    /**
     * 按钮事件点击
     */
    public interface ActionListener {

        /**
         * 回复
         *
         * @param currentType
         */
        void onAnswerClick(int currentType);

        /**
         * 更多回复
         *
         * @param currentType
         */
        void onMoreAnswerClick(int currentType);

        /**
         * 长按回复
         *
         * @param answer
         * @param commentId
         * @param activityId
         */
        void onAnswerLongClick(technologyMuseumDetailModel.contentsBean.answersBean answer, String commentId, String activityId);

        /**
         * 点赞取消赞
         *
         * @param bean
         */
        void onUpClick(technologyMuseumDetailModel.contentsBean.answersBean bean, int position);

        /**
         * 评价学生
         */
        void onEvaluateStudentClick();


        /**
         * 提交评价
         *
         * @param score
         */
        void onSubmitEvaluate(float score, String comment);

    }
}
