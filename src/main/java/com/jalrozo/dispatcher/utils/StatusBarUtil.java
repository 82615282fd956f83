/*
 * Colours and lays out the status bar. setColor, and setColorForSwipeBack through it, sets a solid
 * colour darkened by alpha through calculateStatusColor. The fragment variant instead lets content
 * draw under a semi-black bar and pushes an optional view down by the status bar height.
 * setMiuiStatusBarDarkMode reaches MIUI's dark-text flag by reflection and reports whether that
 * worked.
 */
package com.jalrozo.dispatcher.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Default darkening is 112 of 255, about 44% black over the given colour.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * 状态栏颜色为 color 叠加 alpha（0-255）的黑色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only shows when translucent status is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, alpha));
    }

    public static void setColorForSwipeBack(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        // Content is laid out under the status bar, so the top of the content stays covered unless
        // a view is offset below it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            // The platform dimen status_bar_height is looked up by name, and its pixel size is
            // added to the current top margin, so each call adds it again.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += activity.getResources().getDimensionPixelSize(id);
            needOffsetView.setLayoutParams(lp);
        }
    }

    /**
     * MIUI 状态栏深色字体，非 MIUI 系统返回 false
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: with darkmode the flag bit is set, otherwise
            // that same masked bit is cleared.
            setExtraFlags.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static int calculateStatusColor(int color, int alpha) {
        // Scales each channel by 1 - alpha/255 and rounds. E.g. a red channel of 200 with alpha
        // 112 gives a ≈ 0.561 and red 112. The result is always fully opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
