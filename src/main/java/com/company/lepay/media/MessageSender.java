/*
 * Each getInstance call builds a new sender around the given context, which openChat uses for
 * toasts, the contact cache and starting the chat. openChat first stores the user in the local
 * contact cache and posts a sticky event. It then puts the same name and portrait into RongIM's
 * user cache and opens the private chat. send hands a text message straight to RongIM and does not
 * touch the cache.
 */
package com.company.lepay.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.company.lepay.R;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.EventBusMsg;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Chat from outside the chat screens: opens a private chat with a user (as the contact lists do),
 * or sends a text message to one.
 */
public class MessageSender {

    private final Context context;

    private MessageSender(Context context) {
        this.context = context;
    }

    /**
     * The context opens the chat screen and shows toasts, so an activity is passed.
     */
    public static MessageSender getInstance(Context context) {
        // There is no shared instance; every call returns a fresh sender bound to that context.
        return new MessageSender(context);
    }

    /**
     * Caches the user's name and portrait, with selfChatName as the name this side shows in the
     * chat, and opens the private chat with userId.
     */
    public void openChat(String name, String portrait, String userId, String selfChatName) {
        // Without a user id there is no one to chat with, so only a toast is shown; nothing is
        // cached or opened.
        if (TextUtils.isEmpty(userId)) {
            ToastHelper.getInstance(context).showBottom(context.getString(R.string.no_user_info));
            return;
        }
        // The id stands in for a missing name so the title is never empty: a null name with userId
        // "u1" gives the title "u1".
        String title = TextUtils.isEmpty(name) ? userId : name;
        // A missing portrait gets a fixed default URL, so Uri.parse below always receives a
        // non-empty string.
        String portraitUrl = TextUtils.isEmpty(portrait) ? "http://portrait.example/default_portrait.png" : portrait;
        try {
            ContactBaseInfoCache contactStore = new ContactBaseInfoCache(context);
            // Any existing record is deleted before the save, so the new name and portrait take
            // its place.
            if (contactStore.findByUserId(userId) != null) {
                contactStore.deleteByUserId(userId);
            }
            // A null or empty selfChatName is stored as an empty string.
            contactStore.save(new ContactBaseInfo(userId, title, portraitUrl, TextUtils.isEmpty(selfChatName) ? "" : selfChatName));
            // Posted sticky, so a subscriber that registers after this post still receives the
            // event.
            EventBus.getDefault().postSticky(new EventBusMsg("ConversationActivity", true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Puts this title and portrait into RongIM's cache for userId before the chat is started.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, title, Uri.parse(portraitUrl)));
        RongIM.getInstance().startPrivateChat(context, userId, title);
    }

    /**
     * Sends messageText to targetId in a private conversation. Only text is sent, whatever
     * messageType the page names.
     */
    public void send(String messageType, String messageText, String targetId) {
        // No callback is passed, so this method reports neither success nor failure.
        RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(messageText)));
    }
}
