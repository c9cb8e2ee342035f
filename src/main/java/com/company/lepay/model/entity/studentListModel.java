/*
 * Carries one person entry (id, name, portrait, class name, role id and role name) plus a checked
 * flag. As a Parcelable, it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order, because a Parcel is read back by
 * position. CREATOR is what Android uses to rebuild instances from that stream.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class studentListModel implements Parcelable {

    private int personId;
    private String name;
    private String portrait;
    private String className;
    private int roleId;
    private String rolename;
    /**
     * Mutable through setChecked, so one instance can be toggled in place. The flag travels
     * through the parcel together with the other fields.
     */
    private boolean checked;

    public studentListModel() {
    }

    public studentListModel(int personId, String name, String portrait, String className, int roleId,
                            String rolename, boolean checked) {
        this.personId = personId;
        this.name = name;
        this.portrait = portrait;
        this.className = className;
        this.roleId = roleId;
        this.rolename = rolename;
        this.checked = checked;
    }

    public String getClassName() {
        return className;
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

    public int getRoleId() {
        return roleId;
    }

    public String getRolename() {
        return rolename;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, three strings, int, string, byte, and the Parcel constructor
        // reads in exactly that order. Swapping any two writes would load values into the wrong
        // fields.
        dest.writeInt(this.personId);
        dest.writeString(this.name);
        dest.writeString(this.portrait);
        dest.writeString(this.className);
        dest.writeInt(this.roleId);
        dest.writeString(this.rolename);
        // The flag is written as a byte: true writes 1 and false writes 0.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected studentListModel(Parcel in) {
        this.personId = in.readInt();
        this.name = in.readString();
        this.portrait = in.readString();
        this.className = in.readString();
        this.roleId = in.readInt();
        this.rolename = in.readString();
        // Any nonzero byte reads as true, so a written 1 comes back as true and a 0 comes back as
        // false.
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<studentListModel> CREATOR = new Parcelable.Creator<studentListModel>() {
        @Override
        public studentListModel createFromParcel(Parcel source) {
            return new studentListModel(source);
        }

        @Override
        public studentListModel[] newArray(int size) {
            return new studentListModel[size];
        }
    };
}
