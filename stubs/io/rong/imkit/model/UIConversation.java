// Stand-in for RongCloud IMKit's UIConversation (io.rong.imkit.model): a row of the conversation list, a conversation
// and how its unread messages are shown.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private final Conversation conversation;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public UnreadRemindType getUnreadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    /** REMIND_ONLY marks a row that has unread messages without counting them. */
    public enum UnreadRemindType {
        REMIND_WITH_COUNTING, REMIND_ONLY
    }
}
