package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Crashlytics (not served): the crash log lines go to logcat only.
 */
public class Crashlytics {
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }
}
