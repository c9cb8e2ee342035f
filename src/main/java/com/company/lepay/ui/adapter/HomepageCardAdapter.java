/*
 * Feeds a RecyclerView of homepage cards grouped into sections, choosing one of four card layouts
 * per item. getItemViewType turns a card's show style and type into a view-type code, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder decides whether the
 * card opens its section before calling that holder's bind. Each bind fills the views from one
 * card, shortens long text with an inline ellipsis icon through appendEllipsisIcon, and loads any
 * image with Glide. Clicks return through each holder's onItemClick, which passes the card at the
 * holder's current position to the listener from setOnItemClickListener.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.ui.widget.CenterAlignImageSpan;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.RoundedCornersTransform2;
import com.company.lepay.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * As a SectionIndexer, a section index is a card's getSection value, not an index into
 * getSections.
 */
public class HomepageCardAdapter extends RecyclerView.Adapter implements SectionIndexer {
    private OnItemClickListener itemClickListener = null;
    private Context mContext;

    /**
     * The clicked view comes with the card so one handler can tell the more link from the card
     * body.
     */
    public interface OnItemClickListener {
        void onItemClick2(View view, HomepageCard model);
    }

    /**
     * Null until the first setCards; after that the same list object is cleared and refilled.
     */
    private List<HomepageCard> cards;

    public HomepageCardAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // With no cards yet the list reports zero items, so RecyclerView requests no view types or
        // bindings.
        if (cards == null) {
            return 0;
        }
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        HomepageCard model = cards.get(position);
        // Codes must match onCreateViewHolder. Show style 1 with type 2 gives 0 (notice layout),
        // show style 1 with any other type gives 1, style 2 gives 2 and style 3 gives 3.
        if (model.getShowStyle() == 1) {
            if (model.getType() == 2) {
                return 0;
            } else {
                return 1;
            }
        } else if (model.getShowStyle() == 2) {
            return 2;
        } else if (model.getShowStyle() == 3) {
            return 3;
        }
        return 1;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top, so the first card with that section value wins; -1 if none has it.
        for (int i = 0; i < cards.size(); i++) {
            HomepageCard model = cards.get(i);
            if (model.getSection() == sectionIndex)
                return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        HomepageCard model = cards.get(position);
        return model.getSection();
    }

    class NoImageViewHolder extends RecyclerView.ViewHolder {
        TextView tvSection;
        TextView tvMore;
        TextView tvTitle;
        View vvv;
        TextView tvIntro;
        TextView tvViewCount;
        TextView tvViewTime;
        RelativeLayout layoutCard;
        LinearLayout layoutItem;
        RelativeLayout layout_section;
        TextView tv_view_faburen;

        NoImageViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs this holder's _ViewBinding class, so every field is set before
            // bind is first called.
            ButterKnife.bind(this, view);
        }

        public void onItemClick(View view) {
            // getAdapterPosition is NO_POSITION while the item is removed or a data change is
            // pending, so such a click is dropped rather than reading a stale index.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickListener.onItemClick2(view, cards.get(getAdapterPosition()));
        }

        public void bind(HomepageCard model, boolean isFirstInSection) {
            // Visibility is set on both branches because recycled holders keep whatever an earlier
            // card left.
            if (isFirstInSection) {
                layout_section.setVisibility(View.VISIBLE);
            } else {
                layout_section.setVisibility(View.GONE);
            }
            tvSection.setText(model.getTopTitle());
            if (!TextUtils.isEmpty(tvSection.getText())) {
                // The span range is the second half of the section title: 6 characters give 3 to
                // 6, and integer division puts an odd length's extra character in that half, so 7
                // give 3 to 7.
                SpanUtils.setTextSpan(tvSection.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492e9")), tvSection.getText().toString().length() / 2, tvSection.getText().toString().length(), tvSection);
            }
            tvTitle.setText(model.getTitle());
            if (model.getType() == 2) {
                // The publisher line shows only for type 2 cards with a non-empty name, with a
                // leading space before it.
                tv_view_faburen.setVisibility(TextUtils.isEmpty(model.getPublisherName()) ? View.GONE : View.VISIBLE);
                tv_view_faburen.setText(" " + model.getPublisherName());
            } else {
                tv_view_faburen.setVisibility(View.GONE);
            }
            // Must follow setText, since appendEllipsisIcon reads the text back from the view.
            // With limit 18 and no append flag, a 25-character title becomes its first 18
            // characters plus the icon, and a 10-character one is left alone.
            appendEllipsisIcon(mContext.getResources().getDrawable(R.drawable.homepage_ellipsis_black), tvTitle, 18, false);
            tvIntro.setText(model.getIntro());
            // The intro always ends with the icon: cut to 68 if longer, whole otherwise, and the
            // icon alone if empty.
            appendEllipsisIcon(mContext.getResources().getDrawable(R.drawable.homepage_ellipsis_blue), tvIntro, 68, true);
            tvViewCount.setText(model.getFormatClicksNum());
            // Scaling by 1000L is done in long arithmetic, so 1,700,000,000 becomes
            // 1,700,000,000,000, past the int range, without overflow.
            tvViewTime.setText(DateUtils.formatTime(model.getCreateTime() * 1000L));
        }
    }

