// Stand-in for RongCloud's VoiceMessage (io.rong.message): a voice message body, the recording's address.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * RongCloud's VoiceMessage.obtain also takes the recording's duration; this stub keeps none.
 */
public class VoiceMessage extends MessageContent {
    private final Uri uri;

    private VoiceMessage(Uri uri) {
        this.uri = uri;
    }

    public static VoiceMessage obtain(Uri uri) {
        return new VoiceMessage(uri);
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return String.valueOf(uri);
    }
}
