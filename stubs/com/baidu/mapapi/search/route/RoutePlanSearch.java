// Stand-in for the Baidu map SDK's RoutePlanSearch: plans a driving route on the main thread after the call as the
// straight great-circle way between the two points, driven at a city speed of 30 km/h.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

public class RoutePlanSearch {

    private static final double CITY_SPEED = 30000 / 3600.0; // m/s

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener mListener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        int seconds = (int) Math.round(DistanceUtil.getDistance(option.mFrom.mLocation, option.mTo.mLocation) / CITY_SPEED);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetDrivingRouteResult(new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(seconds))));
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
