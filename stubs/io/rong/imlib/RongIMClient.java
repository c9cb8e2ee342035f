// Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib): the chat service can't be had here, so this client
// keeps the connection status, the conversations and their messages in memory. A connect with a token marks the user
// connected (the token stands for the user's id); a message sent while connected is kept as SENT, while disconnected
// as FAILED; a message from another user (deliver) reaches the app's receive listener, or waits until the next
// connect. The app's connection status listener hears each change of status; kickedByOtherClient stands for the same
// user connecting on another device. Calls are made on the main thread.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    /** Messages delivered while disconnected: they arrive at the next connect. */
    private final List<Message> offlineMessages = new ArrayList<>();
    /** Views of the stand-in UI that redraw when a conversation changes. */
    private final List<Runnable> changeListeners = new ArrayList<>();

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        instance.currentUserId = token;
        instance.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // The callback runs before connect returns, while with the real service it comes later,
        // after the server has checked the token.
        callback.onSuccess(token);
        List<Message> waiting = new ArrayList<>(instance.offlineMessages);
        instance.offlineMessages.clear();
        for (int i = 0; i < waiting.size(); i++) {
            instance.receive(waiting.get(i), waiting.size() - 1 - i);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** The same user connected on another device: this client is dropped. */
    public void kickedByOtherClient() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Keeps an outgoing message in its conversation, sent when connected and failed otherwise. */
    public void sendMessage(Message message) {
        message.setSenderUserId(currentUserId);
        message.setSentStatus(status == ConnectionStatusListener.ConnectionStatus.CONNECTED
                ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        store(message);
        changed();
    }

    /** A message another user sent to one of this user's conversations. */
    public void deliver(Message message) {
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            receive(message, 0);
        } else {
            offlineMessages.add(message);
        }
    }

    private void receive(Message message, int left) {
        message.setSentStatus(Message.SentStatus.RECEIVED);
        Conversation conversation = store(message);
        conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, left);
        }
        changed();
    }

    private Conversation store(Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        messages.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        return conversations.computeIfAbsent(key, k -> new Conversation(message.getConversationType(), message.getTargetId()));
    }

    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        return new ArrayList<>(messages.getOrDefault(key(type, targetId), Collections.emptyList()));
    }

    public List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    public interface ConnectCallback {
        void onTokenIncorrect();

        void onSuccess(String userId);

        void onError(ErrorCode errorCode);
    }

    /** The stand-in fails a connect only for a missing token, through onTokenIncorrect. */
    public enum ErrorCode {
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch are still to come. */
        boolean onReceived(Message message, int left);
    }
}
