// Stand-in for the Baidu map SDK's Marker: an image pinned at a point of the map (its bottom centre on the point).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker {

    private final BaiduMap mMap;
    /**
     * Fixed at creation: this stub has no setPosition, unlike the SDK's Marker, which can be
     * moved.
     */
    private final LatLng mPosition;
    private final String mTitle;
    private final Bundle mExtraInfo;
    private volatile BitmapDescriptor mIcon;
    private volatile boolean mVisible = true;

    Marker(BaiduMap map, MarkerOptions options) {
        mMap = map;
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mExtraInfo = options.mExtraInfo;
        mIcon = options.mIcon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mMap.refresh();
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        mMap.refresh();
    }

    public void remove() {
        mMap.remove(this);
    }
}
