/*
 * A received item with a title, portrait, time and picture, all strings, made Parcelable.
 * writeToParcel writes the four strings in declaration order, and the Parcel constructor reads
 * them back in that order.
 */
package com.company.lepay.model.entity.delay;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveItem implements Parcelable {
   /*
      标题
      头像
      时间
      图片
    */

    private String title;
    private String portrait;
    private String time;
    private String pic;

    public String getPic() {
        return pic;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Time is returned exactly as stored, with no parsing or formatting.
     */
    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ReceiveItem() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order title, portrait, time, pic is the parcel layout and must match the constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.portrait);
        dest.writeString(this.time);
        dest.writeString(this.pic);
    }

    /**
     * Reads the four strings in the order they were written; swapping two lines would swap their
     * values with no error.
     */
    protected ReceiveItem(Parcel in) {
        this.title = in.readString();
        this.portrait = in.readString();
        this.time = in.readString();
        this.pic = in.readString();
    }

    public static final Creator<ReceiveItem> CREATOR = new Creator<ReceiveItem>() {
        @Override
        public ReceiveItem createFromParcel(Parcel source) {
            return new ReceiveItem(source);
        }

        @Override
        public ReceiveItem[] newArray(int size) {
            return new ReceiveItem[size];
        }
    };
}
