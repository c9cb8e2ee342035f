/*
 * Holds a semester id and name plus two flags: one for the current semester and one checked state
 * that defaults to false. All four fields are parcelled, the two booleans as single bytes, so a
 * checked flag set before the object is passed along is still set after it is rebuilt.
 */
package com.company.lepay.model.entity.process;

import android.os.Parcel;
import android.os.Parcelable;

public class PESemesterBean implements Parcelable {

    private String semesterId;
    private String name;
    private boolean isCurrent;
    private boolean isChecked = false;

    public String getName() {
        return name;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setCurrent(boolean aCurrent) {
        this.isCurrent = aCurrent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order is semesterId, name, isCurrent, isChecked. The constructor reads the two flag
        // bytes in the same order, so swapping them on one side would swap current and checked.
        parcel.writeString(semesterId);
        parcel.writeString(name);
        parcel.writeByte((byte) (isCurrent ? 1 : 0));
        parcel.writeByte((byte) (isChecked ? 1 : 0));
    }

    public PESemesterBean (){
    }

    protected PESemesterBean(Parcel in){
        semesterId = in.readString();
        name = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        isCurrent = in.readByte() != 0;
        isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PESemesterBean> CREATOR = new Parcelable.Creator<PESemesterBean>() {
        @Override
        public PESemesterBean createFromParcel(Parcel source) {
            return new PESemesterBean(source);
        }

        @Override
        public PESemesterBean[] newArray(int size) {
            return new PESemesterBean[size];
        }
    };



}
