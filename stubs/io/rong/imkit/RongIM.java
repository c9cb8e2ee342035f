// Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): the app's entry to chat. It passes connects and messages to
// the in-memory RongIMClient, runs the app's send listener around each message sent, and opens a private chat through
// the app's own rong://<package>/conversation/private?targetId=..&title=.. intent filter.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static Context applicationContext;
    private static ConversationClickListener conversationClickListener;
    private OnSendMessageListener sendMessageListener;
    private Conversation.ConversationType[] readReceiptConversationTypes = {};

    public static void init(Context context) {
        // Only keeps the application context, which nothing in this stub reads; IMKit's init also
        // starts the SDK with the app key from the manifest.
        applicationContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        // This passes straight to the in-memory client, so the callback runs before connect
        // returns, while IMKit's connect goes through the chat service and answers later.
        RongIMClient.connect(token, callback);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        // This only updates the cache and redraws nothing, so a row shows the new name only when
        // it is next bound; IMKit also refreshes the views that show that user.
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        // The types are only kept, since nothing in the stubs reads them, so no read receipts are
        // sent, while IMKit turns on read receipts for these conversation types.
        readReceiptConversationTypes = types;
    }

    /**
     * The send listener may change the message or drop it (onSend returns null); onSent hears how it went. The stand-in
     * has no group membership or blacklist, so it gives no error code.
     */
    public void sendMessage(Message message) {
        if (sendMessageListener != null) {
            message = sendMessageListener.onSend(message);
            if (message == null) {
                return;
            }
        }
        // The message is stored during this call with no network round trip, so onSent below runs
        // before sendMessage returns; IMKit sends through the service and reports back later.
        RongIMClient.getInstance().sendMessage(message);
        if (sendMessageListener != null) {
            sendMessageListener.onSent(message, null);
        }
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public enum SentMessageErrorCode {
        NOT_IN_CHATROOM, NOT_IN_DISCUSSION, NOT_IN_GROUP, REJECTED_BY_BLACKLIST
    }
}
