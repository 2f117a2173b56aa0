/*
 * Runs a countdown on a background thread that sleeps between ticks and posts each tick to the
 * activity's UI thread. close clears the volatile running flag, which the thread checks after each
 * sleep.
 */
package com.gg.txfs.utils;

import android.app.Activity;

public class MyTimer {
    private volatile boolean running = false;

    public void startTimer(final int time, final int sleepTime, final Activity activity, final refreshTimer refreshTimer) {
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: time 3, sleepTime 1000 gives refresh(1,2), refresh(2,1), refresh(3,0)
                // then end, about three seconds in all; time 0 or less posts nothing and never
                // calls end.
                for (int i = 1; i <= time; i++) {
                    try {
                        Thread.sleep(sleepTime);
                        // Checked after the sleep, so close stops the loop at most one tick late,
                        // and a tick already posted still runs.
                        if (!running) {
                            break;
                        }
                        final int finalI = i;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshTimer.refresh(finalI, time - finalI);
                                if (finalI == time) {
                                    refreshTimer.end();
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    public void startTimer(int time, Activity activity, refreshTimer refreshTimer) {
        startTimer(time, 1000, activity, refreshTimer);
    }

    public void close() {
        running = false;
    }

    public interface refreshTimer {
        void end();

        void refresh(int elapsed, int remaining);
    }
}
