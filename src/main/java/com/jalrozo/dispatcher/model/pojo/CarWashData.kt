/*
 * Holds one record of sixteen mutable, non-null properties; because it is a data class, equals,
 * hashCode, copy and toString use every one of them.
 */
package com.jalrozo.dispatcher.model.pojo

data class CarWashData(
    var createTime: String,
    var id: String,
    var license: String,
    var vinCode: String,
    var washStartTime: String,
    var inspectionAreaNo: String,
    var inspectionAreaName: String,
    var stationId: Int,
    var stationName: String,
    var userId: String,
    var userName: String,
    var status: Int,

    var energySupplyType: Int,
    var vehicleId: Int,
    var iovType: String,
    var tag: Int
)
