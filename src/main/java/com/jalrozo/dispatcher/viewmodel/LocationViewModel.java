/*
 * Drives a map screen that shows one vehicle's position and, on request, nearby stations as
 * markers. initMap reads the SiteCar from the launching Intent, sets up the Baidu map, places the
 * car marker and wires the listeners. initLocationMark reverse-geocodes the car position into
 * address labels and takes one device location fix to show the distance. Station data arrives in
 * onSuccess through BaseSubscribe. That fills nearbyStationsStations and the overlays map keyed by
 * station id, while marker clicks switch one station at a time between green and blue icons,
 * tracked by blue_tag and mCurrentMark. destroy unsubscribes requests, dismisses dialogs and
 * detaches map listeners.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityLocationBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.mapmanager.mark.MarkConfig;
import com.jalrozo.dispatcher.model.pojo.LongLatitudeBean;
import com.jalrozo.dispatcher.model.pojo.NearbyStationpois;
import com.jalrozo.dispatcher.model.pojo.NearbyStations;
import com.jalrozo.dispatcher.model.pojo.SiteCar;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.SortUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.iview.LocationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class LocationViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private Context mContext;
    private ActivityLocationBinding mBinding;
    private LocationView mView;
    private BaiduMap mBaiduMap;
    /**
     * Car position last passed to initLocationMark; it is both the navigation target and one end
     * of the distance shown.
     */
    private LatLng mLatLng;
    /**
     * Stations from the last nearby-stations response; while this is empty, showNearSites requests
     * them again.
     */
    private List<NearbyStationpois> nearbyStationsStations = new ArrayList<>();
    private BaseSubscribe mNearSitsSubscriber, mLocationSubscriber;
    private ProgressDialog mDialog, mNearDialog;
    /**
     * Station id of the marker last turned blue, used by setMarkerGreenIcon; starts at 0.
     */
    private int mCurrentMark;
    /**
     * Name of the first POI from reverse geocoding, passed to navigation; null until a geocode
     * succeeds.
     */
    private String mName;
    private SiteCar mSiteCar;
    private Marker mLocationMark;
    /**
     * Station markers keyed by station id, which is also each marker's title; filled and iterated
     * from background threads, hence the concurrent map.
     */
    private ConcurrentHashMap<Integer, Marker> overlays = new ConcurrentHashMap<>();
    /**
     * Id of the station marker currently shown blue, or -1 before any station has been selected.
     */
    private int blue_tag=-1;

    /**
     * initMap must run before any method that uses mBaiduMap, mSiteCar or the map listeners.
     */
    public LocationViewModel(Context context, ActivityLocationBinding binding, LocationView view) {
        this.mContext = context;
        this.mBinding = binding;
        this.mView = view;
    }

    /**
     * Requires mContext to be an Activity whose Intent carries a SiteCar under "car" with numeric
     * latitude and longitude strings, otherwise parseDouble or the casts throw.
     */
    public void initMap(BaiduMap baiduMap) {
        Intent intent = ((Activity) mContext).getIntent();
        mSiteCar = intent.getParcelableExtra("car");
        mBaiduMap = baiduMap;
        // Zoom is clamped to 10..20, so the fixed zoom 14 in translationMapToCenter always fits.
        mBaiduMap.setMaxAndMinZoomLevel(20, 10);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        /*隐藏缩放控件*/
        mBinding.mapView.showZoomControls(false);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        // Child 1 of the MapView is hidden only when it is an ImageView or ZoomControls, leaving
        // any other view at that index alone.
        View child = mBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mLatLng = new LatLng(Double.parseDouble(mSiteCar.getRunData().getLatitude()), Double.parseDouble(mSiteCar.getRunData().getLongitude()));
        mBinding.include.locationCarNum.setText(mSiteCar.getVehicle().getLicense());
        // Listeners are attached after the car marker exists; setListener needs mBaiduMap, set
        // above.
        initLocationMark(true, mLatLng);
        setListener();
    }

    /**
     * Sets mLatLng, optionally shows a blocking dialog, starts geocoding, replaces the car marker,
     * centres the map, then starts a device location request whose result fills the distance
     * label.
     */
    public void initLocationMark(boolean isShow, LatLng latLng) {
        this.mLatLng = latLng;
        if (isShow) {
            // A new dialog is created on each call with isShow true; the geocode callback
            // dismisses whichever mDialog is current when it fires.
            mDialog = new ProgressDialog(mContext);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage("正在解析地址...");
            mDialog.show();
        }
        getAddress(latLng);
        addBitMapMark(R.drawable.location_icon, latLng);
        translationMapToCenter(latLng);

        MapLoader.getInstance().startLocation(new LocationCallBack() {
            @Override
            public void onLocationSuccess(BDLocation location) {
                App.getInstance().setFaileCount(0);
                App.getInstance().setMLatLng(new LatLng(location.getLatitude(),location.getLongitude()));
                // Location is stopped on the first success, so the distance comes from a single
                // fix; the failure count kept in App is reset to 0.
                MapLoader.getInstance().stopLocation();
                // Posted so the label is updated on the UI thread; mLatLng is read when the
                // runnable runs, and the label keeps its old text if getDistance returns an empty
                // string.
                mBinding.include.tvDistance.post(() -> {

                    if (!TextUtils.isEmpty(SortUtils.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), mLatLng))) {
                        mBinding.include.tvDistance.setText(SortUtils.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), mLatLng));
                    }
                });
            }

            @Override
            public void onLocationFail(BDLocation location) {
                App.getInstance().goSetting();
            }
        });

    }

    /**
     * A fresh GeoCoder per call; it is destroyed in the finally block of its own reverse-geocode
     * callback.
     */
    private void getAddress(LatLng latLng) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (null != geoCodeResult && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On a missing or failed result a toast is shown and the dialog dismissed, but
                // execution still continues into the try block, where any exception from reading
                // the result is caught and printed.
                if (null == result || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.showShortToast(mContext, "未找到定位地点，请稍后再试");
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
                try {
                    String address = result.getAddress();
                    mBinding.include.locationTvAddress.setText(address);
                    // Name comes from the first POI; an empty POI list throws here, leaving the
                    // address set and the name label unchanged.
                    mName = result.getPoiList().get(0).name;
                    mBinding.include.locationTvName.setText(mName);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in every outcome, so the geocoder is released and the dialog closed
                    // even when reading the result fails.
                    geoCoder.destroy();
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Removes the previous car marker first so only one car marker is on the map; its title is
     * what onMarkerClick uses to tell it from station markers.
     */
    public void addBitMapMark(int resIcon, LatLng latLng) {
        if (mLocationMark != null) {
            mLocationMark.remove();
        }
        MarkConfig aBuilder = MarkConfig.imgbuilder()
                .setImgeWidth(40)
                .setImageHeight(50)
                .setLatLng(latLng)
                .setImageResId(resIcon)
                .setTitle("车的位置")
                .build();

        mLocationMark =  (Marker) MapLoader.getInstance().addMarkBitmap(mBinding.mapView, aBuilder);
    }

    /**
     * The station id becomes the marker title as a string and is parsed back in onMarkerClick; a
     * repeated id replaces the map entry, while the earlier marker stays on the map.
     */
    public void addSitesMark(int resIcon, LatLng latLng, int title) {
        MarkConfig aBuilder = MarkConfig.imgbuilder()
                .setImgeWidth(31)
                .setImageHeight(44)
                .setLatLng(latLng)
                .setImageResId(resIcon)
                .setTitle(title + "")
                .build();
        Marker markBitmap = (Marker) MapLoader.getInstance().addMarkBitmap(mBinding.mapView, aBuilder);
        overlays.put(title, markBitmap);
    }

    public void translationMapToCenter(LatLng latLng) {
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(14).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * The dialog is built once and reused; its key listener returns true, consuming every key
     * including back, so only code closes it. Loaded stations are just shown again; otherwise a
     * request is made and onSuccess dismisses the dialog after adding markers.
     */
    public void showNearSites() {
        if (mNearDialog == null) {
            mNearDialog = new ProgressDialog(mContext);
            mNearDialog.setCanceledOnTouchOutside(false);
            mNearDialog.setMessage("正在加载附近站点...");
            //加载期间拦截所有按键
            mNearDialog.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> true);
        }
        mNearDialog.show();
        if (nearbyStationsStations.size() != 0) {
            showNearSiteMarker();
        } else {
            getNearbyStationpois();
        }
    }

    /**
     * throttleFirst lets through only the first click in each one-second window; mName and mLatLng
     * are read at click time.
     */
    public void setListener() {
        RxView.clicks(mBinding.include.locationNavigation).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    StationDetails details = new StationDetails(mName, mLatLng.latitude, mLatLng.longitude);
                    CommonUtils.OpenNavigation(mContext, details);
                });
        mBaiduMap.setOnMarkerClickListener(listener);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on empty map first reverts the selected station to green, then informs
                // the view.
                setMarkerGreenIcon();
                mView.onMapClick();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }
//把当前选中的蓝色站点图标变回绿色
    public void setMarkerGreenIcon() {
        // Returns early when no stations are loaded or mCurrentMark has no marker, as with the
        // initial 0.
        if(overlays.size()==0){
            return;
        }
        Marker marker = overlays.get(mCurrentMark);
        if (marker == null) {
            return;
        }
        // Same 31x44 dp size as station markers, converted to pixels for the current screen
        // density.
        Bitmap bitmap = getBitmap(R.drawable.station_green, CommonUtils.dip2px(mContext, 31), CommonUtils.dip2px(mContext, 44));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        bitmap.recycle();
    }


    public void showNearSiteMarker() {
        new Thread(() -> {
            // Iterating the concurrent map does not throw if onSuccess is still adding markers on
            // its own thread.
            Iterator<Map.Entry<Integer, Marker>> iterator = overlays.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Marker> next = iterator.next();
                next.getValue().setVisible(true);
            }
            // Relies on mNearDialog having been created by showNearSites.
            mNearDialog.dismiss();
        }).start();


    }

    /**
     * Same iteration as showNearSiteMarker, only hiding; no dialog is involved.
     */
    public void hideNearSite() {
        new Thread(() -> {
            Iterator<Map.Entry<Integer, Marker>> iterator = overlays.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Marker> next = iterator.next();
                next.getValue().setVisible(false);
            }
        }).start();
    }

    BaiduMap.OnMarkerClickListener listener = new BaiduMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning false when the view is not showing markers leaves the click to the map's
            // default handling.
            if (!mView.isShowMarker()) {
                return false;
            }
            //如果点击的不是自己的车图标
            if (!marker.getTitle().equals("车的位置")) {
                //先判断如果已经有了一个蓝色的站点标记
                if (blue_tag != -1) {
                    // Restores the previously selected station to green before another is marked
                    // blue.
                    Bitmap bitmapGreen = getBitmap(R.drawable.station_green, CommonUtils.dip2px(mContext, 31), CommonUtils.dip2px(mContext, 44));
                    //把之前的蓝色图标恢复成绿色
                    Marker oldMarker = overlays.get(blue_tag);
                    oldMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmapGreen));
                    bitmapGreen.recycle();
                }
                //点击了一个站点图标
                for (int i = 0; i < nearbyStationsStations.size(); i++) {
                    NearbyStationpois pois = nearbyStationsStations.get(i);
                    if (pois.getId() == Integer.parseInt(marker.getTitle())) {
                        mCurrentMark = Integer.parseInt(marker.getTitle());
                        Bitmap bitmap_blue = getBitmap(R.drawable.station_blue, CommonUtils.dip2px(mContext, 31), CommonUtils.dip2px(mContext, 44));
                        Marker clickMarker = overlays.get(Integer.parseInt(marker.getTitle()));
                        clickMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap_blue));
                        bitmap_blue.recycle();
                        mView.onMarkerClick(pois);
                        blue_tag=pois.getId();
                        return true;
                    }
                }

            }
            // Clicks on the car marker, or on a title matching no station, are still consumed.
            return true;
        }
    };

    /**
     * This view model is the callback, so the response arrives in onSuccess or onError; the city
     * comes from App.pre.
     */
    public void getNearbyStationpois() {
        mNearSitsSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().getNearbyStationpois(mNearSitsSubscriber, App.pre.getCityId());
    }

    /**
     * The response is a LongLatitudeBean, routed by onSuccess to mView.updatePosition.
     */
    public void getCarLocation() {
        mLocationSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().getLocation(mLocationSubscriber, mSiteCar.getVehicle().getId());
    }

    private Bitmap getBitmap(int vectorDrawableId, int w, int h) {

        // Decodes the resource at full size, then scales it to w by h with filtering.
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), vectorDrawableId), w, h, true);
    }

    @Override
    public void onSuccess(Object o) {
        // Dispatches on the runtime type of the result; other types are ignored.
        if (o instanceof LongLatitudeBean) {
            mView.updatePosition((LongLatitudeBean) o);
        } else if (o instanceof NearbyStations) {
            NearbyStations result = (NearbyStations) o;

            // The list is stored at once, so a later showNearSites skips the request even while
            // markers are still being added on the thread below.
            nearbyStationsStations = result.getStations();
            List<NearbyStationpois> stations = result.getStations();
            new Thread(() -> {
                for (NearbyStationpois pois : stations) {
                    LatLng latLng = new LatLng(Double.parseDouble(pois.getLatitude()), Double.parseDouble(pois.getLongtitude()));
                    addSitesMark(R.drawable.station_green, latLng, pois.getId());
                }
                // Relies on mNearDialog having been created by showNearSites before the request.
                if (mNearDialog.isShowing()) {
                    mNearDialog.dismiss();
                }
            }).start();
        }
    }

    @Override
    public void onError(Object e) {
        // Only closes the loading dialog; nearbyStationsStations is left as it was, so an empty
        // list makes the next showNearSites retry.
        if (mNearDialog != null && mNearDialog.isShowing()) {
            mNearDialog.dismiss();
        }

    }


    @Override
    public void destroy() {
        // Both requests are unsubscribed so their callbacks do not reach a finished screen.
        if (mNearSitsSubscriber != null) {
            mNearSitsSubscriber.unSubscribe();
        }
        if (mLocationSubscriber != null) {
            mLocationSubscriber.unSubscribe();
        }
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
        if (mNearDialog != null && mNearDialog.isShowing())
            mNearDialog.dismiss();
        if (mBaiduMap != null) {
            // Clearing the listeners stops the map from calling back into this view model.
            mBaiduMap.setOnMarkerClickListener(null);
            mBaiduMap.setOnMapClickListener(null);
        }
    }
}
