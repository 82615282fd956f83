package com.jalrozo.dispatcher.model.pojo

/**
 * @Description  我的洗车位置列表
 */
data class CarWashAreaBean<T>(
    var areaId: String,
    var areaName: String,    //  区域名称
    var latitude: Double,
    var longtitude: Double,
    var stationList: List<Station>
)
