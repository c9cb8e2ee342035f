/*
 * Extends the IM kit's conversation list adapter so that, before each row is bound,
 * discussion-group conversations are switched to remind-only unread mode. All drawing is left to
 * the parent class.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationAdapter extends ConversationListAdapter {
    public ConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        View v = super.newView(context, position, group);
        return v;
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // Changes the data object itself before calling the parent, so the parent binds with the
        // updated unread mode.
        if (data != null) {
            //讨论组的未读消息只提醒，不显示未读数
            if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
            }
        }

        super.bindView(v, position, data);
    }
}
