/*
 * Carries one grade entry (id, name and a checked flag) that Android can flatten into a Parcel and
 * rebuild. Fields are written as int, String, byte, and the Parcel constructor reads them back in
 * that exact order; adding a field means changing both in step. CREATOR is the hook Android calls
 * to rebuild an instance.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class gradeListModel implements Parcelable {

    private boolean checked;
    private int gradeId;
    private String gradeName;

    public int getGradeId() {
        return this.gradeId;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public gradeListModel() {

    }

    /**
     * 0 tells Android that no file descriptors are inside the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.gradeId);
        parcel.writeString(this.gradeName);
        // Booleans travel as a byte: checked becomes 1 and unchecked becomes 0.
        parcel.writeByte((byte) (this.checked ? 1 : 0));
    }

    public gradeListModel(int gradeId, String gradeName, boolean checked) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.checked = checked;
    }

    protected gradeListModel(Parcel parcel) {
        this.gradeId = parcel.readInt();
        this.gradeName = parcel.readString();
        // A nonzero byte means checked, which mirrors the 1/0 encoding in writeToParcel.
        this.checked = parcel.readByte() != 0;
    }

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<gradeListModel> CREATOR = new Parcelable.Creator<gradeListModel>() {
        public gradeListModel createFromParcel(Parcel parcel)
        {
            return new gradeListModel(parcel);
        }

        public gradeListModel[] newArray(int size)
        {
            return new gradeListModel[size];
        }
    };
}
