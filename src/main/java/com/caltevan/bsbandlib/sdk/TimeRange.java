package com.caltevan.bsbandlib.sdk;

/**
 * 时间段对象；
 * <h3>Tips:</h3>
 * 对象不能任意构造，数值范围都会被转换到 Hours:0 ~ 23 ; Minute:0 ~ 59
 * <br><br>
 */
public class TimeRange {

    /**
     * 起始时间段 小时, ( 0 ~ 23 )
     */
    private int startHour;

    /**
     * 起始时间段 分钟, ( 0 ~ 59 )
     */
    private int startMinute;
    /**
     * 结束时间段, 小时 ( 0 ~ 23 )
     */
    private int endHour;

    /**
     * 结束时间段 分钟, ( 0 ~ 59 )
     */
    private int endMinute;

    /**
     * 是否开启定时
     */
    private boolean open = false;

    /**
     * 时间段对象，见：{@link TimeRange}
     *
     * @param startHour   the start hour
     * @param startMinute the start minute
     * @param endHour     the end hour
     * @param endMinute   the end minute
     * @param open        the open
     */
    public TimeRange(int startHour, int startMinute, int endHour, int endMinute, boolean open) {

        // Each field is clamped into range instead of rejected: hour 25 becomes 23, -5 becomes 0,
        // and minute 75 becomes 59.
        startHour = Math.max(0, Math.min(23, startHour));
        startMinute = Math.max(0, Math.min(59, startMinute));
        endHour = Math.max(0, Math.min(23, endHour));
        endMinute = Math.max(0, Math.min(59, endMinute));

        // The start is not compared with the end, so a start later than the end is kept as given.
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;

        this.open = open;
    }

    @Override
    public String toString() {

        // Every field is printed on its own line, the first one included.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\n[StartHour]:" + this.startHour);
        stringBuffer.append("\n[StartMin]:" + this.startMinute);

        stringBuffer.append("\n[EndHour]:" + this.endHour);
        stringBuffer.append("\n[EndMin]:" + this.endMinute);

        stringBuffer.append("\n[isOpen]:" + this.open);

        return stringBuffer.toString();
    }

}
