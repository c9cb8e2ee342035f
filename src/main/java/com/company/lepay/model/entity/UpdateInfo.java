/*
 * Describes an available app update: flags for whether one exists and how it is delivered, plus
 * version, change notes, download address, checksum and size. It implements Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. toString prints every field for logging.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {

    /**
     * A new instance reports no update, not silent and not forced, but auto-install on; setters
     * can change each flag independently.
     */
    private boolean hasUpdate =false; //是否有更新
    private boolean isSilent = false; //是否是静默更新（默认显示一个通知，点击下载并显示进度），有动画效果，不算推荐
    private boolean isForce = false;  //是否是强制更新，没得取消，不算推荐
    private boolean isAutoInstall = true; // 是否自动安装

    /**
     * versionCode is the number and versionName the display form; they are never compared or
     * checked against each other here.
     */
    private int versionCode; //版本号
    private String versionName; //版本名 e.g. v2.3.5
    private String updateContent; //更新的内容
    private String url; //APK下载地址
    private String md5; //MD5值
    private float size; // 更新包大小, 单位：M

    /**
     * Keeps the field defaults above; the protected Parcel constructor is the only other way to
     * build an instance.
     */
    public UpdateInfo() {
    }

    public String getMd5() {
        return md5;
    }

    public float getSize() {
        return size;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isAutoInstall() {
        return isAutoInstall;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setAutoInstall(boolean autoInstall) {
        isAutoInstall = autoInstall;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "hasUpdate=" + hasUpdate +
                ", isSilent=" + isSilent +
                ", isForce=" + isForce +
                ", isAutoInstall=" + isAutoInstall +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", size=" + size +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as one byte each, 1 for true and 0 for false. Any field added later
     * must be written and read at the same position in both methods, or every value after it is
     * misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.hasUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSilent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isForce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAutoInstall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.updateContent);
        dest.writeString(this.url);
        dest.writeString(this.md5);
        dest.writeFloat(this.size);
    }

    /**
     * Reads in the same order writeToParcel writes, and treats any non-zero byte as true. A string
     * written as null comes back as null.
     */
    protected UpdateInfo(Parcel in) {
        this.hasUpdate = in.readByte() != 0;
        this.isSilent = in.readByte() != 0;
        this.isForce = in.readByte() != 0;
        this.isAutoInstall = in.readByte() != 0;
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.updateContent = in.readString();
        this.url = in.readString();
        this.md5 = in.readString();
        this.size = in.readFloat();
    }

    /**
     * Must stay public static final and named CREATOR for Parcelable to find it. newArray only
     * allocates an array of the requested length.
     */
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel source) {
            return new UpdateInfo(source);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };
}
