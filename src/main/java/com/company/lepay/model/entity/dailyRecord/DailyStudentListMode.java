/*
 * One student row in a selectable list, made Parcelable so it can pass between Android components.
 * writeToParcel writes the six data fields and then the checked flag, and the Parcel constructor
 * reads them back in that exact order. CREATOR is the hook Android uses to rebuild instances from
 * a Parcel. The checked flag travels with the parcel, so a selection survives the round trip.
 */
package com.company.lepay.model.entity.dailyRecord;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyStudentListMode implements Parcelable {

    /**
     * personId : 823
     * personName :
     * portrait :
     * pic :
     * className ： 网络班
     * gradeName : 网络年级
     */

    private int personId;
    private String personName;
    private String portrait;
    private String pic;
    private String className;
    private String gradeName;

    /**
     * Selection state that has no getter pair beyond isChecked/setChecked; it defaults to false
     * and is written last in the parcel.
     */
    private boolean checked;

    public String getClassName() {
        return className;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPic() {
        return pic;
    }

    public String getPortrait() {
        return portrait;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.personId);
        dest.writeString(this.personName);
        dest.writeString(this.portrait);
        dest.writeString(this.pic);
        dest.writeString(this.className);
        dest.writeString(this.gradeName);
        // The boolean goes out as one byte, 1 for true and 0 for false; the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * The empty constructor lets callers build a blank row and fill it through setters.
     */
    public DailyStudentListMode() {
    }

    /**
     * Reads the int, then five strings, then the flag byte, in the order writeToParcel wrote them.
     */
    protected DailyStudentListMode(Parcel in) {
        this.personId = in.readInt();
        this.personName = in.readString();
        this.portrait = in.readString();
        this.pic = in.readString();
        this.className = in.readString();
        this.gradeName = in.readString();
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by its exact name CREATOR, so renaming it breaks
     * unparceling.
     */
    public static final Creator<DailyStudentListMode> CREATOR = new Creator<DailyStudentListMode>() {
        @Override
        public DailyStudentListMode createFromParcel(Parcel source) {
            return new DailyStudentListMode(source);
        }

        @Override
        public DailyStudentListMode[] newArray(int size) {
            // The new array holds nulls; the framework fills its slots.
            return new DailyStudentListMode[size];
        }
    };
}
