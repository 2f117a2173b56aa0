/*
 * Writes error-level logcat entries in pieces, and only while the application's logEnabled flag is
 * set.
 */
package com.gg.txfs.utils;

import android.annotation.SuppressLint;
import android.util.Log;

public class MyLog {
    @SuppressLint("NewApi")
    public static void e(String tag, String msg) {
        if (MyApplication.myApplication.logEnabled) {
            String temp_msg = msg;
            // Split long messages into chunks that fit the logcat entry limit
            int i = 2001 - tag.length();
            // Example: tag "Main" gives pieces of 1997 characters, so a 5000-character message
            // logs as 1997, 1997 and 1006.
            while (temp_msg.length() > i) {
                String log = temp_msg.substring(0, i);
                temp_msg = temp_msg.substring(i);
                Log.e(tag, log);
            }
            Log.e(tag, temp_msg);
        }
    }

}
