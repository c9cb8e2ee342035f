/*
 * One course listing with teacher, course name, sign-up window, sign-up counts and class start
 * time, all kept as strings, and made Parcelable for passing between Android components.
 * writeToParcel writes the seven strings in declaration order, and the Parcel constructor reads
 * them back in that same order. CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.company.lepay.model.entity.delay;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseItem implements Parcelable {
 /*
      课程老师 teacherName
      课程名称 courseName
      报名开始时间 applyBeginTime
      报名结束时间 applyEndTime
      已报名人数 applyPerson
      总人数  totalPerson
      上课开始时间 classBeginTime
 */
    private String teacherName;
    private String courseName;
    private String applyBeginTime;
    private String applyEndTime;
    /**
     * The signed-up count is a string, so comparing it with totalPerson needs parsing first, and
     * nothing here checks that it stays at or below the total.
     */
    private String applyPerson;
    private String totalPerson;
    private String classBeginTime;

    public String getApplyBeginTime() {
        return applyBeginTime;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    /**
     * Returns the count exactly as stored, which may be null or non-numeric.
     */
    public String getApplyPerson() {
        return applyPerson;
    }

    public String getClassBeginTime() {
        return classBeginTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTotalPerson() {
        return totalPerson;
    }

    public void setApplyBeginTime(String applyBeginTime) {
        this.applyBeginTime = applyBeginTime;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setClassBeginTime(String classBeginTime) {
        this.classBeginTime = classBeginTime;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
    }

    public CourseItem() {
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
        // The parcel layout is these seven strings in this order; inserting or moving one field
        // means changing the constructor below in the same way.
        dest.writeString(this.teacherName);
        dest.writeString(this.courseName);
        dest.writeString(this.applyBeginTime);
        dest.writeString(this.applyEndTime);
        dest.writeString(this.applyPerson);
        dest.writeString(this.totalPerson);
        dest.writeString(this.classBeginTime);
    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them, so teacherName comes first
     * and classBeginTime last.
     */
    protected CourseItem(Parcel in) {
        this.teacherName = in.readString();
        this.courseName = in.readString();
        this.applyBeginTime = in.readString();
        this.applyEndTime = in.readString();
        this.applyPerson = in.readString();
        this.totalPerson = in.readString();
        this.classBeginTime = in.readString();
    }

    /**
     * Android looks up CREATOR by this exact name to unparcel CourseItem objects.
     */
    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel source) {
            return new CourseItem(source);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };
}
