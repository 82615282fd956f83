// Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context the map stand-ins load resources
// and ask Android's Geocoder with (coordinates are taken as given, whatever type the app sets).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setCoordType(CoordType coordType) {
    }
}
