/*
 * Holds two lists of card entries, the current ones in list and the voided ones in invalid, and
 * makes them Parcelable. writeToParcel sends list before invalid, and the Parcel constructor
 * rebuilds them in that order through DelayCardItem.CREATOR, so each item is serialized by its own
 * writeToParcel.
 */
package com.company.lepay.model.entity.delay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardManageDetail implements Parcelable {

    private List<DelayCardItem> invalid;
    private List<DelayCardItem> list;

    public List<DelayCardItem> getInvalid() {
        return invalid;
    }

    public List<DelayCardItem> getList() {
        return list;
    }

    public void setInvalid(List<DelayCardItem> invalid) {
        this.invalid = invalid;
    }

    public void setList(List<DelayCardItem> list) {
        this.list = list;
    }

    public CardManageDetail() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sends list first and invalid second, the reverse of their declaration order; the
        // constructor must read them in this same order. A null list is written as a length of -1
        // and read back as null.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.invalid);
    }

    protected CardManageDetail(Parcel in) {
        // createTypedArrayList uses DelayCardItem.CREATOR for every element, so DelayCardItem's
        // own write and read order must also match.
        this.list = in.createTypedArrayList(DelayCardItem.CREATOR);
        this.invalid = in.createTypedArrayList(DelayCardItem.CREATOR);
    }

    public static final Creator<CardManageDetail> CREATOR = new Creator<CardManageDetail>() {
        @Override
        public CardManageDetail createFromParcel(Parcel source) {
            return new CardManageDetail(source);
        }

        @Override
        public CardManageDetail[] newArray(int size) {
            return new CardManageDetail[size];
        }
    };
}
