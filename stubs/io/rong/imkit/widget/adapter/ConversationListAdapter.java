// Stand-in for RongCloud IMKit's ConversationListAdapter (io.rong.imkit.widget.adapter): the conversations kept by the
// in-memory RongIMClient, one plain text row each: the target's cached name (or id) and its unread messages.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListAdapter extends ArrayAdapter<UIConversation> {

    public ConversationListAdapter(Context context) {
        super(context, 0);
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            add(new UIConversation(conversation));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(getContext(), position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        TextView view = new TextView(context);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    /**
     * The row is only the name or id plus an unread mark, with no portrait, last message or time
     * as IMKit's rows have.
     */
    protected void bindView(View v, int position, UIConversation data) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(data.getConversationTargetId());
        String title = userInfo != null ? userInfo.getName() : data.getConversationTargetId();
        int unread = data.getUnReadMessageCount();
        if (unread > 0) {
            title += data.getUnreadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? " •" : " (" + unread + ")";
        }
        ((TextView) v).setText(title);
    }
}
