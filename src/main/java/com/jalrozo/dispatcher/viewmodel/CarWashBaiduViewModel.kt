/*
 * Drives a Baidu map on the car-wash screen, showing area label markers at zoom 14 or below and
 * station icon markers above 14. initMapView must run first because it assigns baiduMap, centres
 * the map, starts location and registers this object as status, marker and map click listener.
 * initData then removes both marker sets and draws whichever set fits the current zoom. Area
 * markers live in areaMarks and station markers in overlays keyed by station id, and drawing one
 * set removes the other. Clicking a station marker enlarges its icon, recentres the map and
 * reports the id to the activity.
 */
package com.jalrozo.dispatcher.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ZoomControls

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityCarWashBinding
import com.jalrozo.dispatcher.mapmanager.MapLoader
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack
import com.jalrozo.dispatcher.mapmanager.mark.MarkConfig
import com.jalrozo.dispatcher.model.pojo.CarWashAreaBean
import com.jalrozo.dispatcher.model.pojo.Station
import com.jalrozo.dispatcher.utils.CommonUtils
import com.jalrozo.dispatcher.utils.LogTool
import com.jalrozo.dispatcher.view.activity.carwash.CarWashActivity
import com.zhy.autolayout.utils.AutoUtils

/**
 * One object receives the location result and every map event it reacts to; mAreas and mSits are
 * read here but never filled by this class, so they need data before initData draws anything.
 */
class CarWashBaiduViewModel(private val mActivity: CarWashActivity, val mBinding: ActivityCarWashBinding) : LocationCallBack, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapClickListener, ViewModel {
    /**
     * baiduMap.clear() takes every overlay off the map, so the cached markers are only dropped
     * from the lists, not removed one by one.
     */
    override fun destroy() {
        baiduMap.clear()
        mAreas.clear()
        mSits.clear()
        overlays.clear()
        areaMarks.clear()
    }

    /**
     * Area markers built from inflated views; an empty list means areas are not drawn, which
     * setArea checks before drawing again.
     */
    private val areaMarks: MutableList<Marker> = arrayListOf()
    /**
     * Assigned in initMapView; calling initData or any listener before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baiduMap: BaiduMap
    override fun onMapPoiClick(p0: MapPoi?): Boolean {
        return false
    }

    /**
     * Id of the station whose marker last got the enlarged icon, or -1 before any station click;
     * nothing in this class sets it back to -1.
     */
    private var blue_tag = -1
    /**
     * A tap on empty map puts the default icon back on the last clicked station and hides its
     * popup.
     */
    override fun onMapClick(p0: LatLng?) {
        setMarGreenIncon()
        mActivity.hideStationPop()
    }
  /**
   * Station id used by setMarGreenIncon; it starts at 0, so before any click it can only match a
   * station with id 0.
   */
  private  var currentMark = 0

    /**
     * Routes by the tier string each add method stores in extraInfo: station markers get
     * highlighted, while area markers animate to zoom 16 centred on the area, above the station
     * threshold of 14.
     */
    override fun onMarkerClick(p0: Marker?): Boolean {
        if (p0!!.extraInfo["tier"] as String == "站点") {
            showInfoWindow(p0)
        } else if (p0.extraInfo["tier"] as String == "区") {
            val latLng = p0.position
            setCenter(16f, latLng)
        }

        return false
    }

