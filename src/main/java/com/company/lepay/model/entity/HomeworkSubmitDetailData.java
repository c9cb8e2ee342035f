/*
 * Holds one student's submitted homework: description, apply time, teacher comment with its author
 * and time, image URLs, and lists of video and voice entries. Unlike HomeworkDetailRep it is not
 * Parcelable, and values are set and read only through plain accessors with no checks.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class HomeworkSubmitDetailData {

    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 批注
     */
    private String comment;
    /**
     * 批注时间
     */
    private String commentTime;
    /**
     * 批注人
     */
    private String commenter;
    /**
     * 主题
     */
    private String description;
    /**
     * Kept separately from comment; nothing here ties it to whether comment is null or empty, so
     * the two can disagree unless whoever fills the object keeps them in step.
     */
    private boolean hasComment;
    /**
     * 作业 id
     */
    private String homeworkId;
    /**
     * Its accessors are isIsSelfApply and setIsSelfApply, with the prefix doubled because the
     * field name already starts with is.
     */
    private boolean isSelfApply;
    /**
     * imageUrl
     */
    private String pic;
    /**
     * 图片
     */
    private List<String> pics;
    /**
     * 学生userId
     */
    private String studentId;
    /**
     * 老师姓名
     */
    private String teacherName;
    /**
     * 视频
     */
    private List<VideosBean> videos;
    /**
     * 音频
     */
    private List<VoicesBean> voices;

    public String getApplyTime () {
        return applyTime;
    }

    public String getComment () {
        return comment;
    }

    public String getCommentTime () {
        return commentTime;
    }

    public String getCommenter () {
        return commenter;
    }

    public String getDescription () {
        return description;
    }

    public String getHomeworkId () {
        return homeworkId;
    }

    /**
     * The single pic string is independent of the pics list; this class never derives one from the
     * other.
     */
    public String getPic () {
        return pic;
    }

    public List<String> getPics () {
        return pics;
    }

    public String getStudentId () {
        return studentId;
    }

    public String getTeacherName () {
        return teacherName;
    }

    public List<VideosBean> getVideos () {
        return videos;
    }

    public List<VoicesBean> getVoices () {
        return voices;
    }

    /**
     * Named by the is-prefix rule for the boolean hasComment, giving the doubled prefix.
     */
    public boolean isHasComment () {
        return hasComment;
    }

    public boolean isIsSelfApply () {
        return isSelfApply;
    }

    public void setApplyTime ( String applyTime ) {
        this.applyTime = applyTime;
    }

    public void setComment ( String comment ) {
        this.comment = comment;
    }

    public void setCommentTime ( String commentTime ) {
        this.commentTime = commentTime;
    }

    public void setCommenter ( String commenter ) {
        this.commenter = commenter;
    }

    public void setDescription ( String description ) {
        this.description = description;
    }

    public void setHasComment ( boolean hasComment ) {
        this.hasComment = hasComment;
    }

    public void setHomeworkId ( String homeworkId ) {
        this.homeworkId = homeworkId;
    }

    public void setIsSelfApply ( boolean isSelfApply ) {
        this.isSelfApply = isSelfApply;
    }

    public void setPic ( String pic ) {
        this.pic = pic;
    }

    public void setPics ( List<String> pics ) {
        this.pics = pics;
    }

    public void setStudentId ( String studentId ) {
        this.studentId = studentId;
    }

    public void setTeacherName ( String teacherName ) {
        this.teacherName = teacherName;
    }

    public void setVideos ( List<VideosBean> videos ) {
        this.videos = videos;
    }

    public void setVoices ( List<VoicesBean> voices ) {
        this.voices = voices;
    }

    /**
     * Has the same fields as HomeworkDetailRep.VideosBean but is a distinct, non-Parcelable type,
     * so moving data between the two needs a field-by-field copy.
     */
    public static class VideosBean {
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
    }

    /**
     * Non-Parcelable counterpart of HomeworkDetailRep.VoicesBean with the same three fields; the
     * primitive time reads 0 when unset.
     */
    public static class VoicesBean {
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
    }
}
