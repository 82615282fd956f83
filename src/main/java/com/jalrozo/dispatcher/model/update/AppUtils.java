/*
 * Returns the app's versionName as compiled into BuildConfig at build time.
 */
package com.jalrozo.dispatcher.model.update;

import com.jalrozo.dispatcher.BuildConfig;

public class AppUtils {

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
