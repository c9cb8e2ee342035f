/*
 * Attendance record: a boxed check-in time, an int check-in type, a photo string and an int state.
 * Each accessor reads or writes one field.
 */
package com.company.lepay.model.entity;

public class MobileAttendanceItemData {

    /**
     * 签到时间
     */
    private Long attendTime;

    /**
     * 签到类型
     */
    private int attendType;

    /**
     * 照片
     */
    private String pic;

    /**
     * 状态
     */
    private int checkType;

    /**
     * Boxed `Long`, so it returns null when the time was never set, unlike the int fields, which
     * default to 0.
     */
    public Long getAttendTime() {
        return attendTime;
    }

    public int getAttendType() {
        return attendType;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getPic() {
        return pic;
    }

    public void setAttendTime(Long attendTime) {
        this.attendTime = attendTime;
    }

    public void setAttendType(int attendType) {
        this.attendType = attendType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
