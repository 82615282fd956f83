package com.jalrozo.dispatcher.model.update;

import com.jalrozo.dispatcher.BuildConfig;

/**
 * 应用版本信息
 */
public class AppUtils {

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
