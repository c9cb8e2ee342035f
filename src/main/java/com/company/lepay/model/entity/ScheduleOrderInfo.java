/*
 * Describes one scheduled course entry: classroom, course, date, teacher, subject and time slot,
 * with ids where they exist, plus three int show flags and an int type code. It is only a value
 * holder, and nothing here checks that an id matches its name or that date and time parse.
 */
package com.company.lepay.model.entity;

public class ScheduleOrderInfo {

    /**
     * classroom and classroomId, like time and timeId, are stored independently, so setting one
     * does not update the other.
     */
    private String classroom;
    private int classroomId;
    private int courseId;
    /**
     * courseNo and courseId are separate ints, and neither is derived from the other here.
     */
    private int courseNo;
    private String date;
    /**
     * The three show fields are ints rather than booleans; all three default to 0 until set, and
     * no meaning is given to their values here.
     */
    private int showClassroom;
    private int showScheduleTime;
    private int showTeacherName;
    private String subjectName;
    private String teacherName;
    private String time;
    private int timeId;
    /**
     * type is an int code with no enum or range check, so any int is accepted.
     */
    private int type;

    public String getClassroom() {
        return classroom;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCourseNo() {
        return courseNo;
    }

    public String getDate() {
        return date;
    }

    public int getShowClassroom() {
        return showClassroom;
    }

    public int getShowScheduleTime() {
        return showScheduleTime;
    }

    public int getShowTeacherName() {
        return showTeacherName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTime() {
        return time;
    }

    public int getTimeId() {
        return timeId;
    }

    public int getType() {
        return type;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setShowClassroom(int showClassroom) {
        this.showClassroom = showClassroom;
    }

    public void setShowScheduleTime(int showScheduleTime) {
        this.showScheduleTime = showScheduleTime;
    }

    public void setShowTeacherName(int showTeacherName) {
        this.showTeacherName = showTeacherName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeId(int timeId) {
        this.timeId = timeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
