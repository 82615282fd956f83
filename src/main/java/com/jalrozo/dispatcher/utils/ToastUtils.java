package com.jalrozo.dispatcher.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * @description:	Toast工具类
 * 静态Toast方法复用同一个Toast实例，避免不停点击时Toast无限排队显示。
 */

public final class ToastUtils {

    private static Toast mToast;

    /**
     * Show the short text Toast.
     *
     * @param context the context.
     * @param text    the text.
     */
    public static void showShortToast(Context context, String text) {
        // A new Toast is made on every call, so rapid calls queue one after another, and
        // cancelToast does not reach these.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Show the short text Toast.
     *
     * @param context the context.
     * @param strId   the string id.
     */
    public static void showShortToast(Context context, int strId) {
        // Same as the String overload, but the text comes from a string resource id.
        Toast toast = Toast.makeText(context.getApplicationContext(), strId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Show the long text Toast.
     *
     * @param context the context.
     * @param text    the text.
     */
    public static void showLongToast(Context context, String text) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Show the long text Toast.
     *
     * @param context the context.
     * @param strId   the string id.
     */
    public static void showLongToast(Context context, int strId) {
        Toast toast = Toast.makeText(context.getApplicationContext(), strId, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Show the short text Toast.
     *
     * @param context the context.
     * @param string  the text.
     */
    public static void showStaticShortToast(Context context, String string) {
        // The shared Toast keeps the context it was first made with, so the application context is
        // used rather than an Activity that may be destroyed. Later calls only replace the text
        // and duration.
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(string);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Gravity is set again on every call, not only when the Toast is created.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Show the short text Toast.
     *
     * @param context the context.
     * @param strId   the string id.
     */
    public static void showStaticShortToast(Context context, int strId) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), strId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(strId);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Show the long text Toast.
     *
     * @param context the context.
     * @param string  the text.
     */
    public static void showStaticLongToast(Context context, String string) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_LONG);
        } else {
            mToast.setText(string);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Show the long text Toast.
     *
     * @param context the context.
     * @param strId   the string id.
     */
    public static void showStaticLongToast(Context context, int strId) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), strId, Toast.LENGTH_LONG);
        } else {
            mToast.setText(strId);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * cancel quickly.
     */
    public static void cancelToast() {
        // Cancels only the shared Toast used by the showStatic methods.
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
