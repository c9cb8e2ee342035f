// Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit.fragment): one conversation, named by the
// rong://<package>/conversation/<type>?targetId=.. URI it is given. It lists the conversation's messages from the
// in-memory RongIMClient through the adapter onResolveAdapter gives, passes a tap or long press on a message to the
// app's ConversationClickListener, and sends the typed text as a TextMessage through RongIM.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private MessageListAdapter adapter;
    private final Runnable refresh = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        adapter = onResolveAdapter(context);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        // Only a tap or long press on a whole row reaches the listener, so onUserPortraitClick,
        // onUserPortraitLongClick and onMessageLinkClick are never called here, while IMKit calls
        // them for taps on portraits and links.
        list.setOnItemClickListener((parent, view, position, id) -> {
            RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
            if (listener != null) {
                listener.onMessageClick(view.getContext(), view, adapter.getItem(position));
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
            return listener != null && listener.onMessageLongClick(view.getContext(), view, adapter.getItem(position));
        });
        // A plain text box and button stand in for IMKit's input bar, so only text messages can be
        // sent from this screen.
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (uri != null && !text.trim().isEmpty()) {
                input.setText("");
                RongIM.getInstance().sendMessage(Message.obtain(uri.getQueryParameter("targetId"), type(), TextMessage.obtain(text)));
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addChangeListener(refresh);
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        RongIMClient.getInstance().removeChangeListener(refresh);
    }

    private Conversation.ConversationType type() {
        return Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ROOT));
    }

    /** Shows the conversation's messages; while it is on screen they count as read. */
    private void refresh() {
        if (uri == null || adapter == null) {
            return;
        }
        String targetId = uri.getQueryParameter("targetId");
        adapter.clear();
        adapter.addAll(RongIMClient.getInstance().getMessages(type(), targetId));
        RongIMClient.getInstance().clearMessagesUnreadStatus(type(), targetId);
    }
}
