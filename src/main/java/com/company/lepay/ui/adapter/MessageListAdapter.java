/*
 * Backs a list widget with message-center entries, each shown as a row with an icon, title, time,
 * content, unread badge and selection checkbox. getView reuses recycled row views through a
 * ViewHolder stored in the view's tag and binds the entry at each position. A shared selectionMode
 * flag decides in bind whether tapping a row toggles its checkbox or reports click and long click
 * to the OnMessageActionListener. Selection is stored on the MessageCenter objects themselves, so
 * it survives row recycling. markRead and removeMessage change the data without refreshing the
 * view, so callers redraw afterwards.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.model.entity.MessageCenter;
import com.company.lepay.util.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    /**
     * Final and created here, so it is never null. getMessages hands out this same list, and no
     * other shown method adds entries.
     */
    private final List<MessageCenter> messages = new ArrayList<>();
    private final LayoutInflater inflater;
    private final Activity activity;

    private OnMessageActionListener listener;

    /**
     * Read by bind for every row; setSelectionMode changes it and redraws, so all rows switch
     * behavior together.
     */
    private boolean selectionMode = false;

    public MessageListAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public interface OnMessageActionListener {
        void onItemClick(int itemId, int position);

        void onItemLongClick(int itemId, int position);

        void onSelectionChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageCenter getItem(int position) {
        if (messages == null) {
            return null;
        }
        // Out-of-range positions such as -1 or size() give null instead of an exception.
        if (position < 0 || position >= messages.size()) {
            return null;
        }
        return messages.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when entries are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view, and its holder is kept in the
        // tag. This means ButterKnife lookups run once per row view, not once per bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly rather than through getItem, so an invalid position throws here.
        viewHolder.bind(position, messages.get(position));
        return convertView;
    }

    public void markRead(int position) {
        // get throws for a position outside the list. Only the entry changes; the badge updates on
        // the next bind.
        MessageCenter messageCenter = messages.get(position);
        if (messageCenter != null) {
            messageCenter.setRead(1);
        }
    }

    /**
     * Maps a numeric message type to a display name. Unlisted types, for example 1, 9 or 16, fall
     * back to the default name.
     */
    public static String getMessageTypeName(int type) {
        String typeName;
        switch (type) {
            case 2:
                typeName = "校园公告";
                break;
            case 3:
                typeName = "平台公告";
                break;
            case 4:
                typeName = "家庭作业";
                break;
            case 5:
                typeName = "班级通知";
                break;
            case 6:
                typeName = "平安考勤";
                break;
            case 7:
                typeName = "成绩通知";
                break;
            case 8:
                typeName = "学生风采";
                break;
            case 11:
                typeName = "手机推送";
                break;
            case 12:
                typeName = "班级推送";
                break;
            case 13:
                typeName = "老师推送";
                break;
            case 14:
                typeName = "学校推送";
                break;
            case 15:
                typeName = "电子班牌打卡推送";
                break;
            case 17:
                typeName = "意见反馈";
                break;
            case 33:
                typeName = "延时服务";
                break;
            default:
                typeName = "系统消息";
                break;
        }
        return typeName;
    }

    /**
     * Holds one row's views, filled by ButterKnife through
     * MessageListAdapter$ViewHolder_ViewBinding.
     */
    protected class ViewHolder {
        //消息图标
        protected ImageView imgAvatar;
        //消息时间
        protected TextView tvTime;
        //消息标题
        protected TextView tvTitle;
        //消息内容
        protected TextView tvContent;
        //未读标记
        protected View badgeRead;
        //整个
        FrameLayout f_item;
        //消息选中标记
        CheckBox cb_selected;


        protected ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * position and messageCenter are final so the listeners created below capture this row's
         * values at bind time.
         */
        protected void bind(final int position, final MessageCenter messageCenter) {
            // 消息标题
            if (TextUtils.isEmpty(messageCenter.getTypeName())) {
                tvTitle.setText(getMessageTypeName(messageCenter.getMessage_type()));
            } else {
                tvTitle.setText(messageCenter.getTypeName());
            }

            // 消息时间
            try {
                // A preformatted time string wins, and only an empty one falls back to formatting
                // pushTime. An exception from either path shows the unknown-time text instead of
                // leaving the previous row's time.
                if (TextUtils.isEmpty(messageCenter.getTime())) {
                    tvTime.setText(DateUtils.formatTime(messageCenter.getPushTime()));
                } else {
                    tvTime.setText(messageCenter.getTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvTime.setText("未知时间");
            }

            // 消息图标
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(activity).load(messageCenter.getIcon());

            // 设置请求选项
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.lepay_icon_message_normal)
                    .placeholder(R.drawable.lepay_icon_message_normal);
            // The same default message icon shows while the image loads and when loading fails.
            thumbnailRequest.apply(requestOptions);

            // 应用图片变化选项
            thumbnailRequest.transition(new DrawableTransitionOptions().crossFade(200));
            // Starts the load into imgAvatar with a 200 ms crossfade from the placeholder.
            thumbnailRequest.into(imgAvatar);

            // 未读标志
            badgeRead.setVisibility(messageCenter.isRead() == 1 ? View.GONE : View.VISIBLE);


            // 消息内容
            tvContent.setText(messageCenter.getContent());
            // Hides the content line when it is empty, so rows without content collapse.
            tvContent.setVisibility(TextUtils.isEmpty(messageCenter.getContent()) ? View.GONE : View.VISIBLE);

            // Replaced on every bind before setChecked runs below, so the callback always writes
            // into this row's entry. When a recycled checkbox's state differs, setChecked fires
            // it, and onSelectionChanged is then called during binding.
            cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        messageCenter.setSelected(true);

                    } else {
                        messageCenter.setSelected(false);

                    }
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }

                }
            });
            // Restores the checkbox from the entry's stored flag, so a recycled view shows the
            // selection of the message it now displays.
            if (messageCenter.isSelected()) {
                cb_selected.setChecked(true);
            } else {
                cb_selected.setChecked(false);
            }
            // 点击事件：选择模式下切换选中状态，否则通知监听器
            if (selectionMode) {
                cb_selected.setVisibility(View.VISIBLE);
                // Long press is removed in selection mode, so only tapping, which toggles
                // selection, acts on the row.
                f_item.setOnLongClickListener(null);
                f_item.setOnClickListener(new AbstractViewClickListener() {
                    @Override
                    protected void handleClick(View v) {
                        // Toggling through setChecked goes through the listener above, which
                        // updates the entry and notifies the listener.
                        cb_selected.setChecked(!cb_selected.isChecked());
                    }
                });
            } else {
                cb_selected.setVisibility(View.GONE);
                // Outside selection mode, a tap reports the message id together with the position
                // captured at bind time.
                f_item.setOnClickListener(new AbstractViewClickListener() {
                    @Override
                    protected void handleClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(messageCenter.getMessageId(), position);
                        }
                    }
                });

                f_item.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(messageCenter.getMessageId(), position);
                        }
                        // Returning true consumes the long press, so no tap is reported after it.
                        return true;
                    }
                });
            }


        }
    }

    /**
     * Removes the first message whose id, turned into a string, equals chatMsgId; for example, id
     * 42 matches "42". With no match the list is unchanged.
     */
    public void removeMessage(String chatMsgId) {
        if (messages.isEmpty())
            return;

        for (int i = 0; i < messages.size(); i++) {
            if (("" + messages.get(i).getMessageId()).equals(chatMsgId)) {
                messages.remove(i);
                return;
            }
        }
    }


    public void setListener(OnMessageActionListener l) {
        listener = l;
    }

    /**
     * Rebinding every row applies the new checkbox visibility and click behavior at once.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * Sets every entry's selected flag; the checkboxes show it when the rows are next bound.
     */
    public void selectAll(boolean state) {
        notifyDataSetChanged();
        for (MessageCenter messageCenter :
                messages) {
            messageCenter.setSelected(state);
        }
    }

    /**
     * Returns the live backing list, so changes to it change what the adapter shows.
     */
    public List<MessageCenter> getMessages() {
        return messages;
    }
}
