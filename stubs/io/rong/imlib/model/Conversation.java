// Stand-in for RongCloud IMLib's Conversation (io.rong.imlib.model): one conversation kept in memory by the stand-in
// RongIMClient, with its type, target and unread count.
package io.rong.imlib.model;

public class Conversation {
    private final ConversationType conversationType;
    private final String targetId;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * The name is the lower-case path segment of rong://<package>/conversation/<name>; the value is the number a push
     * payload gives as its conversationType.
     */
    public enum ConversationType {
        /**
         * This stub has only three types, so valueOf on any other path segment throws
         * IllegalArgumentException; IMLib's enum also has others, such as CHATROOM and SYSTEM.
         */
        PRIVATE(1, "private"),
        DISCUSSION(2, "discussion"),
        GROUP(3, "group");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
