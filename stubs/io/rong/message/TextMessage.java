// Stand-in for RongCloud's TextMessage (io.rong.message): a text message body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Unlike RongCloud's TextMessage, this stub has no encode or decode.
 */
public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
