/*
 * Shows one student's answer sections as list rows, each with an optional section heading, text, a
 * four-column image grid and a divider. The base adapter calls createItemViewHolder to inflate a
 * row and bindViewHolder with each contentsBean. Binding is handed to the holder, whose fields the
 * generated view binding fills in its constructor. Flags on the item decide which heading and
 * which of the two dividers appear.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumPensonalCommentListModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;

/**
 * 描述：科技馆个人评论adapter
 **/
public class technologyPersonalAnswerListAdapter extends BaseRecyclerAdapter<technologyMuseumPensonalCommentListModel.contentsBean> {
    /**
     * Used both to inflate rows and to build the inner image adapter and grid layout on every
     * bind.
     */
    private final Activity activity;

    public technologyPersonalAnswerListAdapter(Activity activity) {
        super(activity, 0);
        this.activity =activity;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself; there is one
        // row kind, and viewType is ignored.
        return new ViewHolderEdittext(LayoutInflater.from(activity).inflate(R.layout.technologymuseum_personalanswer_item, parent, false));
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, technologyMuseumPensonalCommentListModel.contentsBean item, int position) {
        ((ViewHolderEdittext) holder).bind(item,position);
    }

    /**
     * ButterKnife binds this holder in the constructor, so all six fields are set from then on.
     */
    class ViewHolderEdittext extends RecyclerView.ViewHolder {

        TextView technologymuseum_personalanswer_answerlayout_title;
        RelativeLayout technologymuseum_personalanswer_answerlayout;

        TextView technologymuseum_personalanswer_answercontent;
        RecyclerView technologymuseum_personalanswer_imglist;
        View technologymuseum_personalanswer_line1;
        View technologymuseum_personalanswer_line2;


        ViewHolderEdittext(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(technologyMuseumPensonalCommentListModel.contentsBean item, int position) {
            // The heading shows only on an item flagged as first; for other items it is GONE and
            // takes no space.
            technologymuseum_personalanswer_answerlayout_title.setVisibility(item.isIsfrist() ?View.VISIBLE:View.GONE);


            // The two dividers are exclusive: a footer item shows line2 and hides line1, and any
            // other item does the reverse.
            technologymuseum_personalanswer_line1.setVisibility(item.isIsfooter() ? View.GONE: View.VISIBLE);
            technologymuseum_personalanswer_line2.setVisibility(item.isIsfooter() ? View.VISIBLE: View.GONE);
            // Types 1 to 6 each set their own heading text; any other value leaves whatever text
            // the holder already had.
            switch (item.getType()){
                case "1":
                    technologymuseum_personalanswer_answerlayout_title.setText("活动背景");
                    break;
                case "2":
                    technologymuseum_personalanswer_answerlayout_title.setText("活动目的");
                    break;
                case "3":
                    technologymuseum_personalanswer_answerlayout_title.setText("活动准备");
                    break;
                case "4":
                    technologymuseum_personalanswer_answerlayout_title.setText("活动计划");
                    break;
                case "5":
                    technologymuseum_personalanswer_answerlayout_title.setText("活动过程");
                    break;
                case "6":
                    technologymuseum_personalanswer_answerlayout_title.setText("活动报告");
                    break;
            }
            technologymuseum_personalanswer_answercontent.setText(item.getContent());
            // A new image adapter and a four-column grid are made on every bind, so no image state
            // carries over between rows. Nested scrolling is off so that the outer list does the
            // scrolling.
            StylePicAdapter commentImgAdapter = new StylePicAdapter(activity,false, 80);
            technologymuseum_personalanswer_imglist.setLayoutManager(new GridLayoutManager(activity,4));
            technologymuseum_personalanswer_imglist.setNestedScrollingEnabled(false);
            technologymuseum_personalanswer_imglist.setAdapter(commentImgAdapter);
            commentImgAdapter.setPhotoPaths(item.getImages());
            // The grid is hidden when the item has no images: an empty list gives size 0, and so
            // GONE.
            technologymuseum_personalanswer_imglist.setVisibility(item.getImages().size()>0? View.VISIBLE:View.GONE);

        }



    }

}
