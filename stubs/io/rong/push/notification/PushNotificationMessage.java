// Stand-in for RongCloud Push's PushNotificationMessage (io.rong.push.notification): what a push notification says,
// its source, conversation, target and title.
package io.rong.push.notification;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
    private final PushSourceType sourceType;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String targetUserName;
    private final String pushTitle;

    public PushNotificationMessage(PushSourceType sourceType, Conversation.ConversationType conversationType,
                                   String targetId, String targetUserName, String pushTitle) {
        this.sourceType = sourceType;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.targetUserName = targetUserName;
        this.pushTitle = pushTitle;
    }

    public PushSourceType getSourceType() {
        return sourceType;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    /** FROM_OFFLINE_MESSAGE: a chat message for a user who was offline; FROM_ADMIN: sent from the service's console. */
    public enum PushSourceType {
        FROM_OFFLINE_MESSAGE, FROM_ADMIN
    }
}
