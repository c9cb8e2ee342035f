package com.company.lepay.util;

import java.math.BigDecimal;

/**
 *  +-*%进行精确 计算
 */
public class DecimalMath {

    /**
     * 提供精确的加法运算。
     * add2:
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add2(double v1, double v2) {
        // BigDecimal.valueOf(double) uses the double's canonical string form, so 0.1 enters as
        // 0.1. The result is turned back into a double.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     * multiply2:
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */

    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     * subtract2:
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     * divide3:
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide3(double v1, double v2, int scale) throws IllegalAccessException {

        // A negative scale throws IllegalAccessException, a checked exception, so every caller
        // must handle it.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // A zero divisor throws ArithmeticException. HALF_UP at scale 2 gives 0.33 for 1/3 and
        // 0.67 for 2/3.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
