/*
 * Gives the app one shared entry point for location, markers, route duration and logo hiding, and
 * forwards every call unchanged to the BaseMapLoaderStrategy it holds. init() must run before the
 * other forwarding methods, because until then mStrategy is null and each of them except recycle()
 * would throw a NullPointerException. The strategy is created once and kept, even across
 * recycle(), so later calls reuse the same BaiduMapStrategy object and its location state.
 */
package com.jalrozo.dispatcher.mapmanager;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.BaiduMapStrategy;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.BaseMapLoaderStrategy;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.DurationCallBack;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.mapmanager.mark.MarkConfig;

public class MapLoader implements BaseMapLoaderStrategy {

    private static final String TAG = "MapLoader";

    /**
     * Created eagerly when the class loads, so getInstance() always returns this same object
     * without locking.
     */
    private static MapLoader instance = new MapLoader();

    public static MapLoader getInstance() {
        return instance;
    }

    private BaseMapLoaderStrategy mStrategy;

    public void init() {
        // Repeated init() calls keep the existing strategy and its location client rather than
        // replacing them.
        if (mStrategy == null) {
            mStrategy = new BaiduMapStrategy();
        }
    }

    @Override
    public void recycle() {

        // Calling recycle() before init() does nothing instead of crashing.
        if (mStrategy == null) {
            return;
        }

        mStrategy.recycle();
    }

    @Override
    public void initLocation(Context context) {
        mStrategy.initLocation(context);
    }

    @Override
    public void startLocation(LocationCallBack callBack) {
        mStrategy.startLocation(callBack);
    }

    @Override
    public void startLocation(LocationCallBack callBack, LocationClientOption mOption) {
        mStrategy.startLocation(callBack, mOption);
    }

    @Override
    public void stopLocation() {
        mStrategy.stopLocation();
    }

    @Override
    public Object addMarkBitmap(MapView mapView, MarkConfig config) {
        return mStrategy.addMarkBitmap(mapView, config);
    }

    @Override
    public Object addMarkView(MapView mapView, MarkConfig config) {
        return mStrategy.addMarkView(mapView, config);
    }

    @Override
    public Object getMark(MapView mapView, MarkConfig config) {
        return mStrategy.getMark(mapView, config);
    }

    @Override
    public void setLocationDirectationMarker(LatLng location, float direction, BaiduMap baiduMap) {
        mStrategy.setLocationDirectationMarker(location, direction, baiduMap);
    }

    @Override
    public void getDuration(LatLng mLatLng1, LatLng mLatLng2, DurationCallBack mBack) {
        mStrategy.getDuration(mLatLng1, mLatLng2, mBack);
    }


    @Override
    public void hideMapLogo(MapView mMapView) {
        mStrategy.hideMapLogo(mMapView);
    }
}
