/*
 * Callbacks through which map logic drives the car-wash map screen: map failure, station popup
 * visibility, the user's position, marker clicks by station id and delivery of area and station
 * lists.
 */
package com.jalrozo.dispatcher.view.iview

import com.baidu.mapapi.model.LatLng
import com.jalrozo.dispatcher.model.pojo.CarWashAreaBean
import com.jalrozo.dispatcher.model.pojo.Station
import com.jalrozo.dispatcher.model.pojo.StationMessage

interface ICarWashMapView {
    //地图异常
    fun onFail()

    //显示网点信息
    fun showStationPop(stationMessage: StationMessage<*>)

    //隐藏网点信息
    fun hideStationPop()

    //取到用户坐标
    fun getUserLocation(latLng: LatLng)

    fun markEvent(stationId: Int)
    fun getAreasAndSites(areas: MutableList<CarWashAreaBean<*>>, sites: MutableList<Station>)


}
