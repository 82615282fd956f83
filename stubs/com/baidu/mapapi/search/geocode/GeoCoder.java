// Stand-in for the Baidu map SDK's GeoCoder: answers a reverse search on the main thread after the call, with the
// address and place name Android's own Geocoder gives for the point, or the point's coordinates as text when it
// gives none.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GeoCoder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        mHandler.post(() -> {
            if (mListener != null && !mDestroyed) {
                mListener.onGetReverseGeoCodeResult(reverse(option.mLocation));
            }
        });
        return true;
    }

    private static ReverseGeoCodeResult reverse(LatLng point) {
        String address = String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
        PoiInfo poi = new PoiInfo();
        poi.name = address;
        try {
            List<Address> found = new Geocoder(SDKInitializer.getContext()).getFromLocation(point.latitude, point.longitude, 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                address = found.get(0).getAddressLine(0);
                poi.name = found.get(0).getFeatureName() != null ? found.get(0).getFeatureName() : address;
            }
        } catch (IOException e) {
            // no geocoder answer: the coordinates stand for the address
        }
        return new ReverseGeoCodeResult(address, Collections.singletonList(poi));
    }

    public void destroy() {
        mDestroyed = true;
    }
}
