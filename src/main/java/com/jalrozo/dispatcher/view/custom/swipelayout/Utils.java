package com.jalrozo.dispatcher.view.custom.swipelayout;

import android.app.Activity;

import java.lang.reflect.Method;

public class Utils {

    /**
     * Makes the window translucent, so the activity below shows while this one slides away. It
     * calls the hidden Activity.convertToTranslucent; where that is not reachable nothing changes.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?> listener = null;
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    listener = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listener,
                    android.app.ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(activity, null, null);
        } catch (Throwable ignored) {
        }
    }
}
