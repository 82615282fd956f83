// Stand-in for zhy AutoLayout's AutoUtils: turns sizes given in px of the 720x1280 design into px of this screen.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

public class AutoUtils {

    private static final int DESIGN_WIDTH = 720, DESIGN_HEIGHT = 1280;

    /** Layouts here give their sizes in dp, which Android has already scaled: nothing is left to convert. */
    public static void auto(View view) {
    }

    public static int getPercentWidthSize(int val) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (val * 1.0f / DESIGN_WIDTH * Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    public static int getPercentHeightSize(int val) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (val * 1.0f / DESIGN_HEIGHT * Math.max(metrics.widthPixels, metrics.heightPixels));
    }
}
