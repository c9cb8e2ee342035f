/*
 * Holds a personal profile of sex code, birth, height, weight, step and sleep targets and macId,
 * and implements Parcelable. writeToParcel flattens the fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothPersonalInfo implements Parcelable {

    private int sex;

    private String birth;
    private int height;
    private int weight;

    private int stepTarget;
    private int sleepTarget;

    private String macId;

    public String getBirth() {
        return birth;
    }

    public int getHeight() {
        return height;
    }

    public String getMacId() {
        return macId;
    }

    public int getSex() {
        return sex;
    }

    public int getSleepTarget() {
        return sleepTarget;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public int getWeight() {
        return weight;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSleepTarget(int sleepTarget) {
        this.sleepTarget = sleepTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "BluetoothPersonalInfo{" +
                "sex=" + sex +
                ", birth='" + birth + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", stepTarget=" + stepTarget +
                ", sleepTarget=" + sleepTarget +
                ", macId='" + macId + '\'' +
                '}';
    }


    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public BluetoothPersonalInfo(){}

    /**
     * 0 means the flattened object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values without names, so this write order must match the read order in the
     * Parcel constructor; swapping the height and weight writes, both ints, would silently swap
     * the two values on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sex);
        dest.writeString(this.birth);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeInt(this.stepTarget);
        dest.writeInt(this.sleepTarget);
        dest.writeString(this.macId);
    }

    /**
     * protected, so code outside the package and subclasses rebuilds instances only through
     * CREATOR.
     */
    protected BluetoothPersonalInfo(Parcel in) {
        this.sex = in.readInt();
        this.birth = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.stepTarget = in.readInt();
        this.sleepTarget = in.readInt();
        this.macId = in.readString();
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild objects from a
     * Parcel; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<BluetoothPersonalInfo> CREATOR = new Parcelable.Creator<BluetoothPersonalInfo>() {
        @Override
        public BluetoothPersonalInfo createFromParcel(Parcel source) {
            return new BluetoothPersonalInfo(source);
        }

        @Override
        public BluetoothPersonalInfo[] newArray(int size) {
            return new BluetoothPersonalInfo[size];
        }
    };
}
