/*
 * Shows a list of answer items, each with the answerer's portrait, name, class or role, text, an
 * image grid and a like control. createItemViewHolder inflates one item layout for every view
 * type, and bindViewHolder hands each model to the holder's bindData, which fills the views and
 * wires the clicks. Taps on the like area and long presses on the answer body go to the
 * AnswerActionListener set through setActionListener, together with the model and its adapter
 * position. With no listener set they do nothing.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class technologyAnswerListAdapter extends BaseRecyclerAdapter<technologyMuseumAnswerListModel> {

    private final Activity activity;
    private AnswerActionListener actionListener;

    public technologyAnswerListAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row uses this layout and this holder.
        return new ViewHolderEdittext(LayoutInflater.from(activity).inflate(R.layout.technologymuseum_answer_item, parent, false));
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, technologyMuseumAnswerListModel model, int position) {
        // The cast holds because createItemViewHolder only ever creates ViewHolderEdittext.
        ViewHolderEdittext viewHolder = (ViewHolderEdittext) holder;
        viewHolder.bindData(model, position);
    }


    /**
     * Inner rather than static, so bindData can reach the adapter's activity and actionListener.
     */
    class ViewHolderEdittext extends RecyclerView.ViewHolder {

        RelativeLayout technologymuseum_answer_answerlayout;
        TextView technologymuseum_answer_answerername;
        TextView technologymuseum_answer_answererclass;
        TextView technologymuseum_answer_role;
        TextView technologymuseum_answer_answercontent;
        RecyclerView technologymuseum_answer_imglist;
        LinearLayout technologymuseum_answer_upicon_layout;
        CheckBox technologymuseum_answer_upicon;
        TextView technologymuseum_answer_upnum;
        CircleImageView technologymuseum_answer_studentheader;

        ViewHolderEdittext(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final technologyMuseumAnswerListModel model, final int position) {
            technologymuseum_answer_answerlayout.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> thumb = Glide.with(activity).asBitmap();
            // The default portrait shows while the image loads and when the load fails, so a row
            // always shows some header image.
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.studenthonour_default_portrait).placeholder(R.drawable.studenthonour_default_portrait);
            thumb.load(model.getPortrait());
            thumb.apply(requestOptions);
            thumb.into(technologymuseum_answer_studentheader);

            technologymuseum_answer_answerername.setText(model.getName());
            // An empty or null class name shows a fixed label instead.
            technologymuseum_answer_answererclass.setText(TextUtils.isEmpty(model.getClassName()) ? "教师" : model.getClassName());
            // The role tag is hidden when there is no role name, so the text set next is only seen
            // when it is non-empty.
            technologymuseum_answer_role.setVisibility(TextUtils.isEmpty(model.getRoleName()) ? View.GONE : View.VISIBLE);
            technologymuseum_answer_role.setText(model.getRoleName());
            technologymuseum_answer_answercontent.setText(model.getContent());
            technologymuseum_answer_upicon.setChecked(model.isHasLike());
            // Concatenating with an empty string turns the count into text, so a likeNum of 12
            // shows "12".
            technologymuseum_answer_upnum.setText(model.getLikeNum() + "");
            //图片
            StylePicAdapter adapter = new StylePicAdapter(activity, false, 80);
            // A new adapter and a three-column grid are set on every bind, so a recycled row does
            // not keep the previous answer's images.
            technologymuseum_answer_imglist.setLayoutManager(new GridLayoutManager(activity, 3));
            technologymuseum_answer_imglist.setNestedScrollingEnabled(false);
            technologymuseum_answer_imglist.setAdapter(adapter);
            adapter.setPhotoPaths(model.getImages());
            // An answer with an image list of size 0 hides the grid, and one with 3 images shows
            // it.
            technologymuseum_answer_imglist.setVisibility(model.getImages().size() > 0 ? View.VISIBLE : View.GONE);
            // The listeners capture this bind's model and position, and the next bind replaces
            // them, so the values passed on match the row's current data.
            technologymuseum_answer_upicon_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null)
                        actionListener.onUpClick(model, position);
                }
            });
            technologymuseum_answer_answerlayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (actionListener != null)
                        actionListener.onLongClick2(model, model.getId() + "", position);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

    }

    /**
     * Can be set or replaced at any time, because the click handlers read the field when the click
     * happens, not when the row is bound.
     */
    public void setActionListener(AnswerActionListener listener) {
        actionListener = listener;
    }

    public interface AnswerActionListener {
        void onUpClick(technologyMuseumAnswerListModel model, int position);

        void onLongClick2(technologyMuseumAnswerListModel model, String id, int position);
    }
}
