// Stand-in for the JPush client SDK's JPushInterface (cn.jpush.android.api): there is no push service here, so it
// keeps the state the app sets (the alias this device is known by) and names the broadcast
// actions and extras a push receiver reads.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static String sAlias;

    /** This stand-in writes no log, so there is nothing to switch. */
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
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
