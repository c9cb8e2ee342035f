// Stand-in for RongCloud IMLib's Message (io.rong.imlib.model): a message of a conversation, its sender, content and
// sent status.
package io.rong.imlib.model;

public class Message {
    private final String targetId;
    private final Conversation.ConversationType conversationType;
    private final MessageContent content;
    private String senderUserId;
    private SentStatus sentStatus;

    private Message(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.content = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        return new Message(targetId, conversationType, content);
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    /** SENT and FAILED are outgoing messages, RECEIVED incoming ones. */
    public enum SentStatus {
        /**
         * This stub has only three states, and RECEIVED marks an incoming message; IMLib also has
         * states such as SENDING and READ, and it tells incoming from outgoing by the message
         * direction.
         */
        SENT, FAILED, RECEIVED
    }
}
