/*
 * Links a station to two vehicle counts, firstVehicle and stayWashVehicle.
 */
package com.jalrozo.dispatcher.model.pojo

data class StationMessage<T>(
    var firstVehicle: Int,
    var station: Station,
    var stayWashVehicle: Int
)
