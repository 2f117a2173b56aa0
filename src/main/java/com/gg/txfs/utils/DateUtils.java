/*
 * Formats the current date in the device's default time zone, with Locale.US pinning the digits to
 * ASCII.
 */
package com.gg.txfs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 获取今天的日期
 */
public class DateUtils {
    /**
     * 今天的月份，两位数字，如 03
     */
    public static String getDate_M() {
        return new SimpleDateFormat("MM", Locale.US).format(new Date());
    }

    /**
     * 今天是几号，不补零，如 5
     */
    public static String getDate_d() {
        return new SimpleDateFormat("d", Locale.US).format(new Date());
    }
}
