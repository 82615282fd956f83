/*
 * Runs the map on the inspection screen: initMap registers the orientation sensor, asks for a
 * location fix every 10000 ms, hides the zoom controls and logo, and starts location. Each fix is
 * stored and drawn as a following my-location marker, and only the first fix moves the camera.
 * Orientation changes push the stored fix again with a heading. initMap must run before onResume,
 * onPause and destroy, which use the map view and sensor manager it sets. The view model also
 * slides the bottom panels and switches the pause/continue button flags.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.animation.ObjectAnimator;
import android.databinding.ObservableBoolean;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityInspectionBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.activity.InspectionMapActivity;

public class InspectionMapViewModel extends BaseViewModel implements ViewModel, LocationCallBack, SensorEventListener {

    private InspectionMapActivity mContext;
    private ActivityInspectionBinding mBinding;
    private BaiduMap mBaiduMap;
    /**
     * Button visibility flags; both start false and pause shows continue and hides pause.
     */
    public ObservableBoolean pauseButtonShowState = new ObservableBoolean(false);
    public ObservableBoolean continueButtonShowState = new ObservableBoolean(false);
    private LocationClientOption mLocationClientOption;
    private MapView mMapView;
    /**
     * Later fixes update only the marker, so the camera moves just once on its own.
     */
    private boolean isFirst = true;
    /**
     * Last fix; null until the first success, and while null bottomViewShow and onSensorChanged
     * skip their map updates.
     */
    private BDLocation mBdLocation;
    private SensorManager mSensorManager;

    public InspectionMapViewModel(InspectionMapActivity context, ActivityInspectionBinding binding) {

        this.mContext = context;
        this.mBinding = binding;
    }

    public void bottomViewShow() {
        // Slides the pause layout from the bottom layout's y, and the refresh view from its own y,
        // up to minus the pause layout's height, then recentres on the last fix at zoom 16 if
        // there is one.
        ObjectAnimator mTranslationY = ObjectAnimator.ofFloat(mBinding.pauselayout, "translationY",
                mBinding.bottomLayout.getY(),
                -mBinding.pauselayout.getHeight());

        ObjectAnimator mTranslationY1 = ObjectAnimator.ofFloat(mBinding.refresh, "translationY",
                mBinding.refresh.getY(),
                -mBinding.pauselayout.getHeight());
        mTranslationY1.start();
        mTranslationY.start();

        if (mBdLocation != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder()
                            .target(new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude())).zoom(16).build()));
        }

    }

    public void bottomViewHide() {
        // Slides the bottom layout from 0 down by 150dp.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.bottomLayout, "translationY", 0,
                CommonUtils.dip2px(mContext, 150));
        translationY.start();
    }


    public void initMap() {
        mSensorManager = (SensorManager) mContext.getSystemService(mContext.SENSOR_SERVICE);
        // The listener is registered here and again in onResume.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);

        mLocationClientOption = new LocationClientOption();
        mLocationClientOption.setScanSpan(10000);

        mMapView = mBinding.mapView;
        mMapView.showZoomControls(false);
        MapLoader.getInstance().hideMapLogo(mMapView);
        mBaiduMap = mMapView.getMap();
        // The same option object is reused when onResume restarts location.
        MapLoader.getInstance().startLocation(this, mLocationClientOption);
    }

    public void onResume() {
        // Needs initMap to have run first, since mMapView and mSensorManager are set there.
        mMapView.onResume();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        MapLoader.getInstance().startLocation(this, mLocationClientOption);
    }

    public void onPause() {
        mMapView.onPause();
        mSensorManager.unregisterListener(this);
        // Stops the sensor and location while paused; onResume starts both again.
        MapLoader.getInstance().stopLocation();
    }

    @Override
    public void destroy() {
        // Needs initMap to have run first as well.
        mSensorManager.unregisterListener(this);
        mMapView.onDestroy();
    }


    @Override
    public void onLocationSuccess(BDLocation location) {
        mBdLocation = location;
        Log.d(TAG, "onLocationSuccess() called with: bdLocation = [" + location + "]");
        // Zoom limits of 10 to 21 are applied again on each fix.
        mBaiduMap.setMaxAndMinZoomLevel(21, 10);
        mBaiduMap.setMyLocationEnabled(true);
        // Accuracy is fixed at 300 and no heading is set here; onSensorChanged adds the heading.
        MyLocationData locationData = new MyLocationData.Builder().accuracy(300)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
        // FOLLOWING mode with direction enabled, using the launcher icon as the marker.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, bitmap);
        mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);
        mBaiduMap.setMyLocationData(locationData);
        if (isFirst) {
            isFirst = false;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(16);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

    }

    @Override
    public void onLocationFail(BDLocation location) {
        Log.e(TAG, "onLocationFail: " + location);
    }

    /**
     * Last heading read; starts at 0.
     */
    double lastx;

    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.d(TAG, "onSensorChanged() called with: event = [" + event + "]");
        // For the orientation sensor, values[0] is the azimuth in degrees.
        double x = event.values[SensorManager.DATA_X];
        // Any difference passes. Example: lastx 90.0 and x 90.0 is skipped, while 90.5 pushes a
        // new heading. lastx updates either way.
        if (Math.abs(lastx - x) > 0L) {
            if (mBdLocation != null) {
                MyLocationData locationData = new MyLocationData.Builder().
                        accuracy(300)
                        .direction((float) x)
                        .latitude(mBdLocation.getLatitude())
                        .longitude(mBdLocation.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locationData);
            }
        }
        lastx = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.d(TAG, "onAccuracyChanged() called with: sensor = [" + sensor + "], accuracy = [" + accuracy + "]");
    }

    public void pause() {
        // Hides the pause button and shows continue.
        pauseButtonShowState.set(false);
        continueButtonShowState.set(true);
    }
}
