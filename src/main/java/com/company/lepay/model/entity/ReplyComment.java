/*
 * Holds one reply to a comment and lets Android pass it between components as a Parcelable.
 * writeToParcel writes its nine fields in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR is the entry point Android uses to rebuild single
 * instances and arrays from a Parcel.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyComment implements Parcelable {

    private String formatClicksNum;
    private String formatLikesNum;
    private boolean hasFabulousReply;
    private String reply;
    private int replyId;
    private int commentId;
    private String replyLikesNum;
    private String replyPersonType;
    private String replyTime;

    /**
     * The empty constructor leaves every field at its default (null, 0 or false) for callers that
     * fill the object through setters.
     */
    public ReplyComment() {
    }

    public int getCommentId() {
        return commentId;
    }

    public String getFormatClicksNum() {
        return formatClicksNum;
    }

    public String getFormatLikesNum() {
        return formatLikesNum;
    }

    public String getReply() {
        return reply;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getReplyLikesNum() {
        return replyLikesNum;
    }

    public String getReplyPersonType() {
        return replyPersonType;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public boolean isHasFabulousReply() {
        return hasFabulousReply;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setFormatClicksNum(String formatClicksNum) {
        this.formatClicksNum = formatClicksNum;
    }

    public void setFormatLikesNum(String formatLikesNum) {
        this.formatLikesNum = formatLikesNum;
    }

    public void setHasFabulousReply(boolean hasFabulousReply) {
        this.hasFabulousReply = hasFabulousReply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyLikesNum(String replyLikesNum) {
        this.replyLikesNum = replyLikesNum;
    }

    public void setReplyPersonType(String replyPersonType) {
        this.replyPersonType = replyPersonType;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only case this bitmask flags in the
     * Parcelable contract.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in ReplyComment(Parcel) exactly: a Parcel stores no
        // field names, so swapping two writes, or adding a field on one side only, shifts every
        // later value into the wrong field.
        dest.writeInt(this.replyId);
        dest.writeInt(this.commentId);
        dest.writeString(this.reply);
        dest.writeString(this.replyTime);
        // The flag travels as one byte, 1 for true and 0 for false; the constructor turns it back
        // with != 0, so any nonzero byte reads as true.
        dest.writeByte(this.hasFabulousReply ? (byte) 1 : (byte) 0);
        dest.writeString(this.replyLikesNum);
        dest.writeString(this.replyPersonType);
        dest.writeString(this.formatClicksNum);
        dest.writeString(this.formatLikesNum);
    }

    protected ReplyComment(Parcel in) {
        this.replyId = in.readInt();
        this.commentId = in.readInt();
        this.reply = in.readString();
        this.replyTime = in.readString();
        this.hasFabulousReply = in.readByte() != 0;
        this.replyLikesNum = in.readString();
        this.replyPersonType = in.readString();
        this.formatClicksNum = in.readString();
        this.formatLikesNum = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Creator<ReplyComment> CREATOR = new Creator<ReplyComment>() {
        @Override
        public ReplyComment createFromParcel(Parcel source) {
            return new ReplyComment(source);
        }

        @Override
        public ReplyComment[] newArray(int size) {
            return new ReplyComment[size];
        }
    };
}
