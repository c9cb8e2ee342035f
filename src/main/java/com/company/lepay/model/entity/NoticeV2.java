/*
 * A class notice that can travel between screens as a Parcelable. The Parcel constructor must read
 * fields in the same sequence writeToParcel writes them: string, long, int, string, string, int,
 * string. Changing one side without the other scrambles every field after the change. setId is the
 * only setter.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One class notice in the list. status 1 means the notice was read. Parcelled as the "item" extra
 * of the notice detail screen, in the order writeToParcel writes the fields.
 */
public class NoticeV2 implements Parcelable {
    private String content;
    private long createTime;
    private int id;
    private String img;
    private String publisherName;
    private int status;
    private String title;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The public no-argument constructor exists alongside the Parcel one, so a notice can be
     * created empty and filled later.
     */
    public NoticeV2() {
    }

    protected NoticeV2(Parcel in) {
        // readString returns null for a null written by writeString, so a missing text survives
        // the round trip.
        content = in.readString();
        createTime = in.readLong();
        id = in.readInt();
        img = in.readString();
        publisherName = in.readString();
        status = in.readInt();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeInt(id);
        dest.writeString(img);
        dest.writeString(publisherName);
        dest.writeInt(status);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR must be public, static and named exactly this; the system finds it by that name when
     * it rebuilds the extra.
     */
    public static final Parcelable.Creator<NoticeV2> CREATOR = new Parcelable.Creator<NoticeV2>() {
        @Override
        public NoticeV2 createFromParcel(Parcel in) {
            return new NoticeV2(in);
        }

        @Override
        public NoticeV2[] newArray(int size) {
            return new NoticeV2[size];
        }
    };
}
