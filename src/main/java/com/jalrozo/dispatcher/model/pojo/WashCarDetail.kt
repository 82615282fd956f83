/*
 * Holds one vehicle wash record, pairing numeric station and status codes with their display
 * names.
 */
package com.jalrozo.dispatcher.model.pojo

/**
 * Every property is non-null and has no default, so each value must be given at construction.
 */
data class WashCarDetail(
    var createTime: String,
    var id: Int,
    var license: String,
    var vehicleTypeName: String,
    var intervalDays: String,
    var stationId:Int,
    var stationName: String,
    var operateStatus:Int,
    var operateStatusName: String,
    var vinCode: String,
    var washDate: String,
    var washStatus: Int,
    var orderId: String,
    var priority: Boolean,
    var imgUrl: String)
