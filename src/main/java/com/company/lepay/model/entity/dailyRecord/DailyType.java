/*
 * One selectable daily record type, made Parcelable for passing between Android components.
 * writeToParcel writes templateId, activityName and logo as strings and then isWrited as an int,
 * and the Parcel constructor reads the same four values in the same order.
 */
package com.company.lepay.model.entity.dailyRecord;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyType implements Parcelable {
    private String templateId;
    private String activityName;
    private String logo;
    /**
     * An int flag for whether the record is written; it reads 0 when never set.
     */
    private int isWrited;

    public String getActivityName() {
        return activityName;
    }

    public int getIsWrited() {
        return isWrited;
    }

    public String getLogo() {
        return logo;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setIsWrited(int isWrited) {
        this.isWrited = isWrited;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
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
        // This write order is the parcel layout and must match the read order in the Parcel
        // constructor below.
        dest.writeString(this.templateId);
        dest.writeString(this.activityName);
        dest.writeString(this.logo);
        dest.writeInt(this.isWrited);
    }

    public DailyType() {
    }

    /**
     * Reads three strings and then one int, mirroring writeToParcel.
     */
    protected DailyType(Parcel in) {
        this.templateId = in.readString();
        this.activityName = in.readString();
        this.logo = in.readString();
        this.isWrited = in.readInt();
    }

    /**
     * Android looks up CREATOR by name to rebuild DailyType objects from a Parcel.
     */
    public static final Creator<DailyType> CREATOR = new Creator<DailyType>() {
        @Override
        public DailyType createFromParcel(Parcel source) {
            return new DailyType(source);
        }

        @Override
        public DailyType[] newArray(int size) {
            return new DailyType[size];
        }
    };
}
