/*
 * Kinds of sports data: other, walking and running.
 */
package com.caltevan.bsbandlib.sdk;

/** 运动类型
 */
public enum  BSSportsData$BSSportsType
{
    SPORTS_TYPE_OTHER,
    //行走
    SPORTS_TYPE_WALK,
    //跑步
    SPORTS_TYPE_RUN,
}
