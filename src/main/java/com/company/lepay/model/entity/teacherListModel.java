/*
 * Carries one staff entry (id, name, portrait and department name) plus a checked flag. It
 * implements Parcelable so it can be passed between Android components. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them: an int, three strings, then the
 * flag as a byte.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class teacherListModel implements Parcelable {

    public teacherListModel() {
    }

    public teacherListModel(int personId, String name, String portrait, String departmentName,
                            boolean isChecked) {
        this.personId = personId;
        this.name = name;
        this.portrait = portrait;
        this.departmentName = departmentName;
        this.isChecked = isChecked;
    }

    private int personId;
    private String name;
    private String portrait;
    private String departmentName;
    private boolean isChecked;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getName() {
        return name;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPortrait() {
        return portrait;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Assigns the field without this. because the parameter is named checked, not isChecked, so
     * the names do not clash.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.personId);
        dest.writeString(this.name);
        dest.writeString(this.portrait);
        dest.writeString(this.departmentName);
        // Written last, as 1 for true or 0 for false. Reordering these writes without matching the
        // constructor would shift every later value.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected teacherListModel(Parcel in) {
        this.personId = in.readInt();
        this.name = in.readString();
        this.portrait = in.readString();
        this.departmentName = in.readString();
        // Reads back true for any nonzero byte, which matches the 1 written for true.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<teacherListModel> CREATOR =
            new Parcelable.Creator<teacherListModel>() {
        @Override
        public teacherListModel createFromParcel(Parcel source) {
            return new teacherListModel(source);
        }

        @Override
        public teacherListModel[] newArray(int size) {
            return new teacherListModel[size];
        }
    };
}
