/*
 * Builds request URLs for the random-joke endpoint and the history-today list and detail endpoints
 * on one host. The host is read once when the class loads, so the property must be set before
 * first use.
 */
package com.gg.txfs.utils;

/**
 * 类名字： APIManage
 * 功能：保存获取笑话及历史上的今天等获取url的类
 */
public class APIManage {
    /**
     * 接口主机，系统属性 juhe.host 可以把它指向别处（如本机的替身服务器）
     */
    private static String host = System.getProperty("juhe.host", "http://v.juhe.cn");
    public static String jokeUrl = host + "/joke/randJoke.php?key=YOUR_JOKE_API_KEY";

    public static String getHistoryTodayList(String date) {
        return host + "/todayOnhistory/queryEvent.php?key=YOUR_HISTORY_TODAY_API_KEY&date=" + date;
    }

    public static String getHistoryTodayDetail(String e_id) {
        return host + "/todayOnhistory/queryDetail.php?key=YOUR_HISTORY_TODAY_API_KEY" +
                "&e_id=" + e_id;
    }
}