    /**
     * Layout for code 0; unlike the other holders it shows title and intro in full, with no
     * ellipsis icon.
     */
    class NoImageNoticeViewHolder extends RecyclerView.ViewHolder {

        TextView tvSection;
        TextView tvMore;
        TextView tvTitle;
        TextView tvIntro;
        TextView tvViewCount;
        TextView tvViewTime;
        RelativeLayout layoutCard;
        LinearLayout layoutItem;
        RelativeLayout layout_section;
        TextView tv_view_faburen;

        NoImageNoticeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickListener.onItemClick2(view, cards.get(getAdapterPosition()));
        }

        public void bind(HomepageCard model, boolean isFirstInSection) {
            if (isFirstInSection) {
                layout_section.setVisibility(View.VISIBLE);
            } else {
                layout_section.setVisibility(View.GONE);
            }
            if (model.getType() == 2) {
                tv_view_faburen.setVisibility(TextUtils.isEmpty(model.getPublisherName()) ? View.GONE : View.VISIBLE);
                tv_view_faburen.setText(" " + model.getPublisherName());
            } else {
                tv_view_faburen.setVisibility(View.GONE);
            }
            tvSection.setText(model.getTopTitle());
            if (!TextUtils.isEmpty(tvSection.getText())) {
                SpanUtils.setTextSpan(tvSection.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492e9")), tvSection.getText().toString().length() / 2, tvSection.getText().toString().length(), tvSection);
            }
            tvTitle.setText(model.getTitle());
            tvIntro.setText(model.getIntro());
            tvViewCount.setText(model.getFormatClicksNum());
            tvViewTime.setText(DateUtils.formatTime(model.getCreateTime() * 1000L));
        }
    }


    /**
     * Layout for code 3: a thumbnail plus a title cut at 18 characters and content cut at 52.
     */
    class SmallImageViewHolder extends RecyclerView.ViewHolder {
        TextView tvSection;
        TextView tvMore;
        TextView tvTitle;
        ImageView ivImage;
        TextView tvContent;
        TextView tvViewCount;
        TextView tvViewTime;
        RelativeLayout layoutItem;
        RelativeLayout layout_section;
        TextView tv_view_faburen;


        SmallImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickListener.onItemClick2(view, cards.get(getAdapterPosition()));
        }

        public void bind(HomepageCard model, boolean isFirstInSection) {
            if (isFirstInSection) {
                layout_section.setVisibility(View.VISIBLE);
            } else {
                layout_section.setVisibility(View.GONE);
            }
            tvSection.setText(model.getTopTitle());
            if (!TextUtils.isEmpty(tvSection.getText())) {
                SpanUtils.setTextSpan(tvSection.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492e9")), tvSection.getText().toString().length() / 2, tvSection.getText().toString().length(), tvSection);
            }
            tvTitle.setText(model.getTitle());
            if (model.getType() == 2) {
                tv_view_faburen.setVisibility(TextUtils.isEmpty(model.getPublisherName()) ? View.GONE : View.VISIBLE);
                tv_view_faburen.setText(" " + model.getPublisherName());
            } else {
                tv_view_faburen.setVisibility(View.GONE);
            }
            appendEllipsisIcon(mContext.getResources().getDrawable(R.drawable.homepage_ellipsis_black), tvTitle, 18, false);
            tvContent.setText(model.getIntro());
            appendEllipsisIcon(mContext.getResources().getDrawable(R.drawable.homepage_ellipsis_blue), tvContent, 52, true);
            tvViewCount.setText(model.getFormatClicksNum());
            tvViewTime.setText(DateUtils.formatTime(model.getCreateTime() * 1000L));

            // A request is started on every bind so a recycled holder shows the new card's
            // picture.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(model.getImg());

            // The default drawable shows while loading and stays on failure; the image is
            // center-cropped first and then given to the rounding transform with 5 as its
            // argument.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.small_image_default)
                    .placeholder(R.drawable.small_image_default)
                    .transform(
                            new MultiTransformation(new CenterCrop(),
                                    new RoundedCornersTransform2(mContext, 5)));

            thumbnailRequest.apply(options);

            DrawableTransitionOptions animationOptions = new DrawableTransitionOptions().crossFade(200);
            thumbnailRequest.transition(animationOptions);
            // Loading into the same ImageView replaces a request still running for it, so a
            // recycled row does not end up with the previous card's image.
            thumbnailRequest.into(ivImage);
        }
    }

    /**
     * Layout for code 2: a large image and a title cut at 100 characters with a white icon.
     */
    class BigImageViewHolder extends RecyclerView.ViewHolder {
        TextView tvSection;
        TextView tvMore;
        ImageView ivImage;
        TextView tvTitle;
        TextView tvViewCount;
        TextView tvViewTime;
        RelativeLayout layoutCard;
        LinearLayout layoutItem;
        RelativeLayout layout_section;
        TextView tv_view_faburen;

        BigImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickListener.onItemClick2(view, cards.get(getAdapterPosition()));
        }

