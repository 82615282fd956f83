// Stand-in for the Baidu map SDK's UiSettings: which gestures the map takes (this map only pans and taps).
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean mRotate = true, mOverlooking = true;

    public boolean isRotateGesturesEnabled() {
        return mRotate;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotate = enabled;
    }

    public boolean isOverlookingGesturesEnabled() {
        return mOverlooking;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        mOverlooking = enabled;
    }
}
