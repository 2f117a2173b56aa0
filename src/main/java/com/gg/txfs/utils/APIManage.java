package com.gg.txfs.utils;

/**
 * 类名字： APIManage
 * 功能：保存获取笑话及历史上的今天等获取url的类
 */
public class APIManage {
    public static String getJock = "http://v.juhe.cn/joke/randJoke.php?key=YOUR_JOKE_API_KEY";

    /**
     * The date is joined to the URL as given, with no encoding, so it must already be in the form
     * the service accepts.
     */
    public static String getHistoryTodayList(String date) {
        return "http://v.juhe.cn/todayOnhistory/queryEvent.php?key=YOUR_HISTORY_TODAY_API_KEY&date=" + date;
    }

    /**
     * The e_id is joined to the URL as given, with no encoding.
     */
    public static String getHistoryTodayDetail(String e_id) {
        return "http://v.juhe.cn/todayOnhistory/queryDetail.php?key=YOUR_HISTORY_TODAY_API_KEY" +
                "&e_id=" + e_id;
    }
}
