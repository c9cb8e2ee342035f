/*
 * Feeds a list widget with contact rows built from a list of ContactRep.Student entries.
 * setStudents swaps the list and triggers a refresh, and getCount and getItem read it with null
 * and range guards. getView inflates a row or reuses one, keeps its child views in a ViewHolder
 * stored as the row's tag, then fills a cycling background colour, the name, optional show text
 * and a portrait loaded by Glide.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.ContactRep;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setStudents is called, and getCount reports 0 until then.
     */
    private List<ContactRep.Student> students;


    public ContactAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list appear on
     * the next refresh.
     */
    public void setStudents(List<ContactRep.Student> schools) {
        this.students = schools;
        notifyDataSetChanged();
    }

    public int getCount() {
        return students != null ? students.size() : 0;
    }

    public Object getItem(int position) {
        if (students == null) {
            return null;
        }
        if (position >= 0 && position < students.size()) {
            return students.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    static final class ViewHolder {
        TextView nameView;
        TextView positionView;
        CircleImageView bgImage;
        CircleImageView headImage;
        TextView headText;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Read before any view work, so students must be non-null here; that holds once getCount
        // has reported rows.
        ContactRep.Student friend = students.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_item, parent, false);
            viewHolder.nameView = convertView.findViewById(R.id.friendname);
            viewHolder.positionView = convertView.findViewById(R.id.friend_position);
            viewHolder.bgImage = convertView.findViewById(R.id.image_bg);
            viewHolder.headImage = convertView.findViewById(R.id.image_head);
            viewHolder.headText = convertView.findViewById(R.id.tv_head);
            // The tag lets a recycled convertView take the else branch and skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The background cycles through the palette by position; with a palette of 5, position 7
        // uses index 2.
        int ci = position % ColorPalette.solidDrawables.length;
        viewHolder.bgImage.setImageDrawable(ColorPalette.solidDrawables[ci]);
        viewHolder.headText.setText(friend.getName());
        viewHolder.positionView.setText(friend.getShow());
        // Show text that is null, empty or only whitespace (for example " ") hides the field.
        // Every branch sets visibility because a recycled row may still be GONE from an earlier
        // item.
        if (TextUtils.isEmpty(friend.getShow())) {
            viewHolder.positionView.setVisibility(View.GONE);
        } else {
            viewHolder.positionView.setVisibility(TextUtils.isEmpty(friend.getShow().trim()) ? View.GONE : View.VISIBLE);
        }
        com.bumptech.glide.RequestBuilder<Drawable> f = com.bumptech.glide.Glide.with(context).load(friend.getPortrait());
        f.apply(new com.bumptech.glide.request.RequestOptions().placeholder((Drawable) null));
        f.into(viewHolder.headImage);
        viewHolder.nameView.setText(friend.getName());
        return convertView;
    }
}
