// Stand-in for the Baidu location SDK's LocationClient: once started it reports, on the main thread, the fix
// Android's own LocationManager holds (last known GPS, else network, else passive location; coordinates as given),
// with the address Android's Geocoder gives (else the coordinates as text) when the option asks for one, again every
// scan span while started. Without a fix (or without the location permission) it reports locType 62.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Runnable mReport = this::report;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mReport);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    private void report() {
        BDLocation location = locate();
        for (BDLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
        if (mStarted && mOption.scanSpan >= 1000) {
            mHandler.postDelayed(mReport, mOption.scanSpan);
        }
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            for (int i = 0; i < PROVIDERS.length && fix == null; i++) {
                fix = manager.getLastKnownLocation(PROVIDERS[i]);
            }
        } catch (SecurityException e) {
            // no location permission: no fix
        }
        if (fix == null) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        location.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setRadius(fix.getAccuracy());
        if (mOption.isNeedAddress) {
            location.setAddrStr(address(fix.getLatitude(), fix.getLongitude()));
        }
        return location;
    }

    private String address(double latitude, double longitude) {
        try {
            List<Address> found = new Geocoder(mContext).getFromLocation(latitude, longitude, 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // no geocoder answer: the coordinates stand for the address
        }
        return String.format(Locale.US, "%.6f,%.6f", latitude, longitude);
    }
}
