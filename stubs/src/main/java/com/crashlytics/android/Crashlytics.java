// Stand-in for Crashlytics (com.crashlytics.android, not served): writes to the Android log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    private static final String TAG = "Crashlytics";

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
