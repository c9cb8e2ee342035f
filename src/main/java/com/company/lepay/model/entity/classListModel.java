/*
 * Carries one class entry (id, name and a checked flag) and lets Android send it between
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, int then String then byte, or every later field reads back shifted. CREATOR
 * rebuilds instances through that constructor.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class classListModel implements Parcelable {

    private boolean checked;
    private int classId;
    private String className;

    public int getClassId() {
        return this.classId;
    }

    public String getClassName() {
        return this.className;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public classListModel(int classId, String className, boolean checked) {
        this.classId = classId;
        this.className = className;
        this.checked = checked;
    }
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.classId);
        parcel.writeString(this.className);
        // The flag goes out as one byte: true as 1, false as 0.
        parcel.writeByte((byte) (this.checked ? 1 : 0));
    }

    public classListModel(){

    }

    protected classListModel(Parcel parcel) {
        this.classId = parcel.readInt();
        this.className = parcel.readString();
        // Any nonzero byte reads back as true, so a written 1 restores checked and 0 restores
        // unchecked.
        this.checked = parcel.readByte() != 0;
    }

    /**
     * Android finds this static field by name when unparceling; newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Parcelable.Creator<classListModel> CREATOR = new Parcelable .Creator<classListModel>() {
        public classListModel createFromParcel(Parcel parcel)
        {
            return new classListModel(parcel);
        }

        public classListModel[] newArray(int size)
        {
            return new classListModel[size];
        }
    };
}
