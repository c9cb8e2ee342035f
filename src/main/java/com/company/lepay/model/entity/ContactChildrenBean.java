/*
 * Holds one contact entry (a person id, display strings, chat ids and a registration flag) and
 * moves it between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel, and CREATOR rebuilds a bean through the protected Parcel constructor. That constructor
 * must read the values back in exactly the same order they were written.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactChildrenBean implements Parcelable{
    private int personId;
    private String name;
    private String mark;
    private String portrait;
    private String chatId;
    private String mobile;
    private String selfChatName;
    /**
     * In a parcel this is one byte, 1 for true and 0 for false. On reading, any nonzero byte
     * becomes true.
     */
    private boolean isRegister;

    public ContactChildrenBean() {
    }

    public String getChatId() {
        return chatId;
    }

    public String getMark() {
        return mark;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSelfChatName() {
        return selfChatName;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setSelfChatName(String selfChatName) {
        this.selfChatName = selfChatName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special marshalling flag
        // applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is personId as an int, then name, mark, portrait, chatId, mobile and
        // selfChatName as strings, then the flag byte. Adding or moving a field means changing the
        // Parcel constructor the same way, or every later value is read into the wrong field.
        dest.writeInt(this.personId);
        dest.writeString(this.name);
        dest.writeString(this.mark);
        dest.writeString(this.portrait);
        dest.writeString(this.chatId);
        dest.writeString(this.mobile);
        dest.writeString(this.selfChatName);
        dest.writeByte(this.isRegister ? (byte) 1 : (byte) 0);
    }

    protected ContactChildrenBean(Parcel in) {
        // Mirrors writeToParcel step by step; strings written as null come back as null.
        this.personId = in.readInt();
        this.name = in.readString();
        this.mark = in.readString();
        this.portrait = in.readString();
        this.chatId = in.readString();
        this.mobile = in.readString();
        this.selfChatName = in.readString();
        this.isRegister = in.readByte() != 0;
    }

    /**
     * The framework calls this to rebuild beans from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<ContactChildrenBean> CREATOR = new Creator<ContactChildrenBean>() {
        @Override
        public ContactChildrenBean createFromParcel(Parcel source) {
            return new ContactChildrenBean(source);
        }

        @Override
        public ContactChildrenBean[] newArray(int size) {
            return new ContactChildrenBean[size];
        }
    };
}
