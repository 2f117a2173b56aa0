/*
 * Keeps one shared registry of live activities and ends the whole process with System.exit once
 * that registry empties or exit is called. getInstance lazily creates the shared instance,
 * addActivity and deleteActivity track activities in creation order, and the start helpers launch
 * another activity and can finish the calling one.
 */
package com.gg.txfs.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedList;
import java.util.List;

public class ActivityManage {
    private final String TAG = "ActivityManage";
    private List<Activity> activityList = new LinkedList<>();
    private static ActivityManage activityManage = null;

    public ActivityManage() {
    }

    public static ActivityManage getInstance() {
        if (activityManage == null) {
            synchronized (ActivityManage.class) {
                if (activityManage == null) {
                    activityManage = new ActivityManage();
                }
            }
        }
        return activityManage;
    }

    /**
     * 在BaseActivity里onCreate加入 添加activity到队列
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 在BaseActivity里onDestroy删除activity队列
     */
    public void deleteActivity(Activity activity) {
        activityList.remove(activity);
        // Exits as soon as the list is empty after removal, even when the activity was never
        // registered and the list was already empty.
        if (activityList.size() == 0) {
            System.exit(0);
        }
    }

    /**
     * 关闭所有的activity
     */
    public void exit() {
        // With nothing registered this does nothing and the process keeps running.
        if (activityList.size() > 0) {
            for (Activity activity : activityList) {
                activity.finish();
            }
            System.exit(0);
        }
    }

    public void startActivity(Activity activity, Class e_class, boolean haveFinish) {
        Intent intent = new Intent(activity,e_class);
        activity.startActivity(intent);
        if (haveFinish) {
            activity.finish();
        }
    }

    public void startIntentActivity(Activity activity, Intent intent,boolean haveFinish) {
        activity.startActivity(intent);
        if (haveFinish) {
            activity.finish();
        }
    }

    public void startActivityForResult(Activity activity, Class e_class) {
        Intent intent = new Intent(activity, e_class);
        // Request code 1 is fixed, so the caller's onActivityResult cannot tell results from
        // different targets apart by code.
        activity.startActivityForResult(intent,1);
    }
}
