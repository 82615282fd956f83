// Stand-in for the Baidu location SDK's BDLocation: one location answer; getLocType() tells a fix (61 GPS, 161
// network) from a failure (62: no fix could be had).
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private int mLocType;
    private double mLatitude, mLongitude;
    private float mRadius;
    private String mAddrStr;

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + mLocType + ", " + mLatitude + "," + mLongitude + ", radius=" + mRadius + ", addr=" + mAddrStr + "}";
    }
}
