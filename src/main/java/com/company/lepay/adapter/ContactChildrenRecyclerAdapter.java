/*
 * Lists ContactChildrenBean entries, each with a colored avatar background, a loaded portrait, the
 * name and an optional mark line. Taps on the selection image are reported to a
 * ContactClickListener. onBindViewHolder fills the holder for each position. The listener field is
 * read at tap time, so setListener can be called before or after rows are bound.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.ContactChildrenBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactChildrenRecyclerAdapter extends BaseRecyclerAdapter<ContactChildrenBean> {

    public ContactChildrenRecyclerAdapter(Context context) {
        super(context, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_contact_child_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final ContactChildrenBean contact, int position) {
        ViewHolder p_viewHolder = (ViewHolder) holder;
        // The background drawable is chosen by position modulo the palette length, so every row
        // with the same remainder shares the same Drawable instance from
        // ColorPalette.solidDrawables.
        Drawable drawable = ColorPalette.solidDrawables[position % ColorPalette.solidDrawables.length];

        p_viewHolder.imageBg.setImageDrawable(drawable);

        // tvHead shows the full name, and the same name is also set on tvUserName further down.
        p_viewHolder.tvHead.setText(contact.getName());
        p_viewHolder.tvPosition.setText(contact.getMark());


        // The mark is hidden when it is null, empty or only whitespace, and the first check keeps
        // trim() from running on null. For example, "  " trims to "" and is hidden, while "
        // teacher " is shown, spaces included.
        if (TextUtils.isEmpty(contact.getMark())) {
            p_viewHolder.tvPosition.setVisibility(View.GONE);
        } else {
            p_viewHolder.tvPosition.setVisibility(TextUtils.isEmpty(contact.getMark().trim()) ? View.GONE : View.VISIBLE);
        }

        final RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(contact.getPortrait());
        // With a null placeholder, imageHead shows no image until the portrait finishes loading,
        // and with no transition the image appears without a fade.
        requestBuilder.apply(new RequestOptions().placeholder((Drawable) null));
        requestBuilder.transition(new DrawableTransitionOptions().dontTransition());
        requestBuilder.into(p_viewHolder.imageHead);
        Log.e("", "getName==================" + contact.getName());

        p_viewHolder.tvUserName.setText(contact.getName());
        // The click handler is replaced on every bind and captures this bind's contact, so a tap
        // reports the row currently shown.
        p_viewHolder.cb_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onContactClick(contact);
                }
            }
        });
    }

    public void setListener(ContactClickListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private field; while it is null, taps on cb_selected do nothing.
     */
    ContactClickListener listener;

    public interface ContactClickListener {
        void onContactClick(ContactChildrenBean contactChildrenBean);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvPosition;
        CircleImageView imageBg;
        CircleImageView imageHead;

        TextView tvHead;

        ImageView cb_selected;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
