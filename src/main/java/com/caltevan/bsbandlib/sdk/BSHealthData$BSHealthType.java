/*
 * Kinds of health data: other, heart rate, blood oxygen, blood pressure.
 */
package com.caltevan.bsbandlib.sdk;

/** 
 * 健康类型
 */
public enum BSHealthData$BSHealthType
{
    HEALTH_TYPE_OTHER,
    //心率
    HEALTH_TYPE_HEART_RATE,
    //血氧饱和度
    HEALTH_TYPE_BLOOD_OXYGEN,
    //血压
    HEALTH_TYPE_BLOOD_PRESSURE,
}
