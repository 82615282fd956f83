// Stand-in for the Baidu map SDK's MarkerOptions: what a marker added with BaiduMap.addOverlay looks like.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions {

    public enum MarkerAnimateType {grow}

    LatLng mPosition;
    BitmapDescriptor mIcon;
    String mTitle;
    Bundle mExtraInfo;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    /** This map shows a marker at once, without an appearing animation. */
    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }
}
