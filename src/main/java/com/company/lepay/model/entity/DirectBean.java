/*
 * Describes one person linked by a relation, with name, relation type and name, portrait, id card
 * and two further fields, and passes it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must stay in step, field for field, because a Parcel carries no field
 * names.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DirectBean implements Parcelable{
    private int personId;
    private String name;
    /**
     * Starts at -1 under every constructor, including the Parcel one, because field initializers
     * run before each constructor body.
     */
    private int position=-1;
    private int relationType;
    private String relationName;
    private String portrait;
    private String qiniuId;
    private String idCard;

    public DirectBean(){}

    public String getIdCard() {
        return idCard;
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

    public int getPosition() {
        return position;
    }

    public String getQiniuId() {
        return qiniuId;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQiniuId(String qiniuId) {
        this.qiniuId = qiniuId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * Sets four fields; position stays -1, and portrait, qiniuId and idCard stay null.
     */
    public DirectBean(int personId, String name, int relationType, String relationName) {
        this.personId = personId;
        this.name = name;
        this.relationType = relationType;
        this.relationName = relationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six values in this order: personId, name, relationType, relationName, portrait,
        // idCard. Neither position nor qiniuId is part of the parcel.
        dest.writeInt(this.personId);
        dest.writeString(this.name);
        dest.writeInt(this.relationType);
        dest.writeString(this.relationName);
        dest.writeString(this.portrait);
        dest.writeString(this.idCard);
    }

    protected DirectBean(Parcel in) {
        // Reads the six values in write order. A bean rebuilt here therefore always has position
        // -1 and qiniuId null, whatever the sending bean held.
        this.personId = in.readInt();
        this.name = in.readString();
        this.relationType = in.readInt();
        this.relationName = in.readString();
        this.portrait = in.readString();
        this.idCard = in.readString();
    }

    /**
     * The framework's entry point for unparcelling; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<DirectBean> CREATOR = new Parcelable.Creator<DirectBean>() {
        @Override
        public DirectBean createFromParcel(Parcel source) {
            return new DirectBean(source);
        }

        @Override
        public DirectBean[] newArray(int size) {
            return new DirectBean[size];
        }
    };
}
