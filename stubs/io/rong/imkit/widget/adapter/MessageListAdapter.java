// Stand-in for RongCloud IMKit's MessageListAdapter (io.rong.imkit.widget.adapter): the list adapter of a conversation
// screen, one plain text row per message, incoming ones on the left and the user's own on the right.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.rong.imlib.model.Message;

public class MessageListAdapter extends ArrayAdapter<Message> {

    public MessageListAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(getContext(), position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        TextView view = new TextView(context);
        view.setPadding(32, 16, 32, 16);
        return view;
    }

    /**
     * The content's toString is shown as plain text, placed left or right, with no portrait,
     * bubble or per-type view as IMKit's message templates have.
     */
    protected void bindView(View v, int position, Message data) {
        TextView view = (TextView) v;
        view.setText(String.valueOf(data.getContent()));
        view.setGravity(data.getSentStatus() == Message.SentStatus.RECEIVED ? Gravity.START : Gravity.END);
    }
}
