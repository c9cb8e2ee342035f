/*
 * Holds the details of one homework item and lets the whole object tree be passed between Android
 * components as a Parcel. The item's fields are text, a subject id, image URLs and lists of
 * attachment, voice and video entries. writeToParcel flattens the scalar fields first and then the
 * four lists. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Each nested bean repeats this pattern for its own fields, and the outer class uses
 * their CREATOR constants to rebuild list elements.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Because the class implements Parcelable, writeToParcel, the Parcel constructor and the static
 * CREATOR must agree, so a new field has to be added to all three places.
 */
public class HomeworkDetailRep implements Parcelable {

    /**
     * 主题
     */
    private String description;
    /**
     * 班级
     */
    private String className;
    /**
     * 星期
     */
    private String week;
    /**
     * 发件人名字
     */
    private String teacherName;
    /**
     * 学科
     */
    private String subjectName;
    /**
     * 发布时间
     */
    private String releaseTime;
    /**
     * 头像
     */
    private String portrait;
    /**
     * pad聊天的名字
     */
    private String selfChatName;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 用户编号
     */
    private String rUserId;
    /**
     * 学科id
     */
    private int subjectId;
    /**
     * 学科图片
     */
    private String subjectPic;
    /**
     * 作业
     */
    private List<String> homeworkPic;
    /**
     * 附件
     */
    private List<AttachmentBean> attachment;
    /**
     * 声音
     */
    private List<VoicesBean> voices;
    /**
     * 视频
     */
    private List<VideosBean> videos;

    /**
     * Leaves every reference field null and subjectId at 0; instances built field by field start
     * here, while unparcelling goes through the protected Parcel constructor instead.
     */
    public HomeworkDetailRep() {
    }

