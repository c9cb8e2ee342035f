/*
 * Summarises one leave record: record id, status, apply type, apply time, type name, student name,
 * reason, portrait, and whether it can be recalled or edited. writeToParcel emits the ten fields
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveItem implements Parcelable {
    private boolean canRecall;
    private boolean canEdit;
    private String portrait;
    private int recordId;
    private int status;
    private int applyType;
    private String applyTime;
    private String typeName;
    private String studentName;
    private String reason;

    public LeaveItem() {
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getApplyType() {
        return applyType;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getReason() {
        return reason;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanRecall() {
        return canRecall;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCanRecall(boolean canRecall) {
        this.canRecall = canRecall;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.canRecall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.portrait);
        // Three ints in a row follow; swapping two of them in only one method would exchange their
        // values silently, since the types still match.
        dest.writeInt(this.recordId);
        dest.writeInt(this.status);
        dest.writeInt(this.applyType);
        dest.writeString(this.applyTime);
        dest.writeString(this.typeName);
        dest.writeString(this.studentName);
        dest.writeString(this.reason);
    }

    protected LeaveItem(Parcel in) {
        // Reading a byte as != 0 turns the 1 written for true back into true; any other non-zero
        // byte would also read true.
        this.canRecall = in.readByte() != 0;
        this.canEdit = in.readByte() != 0;
        this.portrait = in.readString();
        this.recordId = in.readInt();
        this.status = in.readInt();
        this.applyType = in.readInt();
        this.applyTime = in.readString();
        this.typeName = in.readString();
        this.studentName = in.readString();
        this.reason = in.readString();
    }

    /**
     * Lets the Parcel framework rebuild LeaveItem objects; newArray only allocates an array of
     * nulls of the requested length.
     */
    public static final Creator<LeaveItem> CREATOR = new Creator<LeaveItem>() {
        @Override
        public LeaveItem createFromParcel(Parcel source) {
            return new LeaveItem(source);
        }

        @Override
        public LeaveItem[] newArray(int size) {
            return new LeaveItem[size];
        }
    };
}
