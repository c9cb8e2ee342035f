/*
 * Drives a contact list whose items mix two kinds: each AdapterItem becomes a section header
 * showing one person with an expand toggle, and each ContactChildrenBean becomes a detail row with
 * message and call buttons. The view type is the layout resource id itself, so getItemViewType,
 * onCreateViewHolder and the holder's constructor all branch on the same two ids. Taps leave
 * through two listeners: ContactItemListener gets section clicks and button actions, and
 * CheckListener gets toggle changes. The adapter only reads AdapterItem.expanded when binding and
 * never writes it, so expanding or collapsing is up to the CheckListener.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.ContactChildrenBean;
import com.company.lepay.ui.widget.praise.CheckedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    private final com.company.lepay.base.list.CheckListener checkListener;
    /**
     * Holds AdapterItem and ContactChildrenBean objects; any other object gets the detail layout,
     * but nothing is bound into it.
     */
    private ArrayList<Object> items;
    private final com.company.lepay.base.list.ContactItemListener callback;
    private final Context context;

    public ContactAdapter(Context context, ArrayList<Object> items, com.company.lepay.base.list.ContactItemListener callback, com.company.lepay.base.list.CheckListener checkListener) {
        this.context = context;
        this.callback = callback;
        this.checkListener = checkListener;
        // The caller's list is kept as given, so later changes the caller makes to it show up
        // after a notify call.
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids lets onCreateViewHolder inflate viewType directly, with no mapping
        // table.
        return isSection(position) ? R.layout.new_class_person_layout_section
                : R.layout.class_room_family_info_item;
    }

    private boolean isSection(int position) {
        return items.get(position) instanceof com.company.lepay.base.list.AdapterItem;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is handed to the holder so that onBindViewHolder can switch on holder.viewType
        // and the constructor looks up only the views that this layout has.
        return new ContactViewHolder(LayoutInflater.from(context).inflate(viewType, viewGroup, false), viewType);
    }


    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        switch (holder.viewType) {
            case R.layout.class_room_family_info_item:
                if (items.get(position) instanceof ContactChildrenBean) {
                    ContactChildrenBean childrenInfo = (ContactChildrenBean) items.get(position);
                    // The bean is stored on the root view's tag. The click handlers read it back
                    // at click time, so they act on whichever bean the recycled holder shows now.
                    holder.rootView.setTag(childrenInfo);
                    // The message button is active only when the chat id is non-empty and the
                    // contact is registered; otherwise it gets the greyed icon.
                    if (!TextUtils.isEmpty(childrenInfo.getChatId()) && childrenInfo.isRegister()) {
                        holder.sendMsgButton.setBackgroundResource(R.mipmap.contact_icon_massage);
                        holder.sendMsgButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ContactChildrenBean data = (ContactChildrenBean) holder.rootView.getTag();
                                // The same conditions are checked again at click time, because the
                                // tag may now hold a different bean.
                                if (!TextUtils.isEmpty(data.getChatId()) && data.isRegister()) {
                                    if (callback != null) {
                                        // The action code tells the callback which button was
                                        // pressed: 1 for message here, 2 for call below.
                                        callback.onItemAction(data, 1);
                                    }
                                }
                            }
                        });
                    } else {
                        holder.sendMsgButton.setBackgroundResource(R.mipmap.contact_icon_massage_no);
                    }
                    if (!TextUtils.isEmpty(childrenInfo.getMobile()) && childrenInfo.isRegister()) {
                        holder.callButton.setBackgroundResource(R.mipmap.contact_icon_call);
                        holder.callButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ContactChildrenBean data = (ContactChildrenBean) holder.rootView.getTag();
                                if (!TextUtils.isEmpty(data.getMobile()) && data.isRegister()) {
                                    if (callback != null) {
                                        callback.onItemAction(data, 2);
                                    }
                                }
                            }
                        });
                    } else {
                        holder.callButton.setBackgroundResource(R.mipmap.contact_icon_call_no);
                    }
                    // The fall-down animation is replayed on every bind, including a re-bind after
                    // a notify call.
                    Animation switchAnimation = AnimationUtils.loadAnimation(holder.rootView.getContext(), R.anim.item_animation_fall_down);
                    holder.rootView.startAnimation(switchAnimation);
                    // 0xfff8f8fd is an ARGB int with full alpha, the same tint that an expanded
                    // section header uses.
                    holder.rootView.setBackgroundColor(0xfff8f8fd);
                }
                break;
            case R.layout.new_class_person_layout_section:
                // This view type is only returned for an AdapterItem, so the cast matches the
                // item.
                final com.company.lepay.base.list.AdapterItem item = (com.company.lepay.base.list.AdapterItem) items.get(position);
                if (item.getData() instanceof ContactChildrenBean) {
                    ContactChildrenBean bean = (ContactChildrenBean) item.getData();
                    holder.className.setText(bean.getName());
                    holder.jobText.setText(bean.getMark());
                    // TextUtils.isEmpty is true for null or "", and in either case the job line is
                    // hidden rather than shown blank.
                    holder.jobText.setVisibility(TextUtils.isEmpty(bean.getMark()) ? View.GONE : View.VISIBLE);

                    // Only a tap on the name reports a section click; a tap anywhere else on the
                    // row flips the toggle.
                    holder.className.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.onSectionClick(item);
                        }
                    });


                    // Colors cycle with the position: with a palette of 5 drawables, position 7
                    // takes index 7 % 5 = 2, so the colors repeat every palette length of rows.
                    Drawable colorDrawable = ColorPalette.solidDrawables[position % ColorPalette.solidDrawables.length];
                    holder.backgroundImage.setImageDrawable(colorDrawable);
                    // A null placeholder plus dontTransition makes the portrait appear at once
                    // when Glide has it, with no fade.
                    RequestBuilder<Drawable> drawableBuilder = Glide.with(context).load(bean.getPortrait());
                    drawableBuilder.apply(new RequestOptions().placeholder((Drawable) null));
                    drawableBuilder.transition(new DrawableTransitionOptions().dontTransition());
                    drawableBuilder.into(holder.iconImage);
                    holder.personName.setText(bean.getName());
                    // Expanded sections are highlighted and show the toggle rotated
                    if (item.expanded) {
                        holder.rootView.setBackgroundColor(0xfff8f8fd);
                        // The rotation and background are set in both branches because a recycled
                        // holder may still show the state of another section; -1 is 0xFFFFFFFF,
                        // opaque white.
                        com.nineoldandroids.view.ViewHelper.setRotation(holder.toggleButton, 90.0F);
                    } else {
                        holder.rootView.setBackgroundColor(-1);
                        com.nineoldandroids.view.ViewHelper.setRotation(holder.toggleButton, 0.0F);
                    }
                    holder.toggleButton.setChecked(item.expanded);
                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the row flips the toggle, which runs the onCheckedChanged
                            // below, so taps on the row and on the toggle share one path.
                            holder.toggleButton.toggle();
                        }
                    });
                    holder.toggleButton.setOnCheckedChangeListener(new CheckedImageView.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CheckedImageView buttonView, boolean isChecked) {
                            // Forwards the AdapterItem with its new state.
                            checkListener.onCheckedChanged(item, isChecked);
                        }
                    });


                }
                break;
        }
    }


    protected static class ContactViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        View rootView;

        TextView className, jobText;
        CheckedImageView toggleButton;
        TextView personName;
        CircleImageView iconImage, backgroundImage;
        TextView sendMsgButton, callButton;

        public ContactViewHolder(View rootView, int viewType) {
            super(rootView);
            this.viewType = viewType;
            this.rootView = rootView;
            // Only the views of the inflated layout are looked up; the fields that belong to the
            // other type stay null.
            if (viewType == R.layout.class_room_family_info_item) {
                sendMsgButton = (TextView) rootView.findViewById(R.id.text_send_msg);
                callButton = (TextView) rootView.findViewById(R.id.text_call);
            } else {
                className = (TextView) rootView.findViewById(R.id.class_name);
                toggleButton = (CheckedImageView) rootView.findViewById(R.id.toggle_button_section);
                personName = (TextView) rootView.findViewById(R.id.class_room_person_name);
                jobText = (TextView) rootView.findViewById(R.id.class_name_job);
                backgroundImage = (CircleImageView) rootView.findViewById(R.id.image_bg);
                iconImage = (CircleImageView) rootView.findViewById(R.id.image_icon);

            }

        }
    }


}
