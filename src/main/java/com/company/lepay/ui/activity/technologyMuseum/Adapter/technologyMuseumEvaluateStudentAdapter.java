/*
 * Shows one row per student evaluation record: a portrait, the name, the class, an average score,
 * an editable star rating with its number, and a link carrying the record's comment count.
 * onCreateItemViewHolder inflates the row, the holder binds its views through the matching binding
 * class, and onBindViewHolder fills them from the model. Star changes are written back into the
 * bound model. Taps on the comment link go to whatever listener setOnItemClickListener registered.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumEvaluateSudentModel;
import com.company.lepay.ui.widget.ratingstar.RatingStarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class technologyMuseumEvaluateStudentAdapter extends BaseRecyclerAdapter<technologyMuseumEvaluateSudentModel> {
    /**
     * Context used both to inflate rows and to start image loads; it is kept for the adapter's
     * lifetime.
     */
    private Activity activity;

    public technologyMuseumEvaluateStudentAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the row's own root layout parameters are not
        // resolved against the list.
        View view = View.inflate(activity, R.layout.technologymuseum_evaluate_studentitem, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final technologyMuseumEvaluateSudentModel model, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The default portrait is shown while the image loads and stays in place if the load
        // fails, so a row never shows an empty image.
        Glide.with(activity).asBitmap().load(model.getPortrait()).apply(new RequestOptions().error(R.drawable.studenthonour_default_portrait).placeholder(R.drawable.studenthonour_default_portrait)).into(holder.tehnologymuseum_evaluate_studentitem_itemhead);
        holder.tehnologymuseum_evaluate_studentitem_name.setText(model.getName());
        holder.tehnologymuseum_evaluate_studentitem_classname.setText(model.getClassName());
        // Non-positive averages are clamped to zero: -1 is shown as zero, while 4.5 is shown
        // unchanged. Concatenating the empty string turns the number into text.
        holder.tehnologymuseum_evaluate_studentitem_score.setText((model.getAverageScore() <= 0 ? 0 : model.getAverageScore())+"");
        // The star view and the number next to it take the same clamped score, so they agree when
        // the row is bound.
        holder.tehnologymuseum_evaluate_studentitem_ratingstarview.setRating(model.getScore()<=0?0:model.getScore());
        holder.tehnologymuseum_evaluate_studentitem_ratingnum.setText((model.getScore() <= 0 ? 0 : model.getScore())+"");
        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous row. Star changes therefore write into the model now shown, never into one
        // scrolled away.
        holder.tehnologymuseum_evaluate_studentitem_ratingstarview.setmOnRatingChangeListener(new RatingStarView.OnRatingChangeListener() {
            @Override
            public void onChange(float rating) {
                // The callback value is multiplied by five before it is stored; for example, 0.6
                // is stored as 3.0. Only the number text is refreshed, and the stars stay where
                // the user set them.
                model.setScore(rating*5);

                holder.tehnologymuseum_evaluate_studentitem_ratingnum.setText(model.getScore()+"");
            }
        });
        // The record's comment count is placed inside a fixed label.
        holder.tehnologymuseum_evaluate_studentitem_moreinfo.setText("查看全部" + model.getCommentCount() + "条回答＞");
        holder.tehnologymuseum_evaluate_studentitem_moreinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so a listener registered after rows are
                // bound still receives taps. With no listener registered, taps do nothing.
                if(listener!=null){
                    listener.onItemClick(model);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView tehnologymuseum_evaluate_studentitem_itemhead;
        TextView tehnologymuseum_evaluate_studentitem_name;
        TextView tehnologymuseum_evaluate_studentitem_classname;
        TextView tehnologymuseum_evaluate_studentitem_score;
        RatingStarView tehnologymuseum_evaluate_studentitem_ratingstarview;
        TextView tehnologymuseum_evaluate_studentitem_ratingnum;
        TextView tehnologymuseum_evaluate_studentitem_moreinfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receiver of comment-link taps; it stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(technologyMuseumEvaluateSudentModel model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
