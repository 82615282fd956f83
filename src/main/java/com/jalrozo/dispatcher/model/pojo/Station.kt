/*
 * A station's tag, id, name, area and coordinates, with a combined display label.
 */
package com.jalrozo.dispatcher.model.pojo

import com.jalrozo.dispatcher.utils.CommonUtils

data class Station(
    var tag: Int,
    var id: Int,
    var stationName: String,
    var areaId: String,
    var latitude: Double,
    var longtitude: Double
) {
    /**
     * Joins the station name, one space and the level text CommonUtils gives for tag.
     */
    fun stationNameAndTag(): String = this.stationName + " " + CommonUtils.getTagLevel(tag)
}
