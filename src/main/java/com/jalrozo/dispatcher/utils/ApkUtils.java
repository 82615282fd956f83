/*
 * Builds a driving-route deep link for one of two map apps and launches it, or shows a toast when
 * no installed app can handle it.
 */
package com.jalrozo.dispatcher.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

/**
 * 调起外部地图应用驾车导航（坐标为 GCJ02）
 */
public class ApkUtils {

    public static void openBaiduMap(Context context, String startName, String endName, LatLng start, LatLng end) {
        // Station names are URI-encoded so characters such as '|' or '&' cannot break the query;
        // coordinates go in raw, latitude before longitude.
        String uri = "baidumap://map/direction?origin=name:" + Uri.encode(startName) + "|latlng:" + start.latitude + "," + start.longitude
                + "&destination=name:" + Uri.encode(endName) + "|latlng:" + end.latitude + "," + end.longitude
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        openMap(context, uri, "您尚未安装百度地图");
    }

    public static void openGaoDeMap(Context context, String startName, String endName, LatLng start, LatLng end) {
        // Same route in the second app's scheme, with start and end given as separate latitude and
        // longitude parameters.
        String uri = "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&slat=" + start.latitude + "&slon=" + start.longitude + "&sname=" + Uri.encode(startName)
                + "&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dname=" + Uri.encode(endName) + "&dev=0&t=0";
        openMap(context, uri, "您尚未安装高德地图");
    }

    private static void openMap(Context context, String uri, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A null resolveActivity means no handler is installed; checking first avoids
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showShortToast(context, notInstalled);
        } else {
            context.startActivity(intent);
        }
    }
}
