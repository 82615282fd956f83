/*
 * Wraps the list of nearby stations from a reply, with a chaining setter and a toString that
 * prints the list through each element's own toString.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

/**
 * 周边网点 数据封装体
 *
 * @param <T>
 */
public class NearbyStations<T> {

    /**
     * 周边的网点站点列表
     */
    private List<NearbyStationpois> stations;

    public List<NearbyStationpois> getStations() {
        return stations;
    }

    public NearbyStations setStations(List<NearbyStationpois> stations) {
        this.stations = stations;
        return this;
    }

    @Override
    public String toString() {
        return "NearbyStations{" +
                "stations=" + stations +
                '}';
    }
}
