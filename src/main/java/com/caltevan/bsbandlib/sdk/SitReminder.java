package com.caltevan.bsbandlib.sdk;

import com.caltevan.bsbandlib.utils.FormatUtils;

/**
 * 久坐提醒结构体<br>
 * <h3>各个属性，请见方法注释</h3>
 * <h3>支持以下格式打印：</h3>
 * <ul style="padding-left: 15px;margin:5px 15px">
 * <li>[SitStart_24H], [SitEnd_24H], [SitInterval], [SitRepeat], [SitOpen]</li>
 * </ul>
 * <br><br>
 */
public class SitReminder {

    /**
     * 起始提醒时间点 ( 0 ~ 23 ) 单位小时
     */
    private int startHour;

    /**
     * 关闭提醒时间点 ( 0 ~ 23 ) 单位小时
     */
    private int endHour;

    /**
     * 重复提醒周期
     */
    private boolean[] repeat;

    /**
     * 是否开启周期提醒
     */
    private boolean open = false;

    /**
     * 提醒间隔 ( 10 ~ 120 )，取10的整数倍
     */
    private int interval;

    /**
     * <h3>久坐提醒结构体<h3/>
     * <br>
     *
     * @param open  是否开启
     * @param start 起始提醒时间点 ( 0 ~ 23 ) 单位小时
     * @param end   关闭提醒时间点 ( 0 ~ 23 ) 单位小时
     * @param range 重复提醒周期
     * @param gap   提醒间隔 (若传入的数值不满足 ( 10 ~ 120 )会被纠正到范围之内)
     */
    public SitReminder(boolean open, int start, int end, boolean[] range, int gap) {

        // Hours are clamped, not rejected: 30 becomes 23 and -1 becomes 0.
        startHour = Math.max(0, Math.min(23, start));
        endHour = Math.max(0, Math.min(23, end));
        // The array is stored by reference, not copied; null is allowed, and toString then prints
        // "null".
        repeat = range;

        interval = roundInterval(gap);
        this.open = open;
    }

    private int roundInterval(int argInt) {

        // Rounds to the nearest multiple of ten and then clamps to 10..120; for example 14 gives
        // 10, 15 gives 20, -5 gives 10, and 200 gives 120.
        argInt = (int) (Math.round(argInt / 10.0f) * 10);
        argInt = Math.max(10, Math.min(argInt, 120));
        return argInt;

    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[SitStart_24H]:" + this.startHour);
        stringBuffer.append("\n[SitEnd_24H]:" + this.endHour);
        stringBuffer.append("\n[SitInterval]:" + this.interval);
        stringBuffer.append("\n[SitRepeat]:" + (repeat == null ? "null" : FormatUtils.booleansToString(repeat)));
        stringBuffer.append("\n[SitOpen]:" + this.open);

        return stringBuffer.toString();
    }
}
