// Stand-in for RongCloud's RichContentMessage (io.rong.message): a picture-and-text message body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private final String content;

    private RichContentMessage(String content) {
        this.content = content;
    }

    /**
     * Only the text is kept here; RongCloud's RichContentMessage.obtain also takes a title and an
     * image URL.
     */
    public static RichContentMessage obtain(String content) {
        return new RichContentMessage(content);
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
