/*
 * Shows a RecyclerView of student cards, each with a portrait, a name and, for students paying by
 * card on campus, a balance. setStudents copies the given students into the adapter's own list and
 * redraws. onBindViewHolder hands each student to the inner ViewHolder's bind. A tap on a card
 * passes the student at that adapter position to the registered OnStudentCardListener.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineCardAdapter extends RecyclerView.Adapter {

    private OnStudentCardListener listener = null;
    private Context context;

    /**
     * Null until setStudents first runs, and getItemCount reports zero rows while it is null.
     */
    private List<Student> students;

    public MineCardAdapter(Context context) {
        this.context = context;
    }

    public interface OnStudentCardListener {
        void onStudentClick(View view, Student student);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivHead;
        TextView tvName;
        TextView tvBalance;
        LinearLayout layoutBalance;
        LinearLayout layoutItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Student student) {

            // Loads the portrait with a default placeholder and no transition, so the image
            // replaces the placeholder at once.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(student.getPortrait());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.mine_default_portrait);

            thumbnailRequest.apply(requestOptions);

            thumbnailRequest.transition(new DrawableTransitionOptions().dontTransition());
            thumbnailRequest.into(ivHead);

            tvName.setText(student.getName());

            // Only getIcPayOnSchool equal to 1 shows the balance. INVISIBLE keeps the row's space
            // so cards line up. When getIcBalance is null, the text keeps whatever it showed
            // before.
            if (student.getIcPayOnSchool() != 1) {
                layoutBalance.setVisibility(View.INVISIBLE);
            } else {

                if (student.getIcBalance() != null) {
                    tvBalance.setText(student.getIcBalance().getOffMoney());
                }

                layoutBalance.setVisibility(View.VISIBLE);
            }

        }

        public void onItemClick(View view) {
            // Skips the callback while the position is NO_POSITION, which also keeps students.get
            // from receiving -1.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onStudentClick(view, students.get(getAdapterPosition()));
            }
        }


    }


    @Override
    public int getItemCount() {
        if (students == null) return 0;
        return students.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        // Inflated with the parent but not attached, so the card gets the parent's layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(students.get(position));
    }

    public void setListener(OnStudentCardListener listener) {
        this.listener = listener;
    }

    /**
     * Reuses the adapter's own list, copies the given students into it, and then redraws every
     * card.
     */
    public void setStudents(List<Student> students) {
        if (this.students != null) {
            this.students.clear();
        } else {
            this.students = new ArrayList<>();
        }
        this.students.addAll(students);
        notifyDataSetChanged();
    }

}
