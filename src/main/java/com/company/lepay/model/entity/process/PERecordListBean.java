/*
 * Carries a comment type and a list of RecordBean entries. Each entry holds an id, text fields, a
 * delete permission, voice data with a duration, a section id, picture strings and a list of
 * RecordPointBean name and score-change pairs. The outer class parcels its list with
 * writeTypedList, which calls each RecordBean writeToParcel; RecordBean does the same for its
 * points, so the three write and read methods nest in that order. Every Parcel constructor must
 * read fields in the order its writeToParcel writes them.
 */
package com.company.lepay.model.entity.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PERecordListBean implements Parcelable {

    private int commentType;
    /**
     * Null survives the round trip: writeTypedList stores -1 and createTypedArrayList returns
     * null.
     */
    private List<RecordBean> list;

    public int getCommentType() {
        return commentType;
    }

    public List<RecordBean> getList() {
        return list;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setList(List<RecordBean> list) {
        this.list = list;
    }

    public static class RecordBean implements Parcelable {

        private long recordId;
        private String briefIntro;
        private String createTime;
        private boolean canDelete;
        private String voice;
        private long voiceTime;
        private String comment;
        /**
         * Defaults to -1 instead of 0 when never set, and that -1 is parcelled and restored
         * unchanged.
         */
        private long sectionID = -1;
        private List<String> pics;
        private List<RecordPointBean> points;

        public long getRecordId() {
            return recordId;
        }

        public String getBriefIntro() {
            return briefIntro;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isCanDelete() {
            return canDelete;
        }

        public String getVoice() {
            return voice;
        }

        public long getVoiceTime() {
            return voiceTime;
        }

        public String getComment() {
            return comment;
        }

        public List<String> getPics() {
            return pics;
        }

        public List<RecordPointBean> getPoints() {
            return points;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public void setBriefIntro(String briefIntro) {
            this.briefIntro = briefIntro;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCanDelete(boolean canDelete) {
            this.canDelete = canDelete;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceTime(long voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setPoints(List<RecordPointBean> points) {
            this.points = points;
        }

        public long getSectionID() {
            return sectionID;
        }

        public void setSectionID(long sectionID) {
            this.sectionID = sectionID;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Layout is recordId, briefIntro, createTime, canDelete, voice, voiceTime, comment,
            // sectionID, pics, points. Swapping two longs such as voiceTime and sectionID on one
            // side would not fail but would silently exchange their values.
            parcel.writeLong(recordId);
            parcel.writeString(briefIntro);
            parcel.writeString(createTime);
            // True is stored as byte 1 and false as 0; the reader treats any non-zero byte as
            // true.
            parcel.writeByte((byte) (canDelete ? 1 : 0));
            parcel.writeString(voice);
            parcel.writeLong(voiceTime);
            parcel.writeString(comment);
            parcel.writeLong(sectionID);
            // writeStringList pairs with createStringArrayList; a null pics list is written as -1
            // and read back as null.
            parcel.writeStringList(pics);
            // Each point is written through RecordPointBean.writeToParcel, as name then
            // changeScore.
            parcel.writeTypedList(points);
        }
        public RecordBean (){
        }

        protected RecordBean(Parcel in){
            recordId = in.readLong();
            briefIntro = in.readString();
            createTime = in.readString();
            canDelete = in.readByte() != 0;
            voice = in.readString();
            voiceTime = in.readLong();
            comment = in.readString();
            sectionID = in.readLong();
            // Both lists come back as new ArrayList instances built from the parcel.
            pics = in.createStringArrayList();
            points = in.createTypedArrayList(RecordPointBean.CREATOR);
        }

        public static final Parcelable.Creator<RecordBean> CREATOR = new Parcelable.Creator<RecordBean>() {
            @Override
            public RecordBean createFromParcel(Parcel source) {
                return new RecordBean(source);
            }

            @Override
            public RecordBean[] newArray(int size) {
                return new RecordBean[size];
            }
        };
    }

    /**
     * Holds one point name and its score change; changeScore is a String, so it is carried as text
     * and never parsed here.
     */
    public static class RecordPointBean implements Parcelable {

        private String name;
        private String changeScore;

        public String getChangeScore() {
            return changeScore;
        }

        public String getName() {
            return name;
        }

        public void setChangeScore(String changeScore) {
            this.changeScore = changeScore;
        }

        public void setName(String name) {
            this.name = name;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(changeScore);
        }
        public RecordPointBean (){

        }

        protected RecordPointBean(Parcel in){
            name = in.readString();
            changeScore = in.readString();
        }

        public static final Parcelable.Creator<RecordPointBean> CREATOR = new Parcelable.Creator<RecordPointBean>() {
            @Override
            public RecordPointBean createFromParcel(Parcel source) {
                return new RecordPointBean(source);
            }

            @Override
            public RecordPointBean[] newArray(int size) {
                return new RecordPointBean[size];
            }
        };
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(commentType);
        parcel.writeTypedList(list);
    }
    public PERecordListBean (){

    }

    /**
     * Reads commentType and then every RecordBean via RecordBean.CREATOR, matching writeToParcel
     * above.
     */
    protected PERecordListBean(Parcel in){
        commentType = in.readInt();
        list = in.createTypedArrayList(RecordBean.CREATOR);
    }

    public static final Parcelable.Creator<PERecordListBean> CREATOR = new Parcelable.Creator<PERecordListBean>() {
        @Override
        public PERecordListBean createFromParcel(Parcel source) {
            return new PERecordListBean(source);
        }

        @Override
        public PERecordListBean[] newArray(int size) {
            return new PERecordListBean[size];
        }
    };



}
