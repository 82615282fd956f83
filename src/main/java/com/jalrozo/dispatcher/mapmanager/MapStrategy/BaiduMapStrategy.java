/*
 * Implements map and location operations on the Baidu SDK. initLocation must run first, since it
 * builds the LocationClient the location methods use. startLocation then registers one
 * LocationListener and swaps its callback on each call, so only the latest LocationCallBack gets
 * fixes. stopLocation keeps that listener registered, while recycle also unregisters it. Marker
 * methods turn a MarkConfig into MarkerOptions, and getDuration reports a driving route's time in
 * whole minutes through a DurationCallBack.
 */
package com.jalrozo.dispatcher.mapmanager.MapStrategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalrozo.dispatcher.mapmanager.mark.MarkConfig;
import com.jalrozo.dispatcher.utils.CommonUtils;

public class BaiduMapStrategy implements BaseMapLoaderStrategy {


    /**
     * Null until initLocation; startLocation and stopLocation use it unchecked, so calling them
     * earlier throws.
     */
    private LocationClient mLocationClient;

    /**
     * Null means the next startLocation must create and register a new listener.
     */
    private LocationListener listener;

    /**
     * Replaced by every getBitMap call; recycle() recycles only the bitmap held at that moment.
     */
    private Bitmap mBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);

    @Override
    public void initLocation(Context context) {
        if (context == null) {
            throw new IllegalStateException("context is required");
        }

        // Re-initialising stops the old client and unregisters its listener. Nulling listener
        // makes the next startLocation register a new one, since the old listener was never
        // registered with the new client.
        if (mLocationClient != null) {
            mLocationClient.stop();
            if (listener != null) {
                mLocationClient.unRegisterLocationListener(listener);
            }
            listener = null;
        }

        mLocationClient = new LocationClient(context);

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度定位模式
        option.setCoorType("gcj02"); // 设置定位结果类型
        // 2 * 1000 ms gives a periodic fix every two seconds while the client runs.
        option.setScanSpan(2 * 1000); // 定时定位时间间隔
        option.setIsNeedAddress(true); // 设置是否需要地址信息，默认为无地址
        option.setOpenGps(true); // 设置是否使用GPS
        option.setLocationNotify(true); // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true); // 设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true); // 设置是否需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setAddrType("all");
        // These options hold until startLocation gets a non-null replacement or initLocation runs
        // again.
        mLocationClient.setLocOption(option);

    }

    @Override
    public void startLocation(LocationCallBack callBack) {
        // Registered once per client; later calls only swap the callback, so the newest callback
        // replaces the previous one.
        if (listener == null) {
            listener = new LocationListener();
            mLocationClient.registerLocationListener(listener);
        }

        listener.setLocationCallBack(callBack);

        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    public void startLocation(LocationCallBack callBack, LocationClientOption mOption) {
        // A null option keeps the client's current option, normally the one set in initLocation.
        if (mOption != null) {
            mLocationClient.setLocOption(mOption);
        }
        startLocation(callBack);
    }

    @Override
    public void stopLocation() {
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }

        // Only the callback is cleared; the listener stays registered, so a later startLocation
        // simply reattaches a callback.
        cleanListener();
    }

    @Override
    public Marker addMarkBitmap(MapView mapView, MarkConfig config) {
        // These checks compare only with zero; width and height go through CommonUtils.dip2px in
        // getBitMap.
        if (config.getImageResId() == 0) {
            throw new IllegalStateException("ImageResId is required");
        }

        if (config.getImageWidth() == 0) {
            throw new IllegalStateException("ImageWidth is required and  ImageWidth must be greater than zero");
        }

        if (config.getImageHeight() == 0) {
            throw new IllegalStateException("ImageHeight is required and  ImageHeight must be greater than zero");
        }

        BitmapDescriptor bitmapMarker = BitmapDescriptorFactory.fromBitmap(getBitMap(mapView.getContext(), config.getImageResId(), config.getImageWidth(), config.getImageHeight()));

        // 图标
        MarkerOptions option = new MarkerOptions()
                .position(config.getLatLng())
                .icon(bitmapMarker);

        if (config.getExtraInfo() != null) {
            option.extraInfo(config.getExtraInfo());
        }

        if (!TextUtils.isEmpty(config.getTitle())) {
            option.title(config.getTitle());
        }

        option.animateType(MarkerOptions.MarkerAnimateType.grow);

        // With MarkerOptions, addOverlay creates a Marker, hence the cast.
        return (Marker) getBaiduMap(mapView).addOverlay(option);
    }

    private BaiduMap getBaiduMap(MapView mapView) {
        return mapView.getMap();
    }

    @Override
    public Marker addMarkView(MapView mapView, MarkConfig config) {
        // Unlike addMarkBitmap, only the view is checked here.
        if (config.getMarkView() == null) {
            throw new IllegalStateException("View is required");
        }

        MarkerOptions options = new MarkerOptions();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(config.getMarkView());
        options.icon(bitmapDescriptor).position(config.getLatLng());

        if (!TextUtils.isEmpty(config.getTitle())) {
            options.title(config.getTitle());
        }

        if (config.getExtraInfo() != null) {
            options.extraInfo(config.getExtraInfo());
        }

        options.animateType(MarkerOptions.MarkerAnimateType.grow);

        return (Marker) getBaiduMap(mapView).addOverlay(options);

    }

    @Override
    public Object getMark(MapView mapView, MarkConfig config) {
        // Returns MarkerOptions, not a Marker, and adds nothing to the map. A mark view wins over
        // an image resource; with neither, no icon is set, and width and height are not checked.
        MarkerOptions options = new MarkerOptions();

        try {

            if (config.getMarkView() != null) {

                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(config.getMarkView());

                options.icon(bitmapDescriptor);
            } else if (config.getImageResId() != 0) {

                BitmapDescriptor bitmapMarker = BitmapDescriptorFactory.fromBitmap(getBitMap(mapView.getContext(), config.getImageResId(), config.getImageWidth(), config.getImageHeight()));

                // 图标
                options.icon(bitmapMarker);
            }

            options.position(config.getLatLng());

            if (!TextUtils.isEmpty(config.getTitle())) {
                options.title(config.getTitle());
            }

            if (config.getExtraInfo() != null) {
                options.extraInfo(config.getExtraInfo());
            }


        } catch (Exception e) {
            // Any exception, for example while decoding or scaling the image, is printed, and the
            // partly filled options are still returned.
            e.printStackTrace();
        }

        return options;
    }

    @Override
    public void recycle() {

        // Runs before the null check, so the bitmap is recycled even if initLocation was never
        // called.
        mBitmap.recycle();

        if (mLocationClient == null) {
            return;
        }

        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }

        // Clears the callback, unregisters the listener, then drops the reference so the next
        // startLocation creates and registers a fresh listener.
        cleanListener();

        if (listener != null) {
            mLocationClient.unRegisterLocationListener(listener);
        }

        listener = null;

    }


    /**
     * While its callback is null, as after stopLocation or recycle, received fixes are simply
     * dropped.
     */
    class LocationListener implements BDLocationListener {
        private LocationCallBack mLocationCallBack;

        public void setLocationCallBack(LocationCallBack locationCallback) {
            mLocationCallBack = locationCallback;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            int errorCode = bdLocation.getLocType();

            // The four loc types listed count as success; any other goes to onLocationFail with
            // the same BDLocation.
            if (errorCode == 61 // GPS定位结果
                    || errorCode == 65 //定位缓存的结果。(网络连接失败)
                    || errorCode == 161 //网络定位结果
                    || errorCode == 66) {
                // 来说明定位成功
                if (mLocationCallBack != null) {
                    mLocationCallBack.onLocationSuccess(bdLocation);
                }
            } else {
                if (mLocationCallBack != null) {
                    mLocationCallBack.onLocationFail(bdLocation);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String connectionType, int hotSpotState) {

        }
    }

    /**
     * Detaches the callback only; unregistering is left to initLocation and recycle.
     */
    private void cleanListener() {
        if (listener != null) {
            listener.setLocationCallBack(null);
        }
    }

    private Bitmap getBitMap(Context context, int imgResId, int imgW, int imgH) {

        // Decodes the resource and scales it with filtering to the sizes from CommonUtils.dip2px;
        // the result also replaces mBitmap.
        mBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), imgResId), CommonUtils.dip2px(context, imgW), CommonUtils.dip2px(context, imgH), true);

        return mBitmap;
    }

    @Override
    public void setLocationDirectationMarker(LatLng location, float direction, BaiduMap baiduMap) {

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(direction).latitude(location.latitude)
                .longitude(location.longitude).build();

        baiduMap.setMyLocationData(locData);
    }

    @Override
    public void getDuration(LatLng mLatLng1, LatLng mLatLng2, final DurationCallBack mBack) {
        // A fresh search object per call, destroyed in its own driving-result callback, so
        // concurrent calls keep separate listeners.
        final RoutePlanSearch mRoutePlanSearch = RoutePlanSearch.newInstance();
        OnGetRoutePlanResultListener mListener = new OnGetRoutePlanResultListener() {
            // Only drivingSearch is issued, so the other route callbacks stay empty.
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult mWalkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult mTransitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult mMassTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // Destroying first frees the search object on every driving result, successful or
                // not.
                mRoutePlanSearch.destroy();
                // 获取结果
                if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    return;
                }
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Only the first route line is used.
                    DrivingRouteLine route = result.getRouteLines().get(0);
                    int mDuration = route.getDuration();
                    // 秒转换为分钟，向上取整
                    int m = (int) Math.ceil(mDuration * 1.0f / 60);
                    mBack.duration(m);
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult mIndoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult mBikingRouteResult) {

            }
        };
        mRoutePlanSearch.setOnGetRoutePlanResultListener(mListener);
        PlanNode stNode = PlanNode.withLocation(mLatLng1);
        PlanNode enNode = PlanNode.withLocation(mLatLng2);

        // Asynchronous: this returns at once, and the duration arrives later through mListener.
        mRoutePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));

    }

    @Override
    public void hideMapLogo(MapView mMapView) {
        if (mMapView == null) {
            return;
        }
        // Only the child at index 1 is examined; it is hidden with GONE only when it is an
        // ImageView or ZoomControls.
        View mView = mMapView.getChildAt(1);
        if (mView != null) {
            if (mView instanceof ImageView || mView instanceof ZoomControls) {
                mView.setVisibility(View.GONE);
            }
        }
    }
}
