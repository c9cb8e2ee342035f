/*
 * Notice detail that moves between Android components as a `Parcelable`. `writeToParcel` writes
 * seven fields, and the `Parcel` constructor reads them back in exactly the same order. `CREATOR`
 * is the entry point Android uses to rebuild instances, and it calls that constructor. The getters
 * and setters only touch fields.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoticeV2Detail implements Parcelable {

    private long id;
    private int status;
    private String title;
    private List<String> imgs;
    private String createTime;
    private String content;
    private String publisherName;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the fields in the order `writeToParcel` wrote them: long, int, string, string list,
     * then three strings. Changing the order on either side shifts every later field.
     */
    protected NoticeV2Detail(Parcel in) {
        id = in.readLong();
        status = in.readInt();
        title = in.readString();
        // Pairs with `writeStringList`; a list written as null comes back as null.
        imgs = in.createStringArrayList();
        createTime = in.readString();
        content = in.readString();
        publisherName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeStringList(imgs);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeString(publisherName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Must stay public, static, final and named `CREATOR`, because Android looks up that field to
     * unparcel the type.
     */
    public static final Parcelable.Creator<NoticeV2Detail> CREATOR = new Parcelable.Creator<NoticeV2Detail>() {
        @Override
        public NoticeV2Detail createFromParcel(Parcel in) {
            return new NoticeV2Detail(in);
        }

        @Override
        public NoticeV2Detail[] newArray(int size) {
            // Allocates an array of nulls of the requested size; the slots are filled elsewhere.
            return new NoticeV2Detail[size];
        }
    };

}
