/*
 * Describes one published item with its title, content, content type, class, like and click
 * counts, image path, like flag and comment count, and passes it between Android components as a
 * Parcelable. writeToParcel writes all fifteen fields in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in the same sequence. A public
 * no-argument constructor is also declared; it leaves every field null, zero or false until the
 * setters fill it.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonWebIndexDetail implements Parcelable{
	/**
	 * 记录id
	 */
	private String id;
	
	/**
	 * 标题
	 */
	private String title;
	
	/**
	 * 内容
	 */
	private String content;
	
	/**
	 * 内容类型
	 */
	private int contentType;
	
	/**
	 * 时间
	 */
	private String createTime;
	
	/**
	 * 是否可编辑
	 */
	private boolean canEdit;
	
	/**
	 * 班级名称
	 */
	private String className;
	
	/**
	 * 班级id
	 */
	private int classId;
	
	/**
	 * 点赞数
	 */
	private String likesNum;
	
	/**
	 * 点击数
	 */
	private int clicksNum;
	
	/**
	 * 格式化点击数
	 */
	private String formatClicksNum;
	
	/**
	 * 格式化点赞数
	 */
	private String formatLikesNum;
	
	/**
	 * 图片路径，如果不为空，则有图片
	 */
	private String img;
	
	/**
	 * 是否点赞，true：已点赞，false：没点赞
	 */
	private boolean hasFabulous;
	
	/**
	 * 评论数量
	 */
	private int count;
	
	/**
	 * The Android framework uses CREATOR to rebuild instances and typed arrays from a Parcel.
	 */
	public static final Creator<CommonWebIndexDetail> CREATOR = new Creator<CommonWebIndexDetail>() {
		@Override
		public CommonWebIndexDetail createFromParcel(Parcel source) {
			return new CommonWebIndexDetail(source);
		}

		@Override
		public CommonWebIndexDetail[] newArray(int size) {
			return new CommonWebIndexDetail[size];
		}
	};
	
	public CommonWebIndexDetail() {
	}

	/**
	 * Each read pairs by position with a write in writeToParcel. A new field needs its read and
	 * its write inserted at the same place, or every later value is decoded from the wrong bytes.
	 */
	protected CommonWebIndexDetail(Parcel source) {
		id = source.readString();
		title = source.readString();
		content = source.readString();
		contentType = source.readInt();
		createTime = source.readString();
		// canEdit and hasFabulous are each sent as a single byte, 1 for true and 0 for false, and
		// any nonzero byte reads as true.
		canEdit = source.readByte() != 0;
		className = source.readString();
		classId = source.readInt();
		// The like count is a String while the click count is an int. The formatted variants of
		// both are separate strings that are set independently, so nothing here keeps them
		// consistent with the raw counts.
		likesNum = source.readString();
		clicksNum = source.readInt();
		formatClicksNum = source.readString();
		formatLikesNum = source.readString();
		img = source.readString();
		hasFabulous = source.readByte() != 0;
		count = source.readInt();
	}
	
	public int getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public int getClicksNum() {
		return clicksNum;
	}

	public String getContent() {
		return content;
	}

	public int getContentType() {
		return contentType;
	}

	public int getCount() {
		return count;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFormatClicksNum() {
		return formatClicksNum;
	}

	public String getFormatLikesNum() {
		return formatLikesNum;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the path unchanged; nothing here checks it, so a null path and an empty path both
	 * reach callers as stored.
	 */
	public String getImg() {
		return img;
	}

	public String getLikesNum() {
		return likesNum;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCanEdit() {
		return canEdit;
	}

	public boolean isHasFabulous() {
		return hasFabulous;
	}

	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setClicksNum(int clicksNum) {
		this.clicksNum = clicksNum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setFormatClicksNum(String formatClicksNum) {
		this.formatClicksNum = formatClicksNum;
	}

	public void setFormatLikesNum(String formatLikesNum) {
		this.formatLikesNum = formatLikesNum;
	}

	public void setHasFabulous(boolean hasFabulous) {
		this.hasFabulous = hasFabulous;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLikesNum(String likesNum) {
		this.likesNum = likesNum;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeInt(contentType);
		dest.writeString(createTime);
		dest.writeByte((byte) (canEdit ? 1 : 0));
		dest.writeString(className);
		dest.writeInt(classId);
		dest.writeString(likesNum);
		dest.writeInt(clicksNum);
		dest.writeString(formatClicksNum);
		dest.writeString(formatLikesNum);
		dest.writeString(img);
		dest.writeByte((byte) (hasFabulous ? 1 : 0));
		dest.writeInt(count);
	}
}
