/*
 * Carries an int comment cycle and a list of ButtomBean entries, each with an int type, a checked
 * flag and a title. The outer writeToParcel writes the cycle and then the list through
 * writeTypedList, which calls each ButtomBean writeToParcel. The Parcel constructors read the same
 * fields back in the same order using ButtomBean.CREATOR.
 */
package com.company.lepay.model.entity.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PEStatisticsButton implements Parcelable {

    private int commentCycle;
    /**
     * A null list is parcelled as -1 and restored as null by createTypedArrayList.
     */
    private List<ButtomBean> button;

    public List<ButtomBean> getButton() {
        return button;
    }

    public int getCommentCycle() {
        return commentCycle;
    }

    public void setButton(List<ButtomBean> button) {
        this.button = button;
    }

    public void setCommentCycle(int commentCycle) {
        this.commentCycle = commentCycle;
    }

    public static class ButtomBean implements Parcelable {

        private int type;
        /**
         * The checked state is parcelled along with type and title, so it survives transfer
         * between components.
         */
        private boolean isChecked = false;
        private String title;

        public int getType() {
            return type;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public String getTitle() {
            return title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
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
            parcel.writeInt(type);
            // Stores the boolean as byte 1 or 0; the reader below treats any non-zero byte as
            // true.
            parcel.writeByte((byte) (isChecked ? 1 : 0));
            parcel.writeString(title);

        }

        public ButtomBean() {
        }

        /**
         * Sets all three fields at once; for example, new ButtomBean(1, true, title) creates an
         * entry already marked checked.
         */
        public ButtomBean(int type, boolean isChecked, String title) {
            this.type = type;
            this.isChecked = isChecked;
            this.title = title;
        }

        /**
         * Reads type, the checked byte and title in the order writeToParcel wrote them.
         */
        protected ButtomBean(Parcel in){
            type = in.readInt();
            isChecked = in.readByte() != 0;
            title = in.readString();
        }
        public static final Parcelable.Creator<ButtomBean> CREATOR = new Parcelable.Creator<ButtomBean>() {
            @Override
            public ButtomBean createFromParcel(Parcel source) {
                return new ButtomBean(source);
            }

            @Override
            public ButtomBean[] newArray(int size) {
                return new ButtomBean[size];
            }
        };
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(commentCycle);
        parcel.writeTypedList(button);


    }
    public PEStatisticsButton (){

    }

   /**
    * Reads commentCycle first and then rebuilds the list through ButtomBean.CREATOR, matching the
    * write order above.
    */
   protected PEStatisticsButton(Parcel in){
        commentCycle = in.readInt();
        button = in.createTypedArrayList(ButtomBean.CREATOR);
    }

    public static final Parcelable.Creator<PEStatisticsButton> CREATOR = new Parcelable.Creator<PEStatisticsButton>() {
        @Override
        public PEStatisticsButton createFromParcel(Parcel source) {
            return new PEStatisticsButton(source);
        }

        @Override
        public PEStatisticsButton[] newArray(int size) {
            return new PEStatisticsButton[size];
        }
    };
}