    /**
     * The getters return the stored list itself, not a copy, so a caller's changes appear in this
     * object and in any Parcel written later; each list is null until set.
     */
    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public String getClassName() {
        return className;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getHomeworkPic() {
        return homeworkPic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * getRUserId and getrUserId both return rUserId, and setRUserId and setrUserId both assign it,
     * so all four work on the same value.
     */
    public String getRUserId() {
        return rUserId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSelfChatName() {
        return selfChatName;
    }

    /**
     * Reads 0 when never set, because subjectId is a primitive int with no null state.
     */
    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectPic() {
        return subjectPic;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public List<VoicesBean> getVoices() {
        return voices;
    }

    public String getWeek() {
        return week;
    }

    public String getrUserId() {
        return rUserId;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomeworkPic(List<String> homeworkPic) {
        this.homeworkPic = homeworkPic;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSelfChatName(String selfChatName) {
        this.selfChatName = selfChatName;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectPic(String subjectPic) {
        this.subjectPic = subjectPic;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public void setVoices(List<VoicesBean> voices) {
        this.voices = voices;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setrUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    /**
     * Attachment entry of three strings; size is kept as text, so no numeric check is applied to
     * it here.
     */
    public static class AttachmentBean implements Parcelable {

        private String url;
        private String name;
        private String size;

        public String getName () {
            return name;
        }

        public String getSize () {
            return size;
        }

        public String getUrl () {
            return url;
        }

        public void setName ( String name ) {
            this.name = name;
        }

        public void setSize ( String size ) {
            this.size = size;
        }

        public void setUrl ( String url ) {
            this.url = url;
        }

        /**
         * Returning 0 declares that the flattened form holds no file descriptors; every
         * describeContents in this file returns 0.
         */
        @Override
        public int describeContents () {
            return 0;
        }

        /**
         * Writes url, name, size in that order; the Parcel constructor must read the three strings
         * in the same order or values land in the wrong fields.
         */
        @Override
        public void writeToParcel ( Parcel dest, int flags ) {
            dest.writeString ( this.url );
            dest.writeString ( this.name );
            dest.writeString ( this.size );
        }

        public AttachmentBean () {
        }

        /**
         * Reads back in the order writeToParcel wrote; a string written as null comes back as
         * null.
         */
        protected AttachmentBean ( Parcel in ) {
            this.url = in.readString ();
            this.name = in.readString ();
            this.size = in.readString ();
        }

        /**
         * Static factory the Parcel API uses to rebuild AttachmentBean objects, including the
         * elements of the outer attachment list in createTypedArrayList; newArray only allocates
         * an array of nulls of the requested length.
         */
        public static final Creator<AttachmentBean> CREATOR = new Creator<AttachmentBean> () {
            @Override
            public AttachmentBean createFromParcel ( Parcel source ) {
                return new AttachmentBean ( source );
            }

            @Override
            public AttachmentBean[] newArray ( int size ) {
                return new AttachmentBean[ size ];
            }
        };
    }

    /**
     * Wire order is hash, time, url: a string, a long, then a string.
     */
    public static class VoicesBean implements Parcelable {
        private String hash;
        /**
         * 时长
         */
        private long time;
        /**
         * url
         */
        private String url;

        public String getHash () {
            return hash;
        }

        public long getTime () {
            return time;
        }

        public String getUrl () {
            return url;
        }

        public void setHash ( String hash ) {
            this.hash = hash;
        }

        public void setTime ( long time ) {
            this.time = time;
        }

        public void setUrl ( String url ) {
            this.url = url;
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel ( Parcel dest, int flags ) {
            dest.writeString ( this.hash );
            dest.writeLong ( this.time );
            dest.writeString ( this.url );
        }

        public VoicesBean () {
        }

        protected VoicesBean ( Parcel in ) {
            this.hash = in.readString ();
            this.time = in.readLong ();
            this.url = in.readString ();
        }

        public static final Creator<VoicesBean> CREATOR = new Creator<VoicesBean> () {
            @Override
            public VoicesBean createFromParcel ( Parcel source ) {
                return new VoicesBean ( source );
            }

            @Override
            public VoicesBean[] newArray ( int size ) {
                return new VoicesBean[ size ];
            }
        };
    }

    /**
     * Same pattern as VoicesBean plus a cover string; parcel order cover, url, time, hash matches
     * the declaration order, with the long third.
     */
    public static class VideosBean implements Parcelable {
        /**
         * 视频封面
         */
        private String cover;
        /**
         * 视频url
         */
        private String url;
        /**
         * 时长
         */
        private long time;
        private String hash;

        public String getCover () {
            return cover;
        }

        public String getHash () {
            return hash;
        }

        public long getTime () {
            return time;
        }

        public String getUrl () {
            return url;
        }

        public void setCover ( String cover ) {
            this.cover = cover;
        }

        public void setHash ( String hash ) {
            this.hash = hash;
        }

        public void setTime ( long time ) {
            this.time = time;
        }

        public void setUrl ( String url ) {
            this.url = url;
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel ( Parcel dest, int flags ) {
            dest.writeString ( this.cover );
            dest.writeString ( this.url );
            dest.writeLong ( this.time );
            dest.writeString ( this.hash );
        }

        public VideosBean () {
        }

        protected VideosBean ( Parcel in ) {
            this.cover = in.readString ();
            this.url = in.readString ();
            this.time = in.readLong ();
            this.hash = in.readString ();
        }

        public static final Creator<VideosBean> CREATOR = new Creator<VideosBean> () {
            @Override
            public VideosBean createFromParcel ( Parcel source ) {
                return new VideosBean ( source );
            }

            @Override
            public VideosBean[] newArray ( int size ) {
                return new VideosBean[ size ];
            }
        };
    }

    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Writes 11 strings and the int subjectId first, in an order different from the field
     * declarations, then the four lists; the Parcel constructor follows this write order, not the
     * declaration order.
     */
    @Override
    public void writeToParcel ( Parcel dest, int flags ) {
        dest.writeString ( this.teacherName );
        dest.writeInt ( this.subjectId );
        dest.writeString ( this.portrait );
        dest.writeString ( this.mobile );
        dest.writeString ( this.rUserId );
        dest.writeString ( this.description );
        dest.writeString ( this.subjectName );
        dest.writeString ( this.subjectPic );
        dest.writeString ( this.className );
        dest.writeString ( this.selfChatName );
        dest.writeString ( this.week );
        dest.writeString ( this.releaseTime );
        // writeTypedList records the length and then each element's own writeToParcel output; a
        // null list is written as length -1 so the reader restores null rather than an empty list.
        dest.writeTypedList ( this.attachment );
        // homeworkPic holds plain strings, so it uses writeStringList and needs no CREATOR.
        dest.writeStringList ( this.homeworkPic );
        dest.writeTypedList ( this.voices );
        dest.writeTypedList ( this.videos );
    }

    /**
     * Reads every value at the position writeToParcel put it; one missing, extra or reordered read
     * shifts every later field.
     */
    protected HomeworkDetailRep ( Parcel in ) {
        this.teacherName = in.readString ();
        this.subjectId = in.readInt ();
        this.portrait = in.readString ();
        this.mobile = in.readString ();
        this.rUserId = in.readString ();
        this.description = in.readString ();
        this.subjectName = in.readString ();
        this.subjectPic = in.readString ();
        this.className = in.readString ();
        this.selfChatName = in.readString ();
        this.week = in.readString ();
        this.releaseTime = in.readString ();
        // Each list is rebuilt as a new ArrayList through the element class's CREATOR; a list
        // written as null comes back null and an empty one comes back empty.
        this.attachment = in.createTypedArrayList ( AttachmentBean.CREATOR );
        this.homeworkPic = in.createStringArrayList ();
        this.voices = in.createTypedArrayList ( VoicesBean.CREATOR );
        this.videos = in.createTypedArrayList ( VideosBean.CREATOR );
    }

    /**
     * Used by the Parcel framework when this object is read back, for example from a Bundle; it
     * delegates to the protected constructor.
     */
    public static final Creator<HomeworkDetailRep> CREATOR = new Creator<HomeworkDetailRep> () {
        @Override
        public HomeworkDetailRep createFromParcel ( Parcel source ) {
            return new HomeworkDetailRep ( source );
        }

        @Override
        public HomeworkDetailRep[] newArray ( int size ) {
            return new HomeworkDetailRep[ size ];
        }
    };
}
