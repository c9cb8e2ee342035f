/*
 * Swaps the conversation screen's message list adapter for a TeacherMessageAdapter built from the
 * given context, and keeps a reference to it in the field.
 */
package com.company.lepay.ui.activity.teacher;

import android.content.Context;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class TeacherConversationFragment extends ConversationFragment{

    TeacherMessageAdapter adapter;

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        adapter = new TeacherMessageAdapter(context);
        return adapter;
    }
}
