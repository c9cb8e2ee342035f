/*
 * Shows a list of opinion entries followed by one footer row whose text reflects a loading state.
 * getItemCount adds the footer slot, and getItemViewType marks the last position as type 0.
 * onCreateViewHolder inflates the footer or the entry layout by that type, and onBindViewHolder
 * fills either the footer text or one entry. setOpinions and appendOpinions change the list and
 * setLoadState changes the footer, each followed by a full refresh.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.OpinionsEntity;
import com.company.lepay.ui.viewholder.FooterViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OpinionsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor, so appendOpinions and setOpinions add to and clear
     * the caller's own list.
     */
    private List<OpinionsEntity> opinions;
    private Context context;
    /**
     * A value of 1 shows the load-more text and 2 the no-more text. Any other value, including the
     * default 0, leaves the footer empty.
     */
    private int loadState;

    public OpinionsAdapter(Context context, List<OpinionsEntity> opinions) {
        this.context = context;
        this.opinions = opinions;
    }

    private String getFooterText(){
        String str = "";
        if(loadState == 1){
            str = context.getString(R.string.load_more);
        } else if(loadState == 2){
            str = context.getString(R.string.no_more);
        }
        return str;
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        // With a null list there are no rows at all, not even the footer.
        if(opinions != null){
            // one extra item for the footer
            return opinions.size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the footer and 1 is an entry. With 4 opinions the count is 5, and only
        // position 4 is the footer.
        if(position == getItemCount() -1){
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(position == getItemCount() -1){
            FooterViewHolder footerViewHolder = (FooterViewHolder)holder;
            footerViewHolder.footerText.setText(getFooterText());
            return;
        } else {
            ViewHolder viewHolder = (ViewHolder)holder;
            // Positions before the footer map directly onto list indexes, so position 0 is the
            // first opinion.
            OpinionsEntity opinionsEntity = opinions.get(position);
            viewHolder.itemName.setText(TextUtils.isEmpty(opinionsEntity.getQuizPerson())?
                    "":opinionsEntity.getQuizPerson());
            viewHolder.itemTime.setText(opinionsEntity.getQuizTime());
            viewHolder.itemType.setText(TextUtils.isEmpty(opinionsEntity.getLabel())?
                    "":"［" + opinionsEntity.getLabel()+ "］");

            // The person's name goes into the text over the coloured header background as well as
            // into the name field.
            viewHolder.itemHeaderName.setText(TextUtils.isEmpty(opinionsEntity.getQuizPerson())?
                    "":opinionsEntity.getQuizPerson());
            ColorDrawable colorDrawable
                    = new ColorDrawable(itemHeaderColors[position%itemHeaderColors.length]);
            viewHolder.itemHeaderBg.setImageDrawable(colorDrawable);
            viewHolder.tvOpOne.setText(opinionsEntity.getQuestion());

            // Holders are reused, so the reply block must be hidden when there is no answer;
            // otherwise a recycled row would keep showing an earlier answer.
            if(TextUtils.isEmpty(opinionsEntity.getAnswer())){
                viewHolder.layoutOpTwo.setVisibility(View.GONE);
            } else {
                viewHolder.layoutOpTwo.setVisibility(View.VISIBLE);
                viewHolder.tvOpTwo.setText("已回复:  " + opinionsEntity.getAnswer());
            }
            // The portrait loads with a transparent placeholder and no transition, so nothing else
            // is drawn in the portrait view until the image arrives.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(opinionsEntity.getPortrait());
            requestBuilder.apply(new RequestOptions()
                    .placeholder(new ColorDrawable(Color.TRANSPARENT)));
            requestBuilder.transition(new DrawableTransitionOptions()
                    .dontTransition());
            requestBuilder.into(viewHolder.itemHeader);
        }

    }

    /**
     * Background colours for the header circle, indexed by position modulo the array length in
     * onBindViewHolder.
     */
    public int[] itemHeaderColors = {0xff51C6EC, 0xff51ECAC,0xffEE76D3, 0xff51ECD1,
            0xffFA6D9B, 0xffFFB45B};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder mViewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType){
            case 0:
                // getItemViewType only returns 0 or 1, so the null left by an unmatched type is
                // never returned for this adapter's own rows.
                v = inflater.inflate(R.layout.item_footer, (RecyclerView)parent,false);
                mViewHolder = new FooterViewHolder(v);
                break;
            case 1:
                v = inflater.inflate(R.layout.item_opinions, (RecyclerView)parent,false);
                mViewHolder = new ViewHolder(v);
                break;
        }
        return mViewHolder;
    }

    /**
     * Triggers a full refresh so the footer row is rebound with the text for the new state.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvOpOne;
        RelativeLayout layoutOpOne;
        TextView tvOpTwo;
        RelativeLayout layoutOpTwo;
        LinearLayout layoutOpinions;
        public TextView itemName;
        public TextView itemType;
        public TextView itemTime;
        public CircleImageView itemHeader;
        public CircleImageView itemHeaderBg;
        public TextView itemHeaderName;

        ViewHolder(View view) {
            super(view);
            // Looks each view up by id in this item view through
            // OpinionsAdapter$ViewHolder_ViewBinding and assigns the fields.
            ButterKnife.bind(this, view);
        }

    }

    public void appendOpinions(List<OpinionsEntity> opinionsEntities){
        // Appends to the end of the list; the footer moves down and is rebound by the full
        // refresh.
        this.opinions.addAll(opinionsEntities);
        notifyDataSetChanged();
    }

    public void setOpinions(List<OpinionsEntity> opinions) {
        // Clearing in place keeps the same list object the constructor received.
        if(this.opinions != null){
            this.opinions.clear();
        }
        this.opinions.addAll(opinions);
        notifyDataSetChanged();
    }
}
