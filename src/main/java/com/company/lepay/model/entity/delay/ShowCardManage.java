/*
 * Wraps one boolean, showCardManage, in a Parcelable so the flag can pass between Android
 * components. It is written and read back as one byte.
 */
package com.company.lepay.model.entity.delay;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowCardManage implements Parcelable {
    private boolean showCardManage;

    public boolean isShowCardManage() {
        return showCardManage;
    }

    public void setShowCardManage(boolean showCardManage) {
        this.showCardManage = showCardManage;
    }

    public ShowCardManage() {
    }

    /**
     * Returns 0 because the only field is a boolean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is sent as 1 for true and 0 for false.
        dest.writeByte(this.showCardManage ? (byte) 1 : (byte) 0);
    }

    protected ShowCardManage(Parcel in) {
        // Any nonzero byte becomes true, so a 1 written by writeToParcel reads back as true.
        this.showCardManage = in.readByte() != 0;
    }

    public static final Creator<ShowCardManage> CREATOR = new Creator<ShowCardManage>() {
        @Override
        public ShowCardManage createFromParcel(Parcel source) {
            return new ShowCardManage(source);
        }

        @Override
        public ShowCardManage[] newArray(int size) {
            return new ShowCardManage[size];
        }
    };
}
