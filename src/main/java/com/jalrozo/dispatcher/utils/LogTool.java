/*
 * Forwards messages to android.util.Log under the fixed tag "dispatcher", or a given tag for the
 * two-argument d. Messages are logged only while BuildConfig.LOG_DEBUG is true, so a build can
 * silence every call at once.
 */
package com.jalrozo.dispatcher.utils;

import android.util.Log;

import com.jalrozo.dispatcher.BuildConfig;

public final class LogTool {

    private static final String TAG = "dispatcher";

    public static void e(String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