        public void bind(HomepageCard model, boolean isFirstInSection) {
            if (isFirstInSection) {
                layout_section.setVisibility(View.VISIBLE);
            } else {
                layout_section.setVisibility(View.GONE);
            }
            tvSection.setText(model.getTopTitle());
            if (model.getType() == 2) {
                tv_view_faburen.setVisibility(TextUtils.isEmpty(model.getPublisherName()) ? View.GONE : View.VISIBLE);
                tv_view_faburen.setText(" " + model.getPublisherName());
            } else {
                tv_view_faburen.setVisibility(View.GONE);
            }
            // The section title is set above the publisher block here, but the span still comes
            // after setText, which it needs because it reads the view's text.
            if (!TextUtils.isEmpty(tvSection.getText())) {
                SpanUtils.setTextSpan(tvSection.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492e9")), tvSection.getText().toString().length() / 2, tvSection.getText().toString().length(), tvSection);
            }
            tvTitle.setText(model.getTitle());
            appendEllipsisIcon(mContext.getResources().getDrawable(R.drawable.homepage_ellipsis_white), tvTitle, 100, false);
            tvViewCount.setText(model.getFormatClicksNum());
            tvViewTime.setText(DateUtils.formatTime(model.getCreateTime() * 1000L));

            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(model.getImg());

            // Same pipeline as the small card but with its own default drawable and 10 for the
            // rounding transform.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.homepage_card_default)
                    .placeholder(R.drawable.homepage_card_default)
                    .transform(
                            new MultiTransformation(new CenterCrop(),
                                    new RoundedCornersTransform2(mContext, 10)));

            thumbnailRequest.apply(options);

            DrawableTransitionOptions animationOptions = new DrawableTransitionOptions().crossFade(200);
            thumbnailRequest.transition(animationOptions);
            thumbnailRequest.into(ivImage);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomepageCard model = cards.get(position);
        // The section header is shown only on the first card of each section
        boolean isFirst = false;
        // For sections [1, 1, 2], position 1 has section 1 whose first card is at 0, so its header
        // hides; position 2 finds its section first at 2, so its header shows.
        if (position == getPositionForSection(getSectionForPosition(position)))
            isFirst = true;
        if (holder instanceof BigImageViewHolder) {
            ((BigImageViewHolder) holder).bind(model, isFirst);
        } else if (holder instanceof SmallImageViewHolder) {
            ((SmallImageViewHolder) holder).bind(model, isFirst);
        } else if (holder instanceof NoImageViewHolder) {
            ((NoImageViewHolder) holder).bind(model, isFirst);
        } else if (holder instanceof NoImageNoticeViewHolder) {
            ((NoImageNoticeViewHolder) holder).bind(model, isFirst);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        RecyclerView view = (RecyclerView) parent;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Must mirror getItemViewType: 2 big image, 3 small image, 0 notice, and 1 or anything
        // else the plain no-image layout.
        if (viewType == 2) {
            View view1 = inflater.inflate(R.layout.homepage_card_big_img, parent, false);
            holder = new BigImageViewHolder(view1);
        } else if (viewType == 3) {
            View view2 = inflater.inflate(R.layout.homepage_card_small_img, parent, false);
            holder = new SmallImageViewHolder(view2);
        } else if (viewType == 0) {
            View view2 = inflater.inflate(R.layout.homepage_card_no_img_notice, parent, false);
            holder = new NoImageNoticeViewHolder(view2);
        } else {
            View view3 = inflater.inflate(R.layout.homepage_card_no_img, parent, false);
            holder = new NoImageViewHolder(view3);
        }
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setCards(List<HomepageCard> cards) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen
        // until setCards runs again.
        if (this.cards != null) {
            this.cards.clear();
        } else {
            this.cards = new ArrayList<>();
        }
        // A null argument throws here, as ArrayList.addAll requires a collection.
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    public List<HomepageCard> getCards() {
        // A non-empty result is the adapter's live list, so edits to it change the data without
        // any notify; an empty result is a fresh list not tied to the adapter.
        if (cards != null && cards.size() > 0) {
            return cards;
        } else {
            return new ArrayList<>();
        }
    }

    // Cuts the text to the given length and appends the drawable as an inline icon
    private void appendEllipsisIcon(Drawable drawable, TextView textView, int number, boolean isAppendEmpty) {
        // Works on the view's current text, so the caller must set it first.
        if (!TextUtils.isEmpty(textView.getText())) {
            String string = textView.getText().toString();
            // Only text strictly longer than the limit is cut: with limit 18, 18 characters stay
            // whole and 19 are cut to 18.
            if (string.length() > number) {
                String subTitle = TextUtils.substring(string, 0, number);
                SpannableString spannableString = new SpannableString(subTitle + " ");
                // A Drawable has empty bounds until set, so they are sized to its intrinsic width
                // and height before it goes into the span.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new CenterAlignImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else if (isAppendEmpty) {
                SpannableString spannableString = new SpannableString(string + " ");
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new CenterAlignImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        } else if (isAppendEmpty) {
            SpannableString spannableString = new SpannableString(" ");
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenterAlignImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }
}
