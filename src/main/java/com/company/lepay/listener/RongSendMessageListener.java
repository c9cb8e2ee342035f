/*
 * Hooks RongIM message sending: before a message goes out, onSend copies the extra string given at
 * construction into text, image, voice and rich content messages, and after sending, onSent logs a
 * short description of the same four types. Other content types pass through unchanged and get
 * only a debug line. onSent returns false in every case.
 */
package com.company.lepay.listener;

import android.text.TextUtils;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * 发送消息时要监听的事件监听
 *
 */
public class RongSendMessageListener implements RongIM.OnSendMessageListener {

    private UserInfo userInfo;
    /**
     * Sent as the extra of each supported message; null or empty is written as an empty string.
     */
    private String extra;

    public RongSendMessageListener(UserInfo userInfo, String extra) {
        this.userInfo = userInfo;
        this.extra = extra;
    }

    /**
     *
     * 消息被发送之前执行。
     *
     * @param message 消息实体
     *
     * @return 消息实体
     */
    @Override
    public Message onSend(Message message) {
        MessageContent content = message.getContent();
        // The checks are chained with else, so at most one matches and a content object gets its
        // extra set once.
        if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            textMessage.setExtra(TextUtils.isEmpty(extra) ? "" : extra);
        } else if (content instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) content;
            imageMessage.setExtra(TextUtils.isEmpty(extra) ? "" : extra);
        } else if (content instanceof VoiceMessage) {
            VoiceMessage voiceMessage = (VoiceMessage) content;
            voiceMessage.setExtra(TextUtils.isEmpty(extra) ? "" : extra);
        } else if (content instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) content;
            richContentMessage.setExtra(TextUtils.isEmpty(extra) ? "" : extra);
        } else {
            Log.d("RongSendMessageLister", "onSent-其他消息，自己来判断处理");
        }
        // Returns the same message object it was given.
        return message;
    }

    /**
     * 消息发送成功或失败时执行。
     *
     * @param message   消息实体
     * @param errorCode 消息发送成功或失败的错误信息
     *
     * @return true 消息在走完该回调之后，不再走 push 逻辑。 false 执行自身 push 逻辑
     */
    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode errorCode) {

        if (message.getSentStatus() == Message.SentStatus.FAILED) {
            if ((errorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM)) {
                //不在聊天室
            } else if ((errorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION)) {
                //不在讨论组
            } else if ((errorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP)) {
                //不在群组
            } else if ((errorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST)) {
                //你在他的黑名单中
            }
        }
        MessageContent content = message.getContent();
        // Each supported type logs a different field: the text for text and rich content, the
        // remote URI for images, and the URI for voice.
        if (content instanceof TextMessage) {//文本消息
            TextMessage textMessage = (TextMessage) content;
            Log.d("RongSendMessageLister", "onSent-TextMessage:" + textMessage.getContent());
        } else if (content instanceof ImageMessage) {//图片消息
            ImageMessage imageMessage = (ImageMessage) content;
            Log.d("RongSendMessageLister", "onSent-ImageMessage:" + imageMessage.getRemoteUri());
        } else if (content instanceof VoiceMessage) {//语音消息
            VoiceMessage voiceMessage = (VoiceMessage) content;
            // getUri must not return null here, since toString is called on it.
            Log.d("RongSendMessageLister", "onSent-voiceMessage:" + voiceMessage.getUri().toString());
        } else if (content instanceof RichContentMessage) {//图文消息
            RichContentMessage richContentMessage = (RichContentMessage) content;
            Log.d("RongSendMessageLister", "onSent-RichContentMessage:" + richContentMessage.getContent());
        } else {
            // Types other than the four above get only this debug line.
            Log.d("RongSendMessageLister", "onSent-其他消息，自己来判断处理");
        }

        return false;
    }

}