    /**
     * Reverts the previously enlarged marker and hides its popup, then finds the station whose id
     * equals the marker title, enlarges its icon, recentres at the current zoom and passes the id
     * to markEvent.
     */
    private fun showInfoWindow(marker: Marker) {
        if (blue_tag != -1) {
            val bitmap_green = getBitmap(R.drawable.wash_false, CommonUtils.dip2px(mActivity, 32f), CommonUtils.dip2px(mActivity, 41f))
            // After zooming out, overlays is emptied, so for example blue_tag 5 finds no marker
            // and the ?. skips the icon change.
            overlays[blue_tag]?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap_green))
            bitmap_green.recycle()
            mActivity.hideStationPop()
        }
        // Every station whose id equals the title gets the same treatment; with unique ids this
        // happens once.
        for (station in mSits) {
            if (station.id == marker.title.toInt()) {
                currentMark=marker.title.toInt()
                val bitmap_blue = getBitmap(R.drawable.wash_true, CommonUtils.dip2px(mActivity, 53f), CommonUtils.dip2px(mActivity, 62f))
                // The clicked station marker was stored in overlays by addMarker under this same
                // parsed title.
                val markerclick = overlays[marker.title.toInt()]
                markerclick!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap_blue))
                blue_tag = station.id
                val latlng = LatLng(station.latitude, station.longtitude)
                // Keeping the current zoom means the area/station switch in
                // onMapStatusChangeFinish is not triggered.
                setCenter(baiduMap.mapStatus.zoom, latlng)
                bitmap_blue.recycle()
                mActivity.markEvent(station.id)
            }
        }

    }


    override fun onMapStatusChangeStart(p0: MapStatus?) {
        LogTool.e("------onMapStatusChangeStart------->" + p0!!.zoom)

    }

    override fun onMapStatusChange(p0: MapStatus?) {

    }

    /**
     * At zoom 14 or lower the highlight and popup are reset and areas shown; above 14 stations are
     * shown. Zooming from 15 to 14, for example, removes station markers and draws area markers.
     */
    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        if (p0 != null) {
            if (p0.zoom <= 14) {
                setMarGreenIncon()
                mActivity.hideStationPop()
                setArea()
            } else if (p0.zoom > 14) {
                setStations()
            }
        }

    }

    /**
     * setArea force-unwraps each area's latitude and longtitude, so a null coordinate throws
     * NullPointerException.
     */
    var mAreas: MutableList<CarWashAreaBean<*>> = mutableListOf()
    var mSits: MutableList<Station> = mutableListOf()
    /**
     * Station markers keyed by station id parsed from the marker title; an empty map means
     * stations are not drawn.
     */
    private val overlays: MutableMap<Int, Marker> = mutableMapOf()
    /**
     * Zoom is clamped to 4 through 20 and rotate and overlook gestures are turned off; the map
     * animates to a fixed point at zoom 16 before startLocation may move it to the user.
     */
    fun initMapView() {
        baiduMap = mBinding.carWashMapView.map
        baiduMap.setMaxAndMinZoomLevel(20f, 4f)
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBinding.carWashMapView.showZoomControls(false)
        baiduMap.isMyLocationEnabled = true
        val mUiSettings = baiduMap.uiSettings
        mUiSettings.isRotateGesturesEnabled = false
        mUiSettings.isOverlookingGesturesEnabled = false
        // The child at index 1 is hidden only when it is an ImageView or ZoomControls, so any
        // other view there is left visible.
        val child = mBinding.carWashMapView.getChildAt(1)
        if (child != null && (child is ImageView || child is ZoomControls)) {
            child.visibility = View.INVISIBLE
        }
        setCenter(16f, LatLng(30.666670, 104.066670))
        startLocation()
        baiduMap.setOnMapStatusChangeListener(this)
        baiduMap.setOnMarkerClickListener(this)
        baiduMap.setOnMapClickListener(this)
    }

    /**
     * The result comes back to this object through onLocationSuccess or onLocationFail.
     */
    fun startLocation() {
        MapLoader.getInstance().startLocation(this)
    }

    /**
     * Both caches must be emptied first, because setStations and setArea only draw when their own
     * cache is empty; call this after mAreas or mSits change.
     */
    fun initData() {
        if (areaMarks.size != 0) {
            for (marker in areaMarks) {
                marker.remove()
            }
            areaMarks.clear()
        }

        if (!overlays.isEmpty()) {
            LogTool.e("----overlays---->")
            val iter = overlays.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                entry.value.remove()

            }
            overlays.clear()
        }
        LogTool.e("------mAreas--------->" + mAreas.size + "-------mSits------>" + mSits.size)

        // Uses the same threshold as onMapStatusChangeFinish: above 14 stations, otherwise areas.
        if (baiduMap.mapStatus.zoom > 14) {
            setStations()
        } else if (baiduMap.mapStatus.zoom <= 14) {
            setArea()
        }

    }

    /**
     * 设置地图显示等级和中心点
     */
    private fun setCenter(level: Float, latLng: LatLng) {
        //定义地图状态
        val mMapStatus = MapStatus.Builder()
                .target(latLng)
                .zoom(level)//画面缩放比例
                .build()
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        val mMapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus)
        //改变地图状态
        baiduMap.animateMapStatus(mMapStatusUpdate)
    }

    /**
     * Shows the location dot, stops location so this runs once per startLocation, hands the
     * position to the activity and animates there at zoom 16.
     */
    override fun onLocationSuccess(location: BDLocation?) {
        val locData = MyLocationData.Builder()
                .accuracy(location!!.radius)
                .direction(100f)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build()

        baiduMap.setMyLocationData(locData)
        MapLoader.getInstance().stopLocation()
        mActivity.getUserLocation(LatLng(location.latitude, location.longitude))
        setCenter(16f, LatLng(location.latitude, location.longitude))
    }

    /**
     * A failed fix is ignored, so the map stays on the fixed starting point set in initMapView.
     */
    override fun onLocationFail(location: BDLocation?) {
    }

    /**
     * Draws one marker per area only when none are drawn, so repeated zoom-outs do not stack
     * duplicates, then removes all station markers.
     */
    private fun setArea() {
        LogTool.e("-------areaMarks-------->" + areaMarks.size + "-----overlays-------->" + overlays.size)
        if (areaMarks.size == 0) {
            for (area in mAreas) {
                val linearLayout = LayoutInflater.from(mActivity).inflate(R.layout.area_marker, null)
                AutoUtils.auto(linearLayout)
                val area_Tv = linearLayout.findViewById<TextView>(R.id.areaText) as TextView
                area_Tv.text = area.areaName
                this.addMarkerView(linearLayout, LatLng(area.latitude!!, area.longtitude!!), "区")
            }
        }
        LogTool.e("----overlays---->" + !overlays.isEmpty())
        if (!overlays.isEmpty()) {
            LogTool.e("----overlays---->")
            val iter = overlays.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                entry.value.remove()

            }
            overlays.clear()
        }
    }

    /**
     * Draws each station as a 32x41 default icon titled with its id only when overlays is empty,
     * then removes area markers; station id 7, for example, gets title "7" and is stored as
     * overlays[7].
     */
    private fun setStations() {
        if (overlays.isEmpty()) {
            for (station in mSits) {
                val latlng = LatLng(station.latitude, station.longtitude)
                addMarker(32, 41, R.drawable.wash_false, latlng, "" + station.id)
            }
        }
        if (areaMarks.size != 0) {
            for (marker in areaMarks) {
                marker.remove()
            }
            areaMarks.clear()
        }

    }

    /**
     * Builds a view marker through MapLoader with the tier bundle; the cast requires addMarkView
     * to return a Marker.
     */
    private fun addMarkerView(view: View, latLng: LatLng, title: String) {
        val bundle = Bundle()
        bundle.putString("tier", title)
        val config = MarkConfig.viewbuilder()
                .setMarkView(view)
                .setLatLng(latLng)
                .setExtraInfo(bundle)
                .build()
        val marker = MapLoader.getInstance().addMarkView(mBinding.carWashMapView, config) as Marker
        areaMarks.add(marker)
    }

    /**
     * The title doubles as the overlays key, so it must parse as an Int or toInt throws
     * NumberFormatException.
     */
    private fun addMarker(w: Int, h: Int, resId: Int, latLng: LatLng, title: String) {
        val bundle = Bundle()
        bundle.putString("tier", "站点")
        val config = MarkConfig.imgbuilder()
                .setImageResId(resId)
                .setImageHeight(h)
                .setImgeWidth(w)
                .setLatLng(latLng)
                .setTitle(title)
                .setExtraInfo(bundle)
                .build()
        val marker = MapLoader.getInstance().addMarkBitmap(mBinding.carWashMapView, config) as Marker
        overlays[title.toInt()] = marker
    }

    /**
     * Reverts only the currentMark marker to the 32x41 dp default icon and does nothing when no
     * station markers are drawn; blue_tag is left as is.
     */
    fun setMarGreenIncon() {
        if (overlays.size == 0) {
            return
        }
        val marker = overlays[currentMark]
        if (marker != null) {
            val bitmap_green = getBitmap(R.drawable.wash_false, CommonUtils.dip2px(mActivity, 32f), CommonUtils.dip2px(mActivity, 41f))
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap_green))
            bitmap_green.recycle()
        }

    }

    /**
     * Decodes the resource at full size and returns a filtered copy scaled to w by h pixels;
     * callers pass dip2px sizes and recycle the copy after setIcon.
     */
    fun getBitmap(icon: Int, w: Int, h: Int): Bitmap {
        val bm = BitmapFactory.decodeResource(mActivity.resources, icon)
        return Bitmap.createScaledBitmap(bm, w, h, true)
    }
}
