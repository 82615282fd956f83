/*
 * Serves as the process-wide Application object. onCreate sets the loading-view layouts, the app
 * id and version, then starts crash reporting, push, the map SDK, leak watching, preferences, HTTP
 * and map location. Callers add and remove activities through addActivity and removeActivity.
 * goSetting, showLogin and updateVersion treat the last entry of activityList as the current
 * screen and show dialogs or start an update check on it. Static fields hold values shared across
 * the app.
 */
package com.jalrozo.dispatcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.jalrozo.dispatcher.loadingmanager.LoadingAndRetryManager;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.update.CheckUpdateTask;
import com.jalrozo.dispatcher.utils.JpushUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.dialog.ExitDialog;
import com.jalrozo.dispatcher.view.dialog.GoSettingDialog;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /**
     * Platform API level, parsed to an int from Build.VERSION.SDK in onCreate.
     */
    public static int version;
    public static boolean isReceiverMSG;
    private static App mInstance;
    /**
     * Kept in the order activities were added; index size()-1 is read as the foreground screen.
     * Entries leave only through removeActivity.
     */
    public List<Activity> activityList = new ArrayList<>();
    public static String appVersion;//app版本
    public static String appId;
    public static PrefUtils pre;
    /**
     * Counts goSetting calls. Only a count of exactly 3 shows the dialog; setFaileCount can reset
     * it.
     */
    private int faileCount = 0;
    public LatLng MLatLng;
    public String errorMsg="";
    /**
     * Set from LeakCanary.install in onCreate and read back by getRefWatcher.
     */
    private RefWatcher refWatcher;
    public static boolean isReceverWork;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFaileCount(int faileCount) {
        this.faileCount = faileCount;
    }

    public void setMLatLng(LatLng MLatLng) {
        this.MLatLng = MLatLng;
    }

    /**
     * ArrayList.add keeps duplicates, so adding the same activity twice lists it twice.
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
        LogTool.i("当前activity开启数量：" + activityList.size());
        LogTool.i("当前开启的activity是：" + activity.getLocalClassName());
    }

    /**
     * Removes only the first equal entry; if the activity is absent, the list is unchanged.
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
        LogTool.i("当前activity开启数量：" + activityList.size());
        LogTool.i("当前关闭的activity是：" + activity.getLocalClassName());
    }

    /**
     * Finishes every listed activity first, then System.exit(0) ends the process.
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        System.exit(0);
        System.gc();
    }

    /**
     * Finishes each activity but leaves activityList unchanged; entries drop out only via
     * removeActivity.
     */
    public void clearActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    private GoSettingDialog mGoSettingDialog;

    /**
     * Example: the first two calls only raise the count to 1 and 2, the third shows the dialog,
     * and a fourth makes it 4, so nothing shows again until setFaileCount resets it. On the third
     * call activityList must not be empty, or get(-1) throws.
     */
    public void goSetting() {
        faileCount++;
        if (faileCount == 3) {
            Activity activity = activityList.get(activityList.size() - 1);
            // Built against the screen current at that time; a dialog already showing is not
            // shown again.
            if (mGoSettingDialog != null && mGoSettingDialog.isShow())
                return;
            mGoSettingDialog = new GoSettingDialog(activity, getString(R.string.goSetting));
            mGoSettingDialog.show();
        }
    }

    /**
     * Returns the instance stored by onCreate; if none is stored yet, one is made with new.
     */
    public static App getInstance() {
        if (mInstance == null) {
            mInstance = new App();
        }
        return mInstance;
    }

    /**
     * The context's application context must be this App, or the cast throws ClassCastException.
     */
    public static RefWatcher getRefWatcher(Context context) {
        App application = (App) context.getApplicationContext();
        return application.refWatcher;
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load when
     * onCreate starts the libraries.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Holds the re-login dialogs made by showLogin; a dialog's listener clears it.
     */
    private List<ExitDialog> mDialogList=new ArrayList<>();
    @Override
    public void onCreate() {
        super.onCreate();
        // The default retry, loading and empty layouts are set before any other startup code runs.
        LoadingAndRetryManager.BASE_RETRY_LAYOUT_ID = R.layout.no_internet;
        LoadingAndRetryManager.BASE_LOADING_LAYOUT_ID = R.layout.loading_layout;
        LoadingAndRetryManager.BASE_EMPTY_LAYOUT_ID = R.layout.no_data;
        initApp();
        version = Integer.parseInt(Build.VERSION.SDK);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        SDKInitializer.initialize(getApplicationContext());
        // Map coordinates, including LatLng values, use the GCJ02 system.
        SDKInitializer.setCoordType(CoordType.GCJ02);
        refWatcher = LeakCanary.install(this);
        // From here on getInstance returns this object.
        mInstance = this;
        pre = PrefUtils.getInstance();
        HttpManager.init(this);
        MapLoader.getInstance().init();
        MapLoader.getInstance().initLocation(this);
    }

    /**
     * Fills appId and appVersion; if the package lookup throws, the version falls back to "1.0.0".
     */
    private void initApp() {
        appId = "89612-1";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception exception) {
            appVersion = "1.0.0";
        }
    }

    /**
     * The push alias is deleted even when no activity is open. The method skips the dialog when
     * the top screen's class name contains "LoginActivity". Each other call records one new
     * ExitDialog.
     */
    public void showLogin() {
        JpushUtils.getIns().deleteAlias(this);
        if (activityList.size() <= 0) return;
        Activity activity = activityList.get(activityList.size() - 1);
        if (!activity.getLocalClassName().contains("LoginActivity")) {
            ExitDialog dialog = new ExitDialog(activity,R.layout.again_dialog);
            mDialogList.add(dialog);
            // The dialog was just constructed, so under normal conditions this branch runs on
            // every call.
            if (!dialog.isShowing()) {
                // swallow the first back press so the dialog can't be dismissed
                dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0);
                dialog.show();
                // When the listener runs, every recorded dialog is forgotten.
                dialog.setListerener(()->mDialogList.clear());
            }
            // If any earlier recorded dialog is still showing, the newly shown dialog is
            // cancelled, so the older one stays on screen.
            if (mDialogList.size()>1){
                for (int i=0;i<mDialogList.size()-1;i++){
                    ExitDialog exitDialog = mDialogList.get(i);
                    if (exitDialog.isShowing())dialog.cancel();
                }
            }
        }
    }


    CheckUpdateTask mCheckUpdateTask;
    /**
     * Builds a CheckUpdateTask on the top screen only when some activity is open, the top screen
     * is not a login screen, and no task is held. The clear listener nulls the field so a later
     * call can build another task.
     */
    public void updateVersion() {
        if (activityList.size()<=0)return;
        Activity activity = activityList.get(activityList.size() - 1);
        if (activity.getLocalClassName().contains("LoginActivity"))return;
        if (mCheckUpdateTask==null){
            mCheckUpdateTask = new CheckUpdateTask(activity);
            mCheckUpdateTask.setOnClearListerener(()->mCheckUpdateTask=null);
        }
    }
}
