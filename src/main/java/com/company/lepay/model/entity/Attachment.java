/*
 * A Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so every unparcelled copy is a new empty instance. The system rebuilds it from an
 * intent extra through CREATOR.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attachment passed between screens as the "item" extra.
 */
public class Attachment implements Parcelable {



    protected Attachment(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
