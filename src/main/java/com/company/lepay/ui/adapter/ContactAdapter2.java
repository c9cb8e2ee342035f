/*
 * Shows contacts as list rows. Each row gets a circular background color picked by position, a
 * circular portrait loaded with Glide, the name in two text views, and a subtitle that is hidden
 * when blank. setContacts swaps in a new list and refreshes; until it is called, the adapter
 * reports zero rows. Rows reuse the holder type declared in ContactAdapter, which is stored on
 * each row through setTag.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactAdapter2 extends BaseAdapter {

    private Context context;
    private List<Contact> contacts;

    public ContactAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference. A null list is accepted and makes the count zero.
     */
    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
        //通知数据发生改变
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (contacts == null) {
            return null;
        }
        if (position < 0 || position >= contacts.size()) {
            return null;
        }
        return contacts.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Contact entity = contacts.get(position);
        ContactAdapter.ViewHolder holder = null;

        if (convertView == null) {
            holder = new ContactAdapter.ViewHolder();
            // Inflated against parent without attaching it, so the row root's XML layout params
            // are applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_item, parent, false);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.friendname);
            holder.positionView = (TextView) convertView
                    .findViewById(R.id.friend_position);
            holder.bgImage = (CircleImageView) convertView.findViewById(R.id.image_bg);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.image_head);
            holder.headText = (TextView) convertView.findViewById(R.id.tv_head);

            convertView.setTag(holder);
        } else {
            holder = (ContactAdapter.ViewHolder) convertView.getTag();
        }

        Drawable drawable;
        // The color cycles with position. If there were five drawables, rows 0 and 5 would share
        // one; the modulo keeps any non-negative position inside the array.
        drawable = ColorPalette.solidDrawables[(position % ColorPalette.solidDrawables.length)];
        holder.bgImage.setImageDrawable(drawable);

        // Circle crop and no cross-fade are set on this same builder before into() starts the
        // load. Glide clears any earlier request on a recycled row's image view when a new one
        // targets it.
        RequestBuilder<Drawable> request = Glide.with(context).load(entity.getPortrait());
        request.apply(new RequestOptions().circleCrop());
        request.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().dontTransition());
        request.into(holder.headImage);

        holder.nameView.setText(entity.getName());
        // The name also goes into the head text view, in addition to the name view.
        holder.headText.setText(entity.getName());
        holder.positionView.setText(entity.getShow());

        // Hides the subtitle when it is null, empty or only whitespace. The empty check comes
        // first because trim() on null would throw.
        if (TextUtils.isEmpty(entity.getShow())) {
            holder.positionView.setVisibility(View.GONE);
        } else {
            holder.positionView.setVisibility(TextUtils.isEmpty(entity.getShow().trim()) ? View.GONE : View.VISIBLE);
        }

        return convertView;
    }
}
