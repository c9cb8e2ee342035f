/*
 * One card record linked to a parent: parent id and name, card number, validity time, status code,
 * relationship, portrait and id-card number, plus two local fields, invalid and type. Setters
 * store values unchecked, and the object is Parcelable. writeToParcel writes all ten fields, and
 * the Parcel constructor reads them back in the same order, so both lists in CardManageDetail
 * depend on this order.
 */
package com.company.lepay.model.entity.delay;

import android.os.Parcel;
import android.os.Parcelable;

public class DelayCardItem implements Parcelable {
    /**
     * 家长id parentId
     * 家长姓名 parentName
     * 卡号 title
     * 有效期 time
     * 卡号状态 status  1 表示使用中  2表示 已冻结 3 表示已放弃 4表示已挂失
     * 监护人关系 relationName
     * 学生头像  portrait
     * 身份证   idCardNo
     */

    private long parentId;
    private String title;
    private String time;
    private String portrait;
    /**
     * Status is a plain int; the class comment lists codes 1 to 4, but setStatus accepts any
     * value, and an unset status reads 0.
     */
    private int status;
    private String relationName;
    private String parentName;
    private String idCardNo;

    private boolean invalid = false;//是否作废了
    private int type = 0;//    0: 失效时间 ，1：冻结时间，2  时间结束了

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * The parent id is a long, written with writeLong and read with readLong, so both sides must
     * keep that type.
     */
    public long getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores any int; the field comment lists 0, 1 and 2, but nothing enforces that range.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Only changes the local flag; it does not move the item between the lists held by
     * CardManageDetail.
     */
    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public DelayCardItem() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, from parentId through type, is the parcel layout that the
        // constructor mirrors.
        dest.writeLong(this.parentId);
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.portrait);
        dest.writeInt(this.status);
        dest.writeString(this.relationName);
        dest.writeString(this.parentName);
        dest.writeString(this.idCardNo);
        // invalid is sent as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.invalid ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    /**
     * Reads a long, an int and six strings in their written positions, then the flag byte and
     * finally the type int, mirroring writeToParcel.
     */
    protected DelayCardItem(Parcel in) {
        this.parentId = in.readLong();
        this.title = in.readString();
        this.time = in.readString();
        this.portrait = in.readString();
        this.status = in.readInt();
        this.relationName = in.readString();
        this.parentName = in.readString();
        this.idCardNo = in.readString();
        this.invalid = in.readByte() != 0;
        this.type = in.readInt();
    }

    /**
     * CardManageDetail passes this CREATOR to createTypedArrayList to rebuild each card.
     */
    public static final Creator<DelayCardItem> CREATOR = new Creator<DelayCardItem>() {
        @Override
        public DelayCardItem createFromParcel(Parcel source) {
            return new DelayCardItem(source);
        }

        @Override
        public DelayCardItem[] newArray(int size) {
            return new DelayCardItem[size];
        }
    };
}
