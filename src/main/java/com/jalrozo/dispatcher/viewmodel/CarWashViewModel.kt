/*
 * Loads the car-wash areas for the current city and per-station wash data, and hands the results
 * to the activity. Both requests report back through this object's onSuccess, which tells them
 * apart only by the result's type. A list becomes areas whose positions are averaged from their
 * stations and flattened into area and station lists, while a StationMessage is shown as a popup.
 * Any error calls the activity's onFail, and destroy unsubscribes both requests.
 */
package com.jalrozo.dispatcher.viewmodel

import com.jalrozo.dispatcher.App
import com.jalrozo.dispatcher.databinding.ActivityCarWashBinding
import com.jalrozo.dispatcher.model.pojo.CarWashAreaBean
import com.jalrozo.dispatcher.model.pojo.Station
import com.jalrozo.dispatcher.model.pojo.StationMessage
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack
import com.jalrozo.dispatcher.utils.LogTool
import com.jalrozo.dispatcher.view.activity.carwash.CarWashActivity

class CarWashViewModel(private val mActivity: CarWashActivity, val mBinding: ActivityCarWashBinding) :
    ViewModel, OnResultCallBack<Any> {
    /**
     * Assigned only in onSuccess, just before initData reads it, so reading it earlier would
     * throw.
     */
    private lateinit var mCarWashAreas: List<CarWashAreaBean<*>>
    private var mBaseSubscribe: BaseSubscribe<Any>? = null
    private var mWashVehicleBaseSubscribe: BaseSubscribe<Any>? = null


    /**
     * Cleared and rebuilt on every area response, so a repeated load replaces the previous areas
     * instead of appending to them.
     */
    private val mAreas = mutableListOf<CarWashAreaBean<*>>()
    private val mSits = mutableListOf<Station>()

    init {
        mBaseSubscribe = BaseSubscribe(this)
        mWashVehicleBaseSubscribe = BaseSubscribe(this)
    }

    private fun initData() {
        mAreas.clear()
        mSits.clear()
        // Each area's centre is written before the area is added, so the activity receives areas
        // that already carry a position.
        mCarWashAreas.forEach {
            it.latitude = getAreaLatitude(it.stationList)
            it.longtitude = getAreaLongtitude(it.stationList)
            mAreas += it
            mSits += it.stationList
        }
        mActivity.getAreasAndSites(mAreas, mSits)
    }

    /**
     * Mean of the stations' latitudes: for example, 30.0 and 31.0 give 30.5. An area with no
     * stations gets 0.0 instead of dividing by zero.
     */
    private fun getAreaLatitude(stations: List<Station>): Double {
        if (stations.isEmpty()) {
            return 0.0
        }
        val sumLatitude = stations.sumByDouble {
            it.latitude
        }
        return sumLatitude / stations.size
    }

    private fun getAreaLongtitude(stations: List<Station>): Double {
        if (stations.isEmpty()) {
            return 0.0
        }
        val sumLongtitude = stations.sumByDouble {
            it.longtitude
        }
        return sumLongtitude / stations.size
    }

    fun getAreaStations() {
        HttpManager.getInstance().getAreaStations(mBaseSubscribe, "${App.pre.cityId}")
    }

    fun washVehicleNum(stationId: Int) {
        HttpManager.getInstance().washVehicleNum(mWashVehicleBaseSubscribe, stationId)
    }

    override fun onSuccess(t: Any?) {
        LogTool.e("--------onSuccess---------->$t")
        when (t) {
            is List<*> -> {//获取洗车站信息
                mCarWashAreas = t as List<CarWashAreaBean<*>>
                initData()
            }
            is StationMessage<*> -> {//获取气泡信息
                mActivity.showStationPop(t)
            }

        }
    }

    override fun onError(e: Any?) {
        mActivity.onFail()
    }

    override fun destroy() {
        mBaseSubscribe?.unSubscribe()
        mWashVehicleBaseSubscribe?.unSubscribe()
    }

}
