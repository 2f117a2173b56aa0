package com.gg.txfs.utils;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication myApplication;
    public int main_wait = 3;
    public boolean logEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // MyLog.e reads logEnabled through this field, so it must not be called before onCreate runs.
        myApplication = this;
    }
}
