/*
 * Pairs a title string with a float score and makes the pair Parcelable so it can be passed
 * between Android components, with writeToParcel and the Parcel constructor sharing one field
 * order.
 */
package com.company.lepay.model.entity.process;

import android.os.Parcel;
import android.os.Parcelable;

public class PEBarGraphBean implements Parcelable {
    private String title;
    private float score;

    public float getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes title then score; the Parcel constructor reads in that same order, so reordering
        // one side without the other makes every later read take the wrong value.
        parcel.writeString(title);
        parcel.writeFloat(score);
    }
    public PEBarGraphBean (){
    }

    protected PEBarGraphBean(Parcel in){
        title = in.readString();
        score = in.readFloat();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild the object from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<PEBarGraphBean> CREATOR = new Parcelable.Creator<PEBarGraphBean>() {
        @Override
        public PEBarGraphBean createFromParcel(Parcel source) {
            return new PEBarGraphBean(source);
        }

        @Override
        public PEBarGraphBean[] newArray(int size) {
            return new PEBarGraphBean[size];
        }
    };

}
