package com.caltevan.bsbandlib.sdk;

import com.caltevan.bsbandlib.utils.FormatUtils;

/**
 * <h3>闹钟对象<h3/>
 * <h3>关于构造函数的参数具体请看构造函数描述</h3>
 * <h3>Tips:</h3>
 * 关于 hour, minute 不做合法性检验，但是会在构造过程中对数值进行修正，最终受影响的值为：
 * <br>
 * 小时段：0 ~ 23，分钟：0 ~ 59<br><br>
 * <h3>支持以下格式打印：</h3>
 * <li>[AlarmHour],[AlarmMinute], [AlarmRepeat], [AlarmOpen]</li>
 * <br><br>
 */
public class Alarm {


    /**
     * 小时 ( 0 ~ 23 )
     */
    private int hour;

    /**
     * 分钟  ( 0 ~ 59 )
     */
    private int minute;

    /**
     * 重复提醒周期
     */
    private boolean[] repeat;

    /**
     * 开启闹钟
     */
    private boolean open;


    /**
     * 闹钟对象 ,见：{@link Alarm}
     *
     * @param isOpen    是否开启
     * @param hour      小时
     * @param minute    分钟
     * @param dayRepeat 重复周期
     */
    public Alarm(boolean isOpen, int hour, int minute, boolean[] dayRepeat) {
        this.open = isOpen;
        // Out-of-range values are clamped, not rejected: hour 24 becomes 23 and minute -1 becomes
        // 0.
        this.hour = Math.max(0, Math.min(23, hour));
        this.minute = Math.max(0, Math.min(59, minute));
        // The array is stored by reference, not copied; null is kept, and toString then prints
        // "null".
        this.repeat = dayRepeat;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * 重复提醒周期
     */
    public boolean[] getArray() {
        return repeat;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("\n[AlarmHour]:" + this.hour);
        stringBuffer.append("\n[AlarmMinute]:" + this.minute);
        stringBuffer.append("\n[AlarmRepeat]:" + (repeat == null ? "null" : FormatUtils.booleansToString(repeat)));
        stringBuffer.append("\n[AlarmOpen]:" + this.open);

        return stringBuffer.toString();
    }

}
