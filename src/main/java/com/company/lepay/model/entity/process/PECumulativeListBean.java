/*
 * Wraps a comment type and a list of PECumulativeBean rows for Parcel transfer. The list goes
 * through writeList and readList, which store each element as a generic value (here a serialized
 * object), not through a typed CREATOR.
 */
package com.company.lepay.model.entity.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PECumulativeListBean implements Parcelable {

    private int commentType;
    private List<PECumulativeBean> list;

    public int getCommentType() {
        return commentType;
    }

    public List<PECumulativeBean> getList() {
        return list;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setList(List<PECumulativeBean> list) {
        this.list = list;
    }






    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(commentType);
        // writeList writes the size and then each element with writeValue; a null list is written
        // as size -1.
        parcel.writeList(list);
    }

    public PECumulativeListBean (){
    }

    protected PECumulativeListBean (Parcel in){
        commentType = in.readInt();
        // readList appends into an existing list, so a fresh ArrayList is made first. With size -1
        // nothing is added, so a null list written above comes back as an empty list, not null.
        // The class loader lets the PECumulativeBean class be resolved.
        list = new ArrayList<>();
        in.readList(list,PECumulativeBean.class.getClassLoader());

    }

    public static final Parcelable.Creator<PECumulativeListBean> CREATOR = new Parcelable.Creator<PECumulativeListBean>() {
        @Override
        public PECumulativeListBean createFromParcel(Parcel source) {
            return new PECumulativeListBean(source);
        }

        @Override
        public PECumulativeListBean[] newArray(int size) {
            return new PECumulativeListBean[size];
        }
    };

}
