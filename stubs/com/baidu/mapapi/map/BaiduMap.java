// Stand-in for the Baidu map SDK's BaiduMap: the state of one MapView (status, zoom limits, markers, the phone's
// place) and its listeners. Status changes are applied on the main thread after the call, as the SDK's animation
// ends, and reported to the status listener; MapView taps and drags call the click and status listeners.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> mMarkers = new CopyOnWriteArrayList<>();
    private volatile MapStatus mStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private float mMaxZoom = 21f, mMinZoom = 4f;
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;
    private MyLocationConfiguration mLocationConfiguration;
    OnMarkerClickListener mMarkerClickListener;
    OnMapClickListener mMapClickListener;
    OnMapStatusChangeListener mStatusChangeListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public int getMapType() {
        return mMapType;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        mMaxZoom = max;
        mMinZoom = min;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        refresh();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    /** In FOLLOWING mode the map moves to the new place. */
    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        if (mLocationConfiguration != null && mLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(data.latitude, data.longitude)).build()));
        }
        refresh();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return mLocationConfiguration;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
        refresh();
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The update is applied in a single step on a later turn of the main loop, with no
        // in-between statuses; the real SDK animates the change over a duration.
        mHandler.post(() -> setMapStatus(update));
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus old = mStatus;
        float zoom = Float.isNaN(update.mStatus.zoom) ? old.zoom : update.mStatus.zoom;
        changeStatus(new MapStatus(update.mStatus.target != null ? update.mStatus.target : old.target,
                Math.max(mMinZoom, Math.min(mMaxZoom, zoom))), true);
    }

    /** Sets the status and tells the listener; a drag reports its start, moves and finish in separate calls. */
    void changeStatus(MapStatus status, boolean startAndFinish) {
        if (startAndFinish && mStatusChangeListener != null) {
            mStatusChangeListener.onMapStatusChangeStart(mStatus);
        }
        mStatus = status;
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onMapStatusChange(status);
            if (startAndFinish) {
                mStatusChangeListener.onMapStatusChangeFinish(status);
            }
        }
        refresh();
    }

    /** Safe from any thread. */
    public Marker addOverlay(MarkerOptions options) {
        // This stub accepts only MarkerOptions and returns a Marker, whereas the real SDK's
        // addOverlay takes any OverlayOptions and returns an Overlay.
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        refresh();
        return marker;
    }

    void remove(Marker marker) {
        mMarkers.remove(marker);
        refresh();
    }

    public void clear() {
        mMarkers.clear();
        refresh();
    }

    void refresh() {
        mMapView.postInvalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }
}
