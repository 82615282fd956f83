// Stand-in for the Baidu map SDK's DrivingRouteLine: one driving route.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {

    private final int mDuration;

    DrivingRouteLine(int duration) {
        mDuration = duration;
    }

    /** In seconds. */
    public int getDuration() {
        return mDuration;
    }
}
