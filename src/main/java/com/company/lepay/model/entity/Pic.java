/*
 * A leave picture that travels between screens as a Parcelable. It writes id and then url, and
 * reads them back in that same order.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A leave picture. A picture picked on the phone has an empty id until it is uploaded; url is then
 * its local path.
 */
public class Pic implements Parcelable {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Pic(String url) {
        // Empty rather than null, so callers can call isEmpty on a local picture's id without
        // checking for null first.
        this.id = "";
        this.url = url;
    }

    protected Pic(Parcel in) {
        // Reads in the order writeToParcel writes, id first; swapping the order on either side
        // would swap id and url.
        id = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written before url; the Parcel constructor depends on this order.
        dest.writeString(id);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Pic> CREATOR = new Parcelable.Creator<Pic>() {
        @Override
        public Pic createFromParcel(Parcel in) {
            return new Pic(in);
        }

        @Override
        public Pic[] newArray(int size) {
            return new Pic[size];
        }
    };
}
