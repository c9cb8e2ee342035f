/*
 * Carries the full record of one leave request, with flags saying whether it may be edited or
 * examined. The record covers id, type, reason, start and end as long values, a day count, a
 * picture list, status, refusal reason and illness details. writeToParcel flattens the 19 fields
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * that sequence. Getters and setters store values without checks.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaveDetail implements Parcelable {
    private int id;
    /**
     * 可否编辑
     */
    private boolean canEdit;
    /**
     * 可否审核
     */
    private boolean canExamine;
    private boolean relateEntry;
    /**
     * 天数
     */
    private double days;
    private int typeId;
    /**
     * An int rather than a boolean, so it is parcelled with writeInt and carries whatever number
     * was stored, not just 0 or 1.
     */
    private int isIll;
    private String reason;
    private long startTime;
    private long endTime;
    private List<Pic> pic;

    private String typeName;

    private int status;
    private String refuseReason;

    private String diseaseSymptom;
    /**
     * Its accessor pair is isSeeDoctor and setSeeDoctor, without the is prefix on the setter;
     * isTransmissible uses the same pattern.
     */
    private boolean isSeeDoctor;
    private String hospital;
    private String diseaseName;
    private boolean isTransmissible;


    /**
     * days is a double, so a fraction such as 0.5 survives the writeDouble and readDouble round
     * trip unchanged.
     */
    public double getDays() {
        return days;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getDiseaseSymptom() {
        return diseaseSymptom;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHospital() {
        return hospital;
    }

    public int getId() {
        return id;
    }

    public int getIsIll() {
        return isIll;
    }

    public List<Pic> getPic() {
        return pic;
    }

    public String getReason() {
        return reason;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanExamine() {
        return canExamine;
    }

    public boolean isRelateEntry() {
        return relateEntry;
    }

    public boolean isSeeDoctor() {
        return isSeeDoctor;
    }

    public boolean isTransmissible() {
        return isTransmissible;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCanExamine(boolean canExamine) {
        this.canExamine = canExamine;
    }

    public void setDays(double days) {
        this.days = days;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setDiseaseSymptom(String diseaseSymptom) {
        this.diseaseSymptom = diseaseSymptom;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsIll(int isIll) {
        this.isIll = isIll;
    }

    public void setPic(List<Pic> pic) {
        this.pic = pic;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRelateEntry(boolean relateEntry) {
        this.relateEntry = relateEntry;
    }

    public void setSeeDoctor(boolean seeDoctor) {
        isSeeDoctor = seeDoctor;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransmissible(boolean transmissible) {
        isTransmissible = transmissible;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LeaveDetail() {

    }

    /**
     * The write order starts id, isIll, typeName, typeId and differs from the declarations; the
     * constructor copies this order, so a new field must go at the same point in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.isIll);
        dest.writeString(this.typeName);
        dest.writeInt(this.typeId);
        dest.writeString(this.reason);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeDouble(this.days);
        // Each boolean is stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (this.canEdit ? 1 : 0));
        dest.writeByte((byte) (this.canExamine ? 1 : 0));
        dest.writeByte((byte) (this.relateEntry ? 1 : 0));
        // Each Pic element is written by its own writeToParcel; a null list is written as -1 and
        // read back as null.
        dest.writeTypedList(this.pic);
        dest.writeInt(this.status);
        dest.writeString(this.refuseReason);
        dest.writeString(this.diseaseSymptom);
        dest.writeByte((byte) (this.isSeeDoctor ? 1 : 0));
        dest.writeString(this.hospital);
        dest.writeString(this.diseaseName);
        dest.writeByte((byte) (this.isTransmissible ? 1 : 0));
    }

    protected LeaveDetail(Parcel in) {
        this.id = in.readInt();
        this.isIll = in.readInt();
        this.typeName = in.readString();
        this.typeId = in.readInt();
        this.reason = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.days = in.readDouble();
        // Any non-zero byte reads as true, so the 1 written for true restores true and 0 restores
        // false.
        this.canEdit = in.readByte() != 0;
        this.canExamine = in.readByte() != 0;
        this.relateEntry = in.readByte() != 0;
        // Rebuilds pic through Pic.CREATOR; this read must stay between relateEntry and status to
        // match the writer.
        this.pic = in.createTypedArrayList(Pic.CREATOR);
        this.status = in.readInt();
        this.refuseReason = in.readString();
        this.diseaseSymptom = in.readString();
        this.isSeeDoctor = in.readByte() != 0;
        this.hospital = in.readString();
        this.diseaseName = in.readString();
        this.isTransmissible = in.readByte() != 0;
    }

    /**
     * Factory the Parcel framework calls to build LeaveDetail objects; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<LeaveDetail> CREATOR = new Creator<LeaveDetail>() {
        @Override
        public LeaveDetail createFromParcel(Parcel source) {
            return new LeaveDetail(source);
        }

        @Override
        public LeaveDetail[] newArray(int size) {
            return new LeaveDetail[size];
        }
    };
}
