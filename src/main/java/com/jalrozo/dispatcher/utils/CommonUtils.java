/*
 * Static helpers shared across screens for layout units, input checks, keyboard handling, time
 * text, device state, map distances and area membership. mAreasBeanList is shared mutable state
 * read by isMember, so membership answers depend on it having been filled first. For people lists,
 * getDistance(List, LatLng) writes each distance and sortByDistance then orders by it, so call
 * them in that order.
 */
package com.jalrozo.dispatcher.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.view.dialog.NavigationDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    /**
     * 当前组长所管的巡检区域，由 FreePeopleViewModel 在获取组长状态后设置
     */
    public static List<InspectionAreas> mAreasBeanList = new ArrayList<>();

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean checkPhoneNumber(String phone) {
        // matches() must cover the whole string: a 1, then 3 to 9, then nine digits, 11 in all; a
        // leading +86 or spaces fail, and null throws.
        return phone.matches("1[3-9]\\d{9}");
    }

    public static void closeKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void focusInput(EditText editText) {
        // Focus in touch mode must be enabled before requestFocus, or the request is refused on
        // touch screens.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showKeyboard(editText, editText.getContext());
    }

    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String getCurrentTime() {
        // A new SimpleDateFormat per call, since instances are not thread-safe; the device's
        // default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }

    public static String getDericeId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Null active network info counts as unavailable; being connected does not prove the
        // internet is reachable.
        return info != null && info.isConnected();
    }

    public static int getScreeHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreeWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static Activity getTopActivity() {
        List<Activity> list = App.getInstance().activityList;
        // Returns the last entry of App's activityList, or null when it is empty, so callers need
        // a null check.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static void setTabLayout(Activity activity, TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorHeight(dip2px(activity, 2));
    }

    public static String getTagLevel(int tag) {
        // A positive level becomes a suffix, e.g. 3 gives "(3级)"; zero and negatives give an empty
        // string.
        return tag > 0 ? "(" + tag + "级)" : "";
    }

    public static String getDistance(LatLng a, LatLng b) {
        // Metres from DistanceUtil divided by 1000 and rounded to one decimal, e.g. 1234 gives
        // "1.2KM"; the default locale may print a comma instead of a point.
        return String.format("%.1f", DistanceUtil.getDistance(a, b) / 1000) + "KM";
    }

    public static void getDistance(List<FreePeople> list, LatLng latLng) {
        for (FreePeople people : list) {
            // Overwrites each person's distance in place, in kilometres from latLng; an empty list
            // does nothing.
            people.setDistance(DistanceUtil.getDistance(new LatLng(people.getLatitude(), people.getLongitude()), latLng) / 1000);
        }
    }

    public static void sortByDistance(List<FreePeople> list) {
        // Sorts in place, nearest first; the sort is stable, so equal distances keep their
        // previous order.
        Collections.sort(list, (a, b) -> Double.compare(a.getDistance(), b.getDistance()));
    }

    public static boolean isMember(Map<String, String> areaMap) {
        // Returns true at the first managed area number that is a key of areaMap, and false when
        // mAreasBeanList is empty.
        for (InspectionAreas areas : mAreasBeanList) {
            if (areaMap.containsKey(areas.getAreaNo())) {
                return true;
            }
        }
        return false;
    }

    public static String getArea(Map<String, String> areaMap) {
        // Joins the area names with '、' in the map's iteration order, e.g. two areas named A and B
        // give "A、B"; an empty map gives an empty string.
        return TextUtils.join("、", areaMap.values());
    }

    public static void OpenNavigation(Context context, StationDetails station) {
        NavigationDialog dialog = new NavigationDialog(context, R.style.BottomDialog);
        // The dialog is shown before initInfo fills it with the station and App's MLatLng.
        dialog.showDioalg();
        dialog.initInfo(station, App.getInstance().MLatLng);
    }

    public static void OpenNavigation(View view, Context context, LatLng latLng, String name) {
        OpenNavigation(context, new StationDetails(name, latLng.latitude, latLng.longitude));
    }
}
