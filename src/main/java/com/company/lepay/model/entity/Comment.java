/*
 * Models one comment with its author name, portrait, times, like counts and like flags, plus a
 * nested list of ReplyComment replies, and carries it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two must change together.
 * The remaining methods are plain getters and setters over the same fields.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Comment implements Parcelable{

	/**
	 * 评论人的真实姓名
	 */
	private String realName;
	
	/**
	 * 评论
	 */
	private String comment;
	
	/**
	 * 回复列表
	 */
	private List<ReplyComment> reply;
	
	/**
	 * 评论时间
	 */
	private String commentTime;
	
	/**
	 * 回复时间
	 */
	private String replyTime;
	
	/**
	 * 头像
	 */
	private String portrait;
	
	/**
	 * 评论点赞数
	 */
	private String commentLikesNum;
	
	/**
	 * 回复点赞数
	 */
	private int replyLikesNum;
	
	/**
	 * 是否点赞评论
	 */
	private boolean hasFabulousComment;
	
	/**
	 * 是否点赞回复
	 */
	private boolean hasFabulousReply;
	
	/**
	 * 回复人的类型
	 */
	private int replyPersonType;
	
	/**
	 * 评论的id
	 */
	private int commentId;
	
	/**
	 * 格式化的评论点赞数
	 */
	private String formatLikesNum;
			

	
	/**
	 * The Android framework looks up CREATOR to rebuild Comment objects and arrays from a Parcel;
	 * it delegates to the protected constructor.
	 */
	public static final Parcelable.Creator<Comment> CREATOR = new Creator<Comment>() {
		@Override
		public Comment createFromParcel(Parcel source) {
			return new Comment(source);
		}

		@Override
		public Comment[] newArray(int size) {
			return new Comment[size];
		}
	};

	public Comment() {
	}

	/**
	 * Each read must match writeToParcel in type and position. Adding, removing or reordering a
	 * field on only one side shifts every later read; for example, an extra string written before
	 * replyLikesNum would make its readInt consume string data.
	 */
	protected Comment(Parcel source) {
		realName = source.readString();
		comment = source.readString();
		// Rebuilds the reply list with ReplyComment.CREATOR; a null list written by writeTypedList
		// comes back as null, not as an empty list.
		reply = source.createTypedArrayList(ReplyComment.CREATOR);
		commentTime = source.readString();
		replyTime = source.readString();
		portrait = source.readString();
		commentLikesNum = source.readString();
		replyLikesNum = source.readInt();
		// Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
		// back as true.
		hasFabulousComment = source.readByte() != 0;
		hasFabulousReply = source.readByte() != 0;
		replyPersonType = source.readInt();
		commentId = source.readInt();
		formatLikesNum = source.readString();
	}
	
	@Override
	public int describeContents() {
		// Zero declares that the flattened form holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(realName);
		dest.writeString(comment);
		dest.writeTypedList(reply);
		dest.writeString(commentTime);
		dest.writeString(replyTime);
		dest.writeString(portrait);
		dest.writeString(commentLikesNum);
		dest.writeInt(replyLikesNum);
		dest.writeByte((byte) (hasFabulousComment ? 1 : 0));
		dest.writeByte((byte) (hasFabulousReply ? 1 : 0));
		dest.writeInt(replyPersonType);
		dest.writeInt(commentId);
		dest.writeString(formatLikesNum);
	}
	
	public String getComment() {
		return comment;
	}
	
	public int getCommentId() {
		return commentId;
	}
	
	/**
	 * The comment like count is kept as a String, while replyLikesNum is an int, so the two use
	 * different Parcel calls and cannot be swapped without changing both parcel methods.
	 */
	public String getCommentLikesNum() {
		return commentLikesNum;
	}

	public String getCommentTime() {
		return commentTime;
	}

	public String getFormatLikesNum() {
		return formatLikesNum;
	}

	public String getPortrait() {
		return portrait;
	}
	
	public String getRealName() {
		return realName;
	}
	
	public List<ReplyComment> getReply() {
		return reply;
	}
	
	public int getReplyLikesNum() {
		return replyLikesNum;
	}

	public int getReplyPersonType() {
		return replyPersonType;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public boolean isHasFabulousComment() {
		return hasFabulousComment;
	}

	public boolean isHasFabulousReply() {
		return hasFabulousReply;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCommentId(int commentId) {
		this.commentId = commentId;
	}

	public void setCommentLikesNum(String commentLikesNum) {
		this.commentLikesNum = commentLikesNum;
	}

	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}

	public void setFormatLikesNum(String formatLikesNum) {
		this.formatLikesNum = formatLikesNum;
	}

	public void setHasFabulousComment(boolean hasFabulousComment) {
		this.hasFabulousComment = hasFabulousComment;
	}

	public void setHasFabulousReply(boolean hasFabulousReply) {
		this.hasFabulousReply = hasFabulousReply;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setReply(List<ReplyComment> reply) {
		this.reply = reply;
	}

	public void setReplyLikesNum(int replyLikesNum) {
		this.replyLikesNum = replyLikesNum;
	}

	public void setReplyPersonType(int replyPersonType) {
		this.replyPersonType = replyPersonType;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}
}
