/*
 * Message list adapter for teacher chats; it adds nothing to the IM kit's MessageListAdapter
 * beyond being built with a Context.
 */
package com.company.lepay.ui.activity.teacher;

import android.content.Context;

import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * The message list of a chat with a teacher; TeacherConversationFragment puts it in place of the
 * IM kit's own list.
 */
public class TeacherMessageAdapter extends MessageListAdapter {

    public TeacherMessageAdapter(Context context) {
        super(context);
    }
}
