package com.company.lepay.model.entity.delay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an agreement's title and text plus two booleans, showAgreement and showCardManage, and
 * makes them Parcelable. The two strings are written first and the two booleans follow as single
 * bytes, and the Parcel constructor reads all four back in that order.
 */
public class Protocal implements Parcelable {
    private String title;
    private String content;
    /**
     * Defaults to false until set, and is written to the parcel as the first flag byte.
     */
    private boolean showAgreement;
    //辅助属性
    private boolean showCardManage;//是否显示 卡号在学服务

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowAgreement() {
        return showAgreement;
    }

    public boolean isShowCardManage() {
        return showCardManage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowAgreement(boolean showAgreement) {
        this.showAgreement = showAgreement;
    }

    public void setShowCardManage(boolean showCardManage) {
        this.showCardManage = showCardManage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Protocal() {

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
        dest.writeString(this.title);
        dest.writeString(this.content);
        // Each boolean is one byte, 1 for true and 0 for false; showAgreement must stay before
        // showCardManage, because the reader takes them by position.
        dest.writeByte(this.showAgreement ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCardManage ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads title and content, then the two flag bytes in write order; any nonzero byte becomes
     * true.
     */
    protected Protocal(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.showAgreement = in.readByte() != 0;
        this.showCardManage = in.readByte() != 0;
    }

    public static final Creator<Protocal> CREATOR = new Creator<Protocal>() {
        @Override
        public Protocal createFromParcel(Parcel source) {
            return new Protocal(source);
        }

        @Override
        public Protocal[] newArray(int size) {
            return new Protocal[size];
        }
    };
}
