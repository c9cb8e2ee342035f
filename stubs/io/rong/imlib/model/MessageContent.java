// Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model): the body of a message, with the extra text the
// app stamps on it. Each kind's toString is the text the stand-in message list shows.
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
