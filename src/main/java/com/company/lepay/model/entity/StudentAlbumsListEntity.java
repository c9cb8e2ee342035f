/*
 * Holds one album post for a student: an id, a description, a creation time, publisher details, a
 * deletion flag and a list of photo strings. It is Parcelable so Android can pass it between
 * components. writeToParcel flattens the fields, and the protected constructor, reached through
 * CREATOR, reads them back. The two must keep the same field order and types, because a Parcel is
 * read by position.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 学生相册列表传输数据保存类
 */

public class StudentAlbumsListEntity implements Parcelable {

    private int id;
    private String description;
    private long createTime;
    private int publisherId;
    private String publisherName;
    private String publisherPic;
    private int isAllowedDel;
    private List<String> photos;

    /**
     * The only constructor. It reads in exactly the order writeToParcel writes: id, photos,
     * description, createTime, publisherId, publisherName, publisherPic, isAllowedDel. Adding or
     * reordering a field on one side alone shifts every later read.
     */
    protected StudentAlbumsListEntity(Parcel in) {
        id = in.readInt();
        // Rebuilds the list that writeStringList wrote as a new ArrayList; a null list written
        // there comes back as null.
        photos = in.createStringArrayList();
        description = in.readString();
        createTime = in.readLong();
        publisherId = in.readInt();
        publisherName = in.readString();
        publisherPic = in.readString();
        isAllowedDel = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<StudentAlbumsListEntity> CREATOR = new Creator<StudentAlbumsListEntity>() {
        @Override
        public StudentAlbumsListEntity createFromParcel(Parcel in) {
            return new StudentAlbumsListEntity(in);
        }

        @Override
        public StudentAlbumsListEntity[] newArray(int size) {
            return new StudentAlbumsListEntity[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIsAllowedDel() {
        return isAllowedDel;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getPublisherPic() {
        return publisherPic;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAllowedDel(int isAllowedDel) {
        this.isAllowedDel = isAllowedDel;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setPublisherPic(String publisherPic) {
        this.publisherPic = publisherPic;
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
        dest.writeInt(id);
        dest.writeStringList(photos);
        dest.writeString(description);
        dest.writeLong(createTime);
        dest.writeInt(publisherId);
        dest.writeString(publisherName);
        dest.writeString(publisherPic);
        dest.writeInt(isAllowedDel);
    }
}
