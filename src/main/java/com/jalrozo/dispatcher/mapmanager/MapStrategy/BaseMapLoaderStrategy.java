package com.jalrozo.dispatcher.mapmanager.MapStrategy;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.mapmanager.mark.MarkConfig;

/**
 * Map and location operations used by the app; MapLoader delegates every call to one
 * implementation.
 */
public interface BaseMapLoaderStrategy {

    /**
     * 初始化定位
     *
     * @param mContext
     */
    void initLocation(Context mContext);

    /**
     * 开始定位
     *
     * @param locationCallback
     */
    void startLocation(LocationCallBack locationCallback);

    /**
     * Like startLocation, but optionally replaces the location options first.
     */
    void startLocation(LocationCallBack locationCallback, LocationClientOption mOption);

    /**
     * 停止定位
     */
    void stopLocation();

    /**
     * 添加图形标记
     *
     * @param mapView map
     * @param config  标记配置
     * @return marker
     */
    Object addMarkBitmap(MapView mapView, MarkConfig config);

    /**
     * 添加view标记
     *
     * @param mapView map
     * @param config  标记配置
     * @return marker
     */
    Object addMarkView(MapView mapView, MarkConfig config);

    /**
     * 获取Marker
     *
     * @param mapView map
     * @param config  标记配置
     * @return marker
     */
    Object getMark(MapView mapView, MarkConfig config);

    /**
     * 设置定位点的方向
     *
     * @param location LatLng
     * @param baiduMap BaiduMap
     */
    void setLocationDirectationMarker(LatLng location, float direction, BaiduMap baiduMap);

    /**
     * 回收资源
     */
    void recycle();

    /**
     * Reports the driving time between two points in whole minutes through mBack, asynchronously.
     */
    void getDuration(LatLng mLatLng1, LatLng mLatLng2, DurationCallBack mBack);

    /**
     * Hides the map's logo view when it is present.
     */
    void hideMapLogo(MapView mMapView);
}
