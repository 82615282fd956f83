// Stand-in for the JPush client SDK's JPushInterface (cn.jpush.android.api): there is no push service here, so it
// keeps the state the app sets (started, the alias this device is known by) and names the broadcast
// actions and extras a push receiver reads.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";

    private static boolean sInited;
    private static String sAlias;

    /** This stand-in writes no log, so there is nothing to switch. */
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
        sInited = true;
    }

    public static boolean isInited() {
        return sInited;
    }

    /** Pushes for alias then reach this device; sequence only tags the request. */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /** The alias set last, or null. */
    public static String getAlias() {
        return sAlias;
    }
}
