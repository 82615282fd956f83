// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the phone's place is shown (FOLLOWING keeps it
// in the centre) and with which marker.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {NORMAL, FOLLOWING}

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
