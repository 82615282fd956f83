// Stand-in for the Baidu map SDK's MapView: a FrameLayout that draws its BaiduMap plainly (no map tiles): the
// markers' images and the phone's place with its accuracy circle, around the status's centre at its zoom (256 *
// 2^zoom px per 360 degrees of longitude). A tap calls the marker click listener for the marker under it, else the
// map click listener with the tapped point; a drag pans the map and reports the status change.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** The map is drawn on demand and keeps no state of its own: the lifecycle calls have nothing to do. */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    /** This map draws no zoom buttons. */
    public void showZoomControls(boolean show) {
    }

    private float pxPerDegree() {
        return (float) (256 * Math.pow(2, mMap.getMapStatus().zoom) / 360) * getResources().getDisplayMetrics().density;
    }

    private float yStretch() {
        return (float) (1 / Math.cos(Math.toRadians(mMap.getMapStatus().target.latitude)));
    }

    private float toX(LatLng p) {
        return getWidth() / 2f + (float) (p.longitude - mMap.getMapStatus().target.longitude) * pxPerDegree();
    }

    private float toY(LatLng p) {
        return getHeight() / 2f - (float) (p.latitude - mMap.getMapStatus().target.latitude) * pxPerDegree() * yStretch();
    }

    private LatLng toLatLng(float x, float y) {
        LatLng target = mMap.getMapStatus().target;
        return new LatLng(target.latitude - (y - getHeight() / 2f) / (pxPerDegree() * yStretch()),
                target.longitude + (x - getWidth() / 2f) / pxPerDegree());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF3F1EC);
        for (Marker marker : mMap.mMarkers) {
            if (marker.isVisible() && marker.getIcon() != null) {
                Bitmap icon = marker.getIcon().getBitmap();
                canvas.drawBitmap(icon, toX(marker.getPosition()) - icon.getWidth() / 2f, toY(marker.getPosition()) - icon.getHeight(), null);
            }
        }
        MyLocationData data = mMap.getLocationData();
        if (mMap.isMyLocationEnabled() && data != null) {
            LatLng place = new LatLng(data.latitude, data.longitude);
            float x = toX(place), y = toY(place);
            mPaint.setColor(0x332B7BE4);
            canvas.drawCircle(x, y, data.accuracy / 111320f * pxPerDegree() * yStretch(), mPaint);
            MyLocationConfiguration configuration = mMap.getLocationConfiguration();
            if (configuration != null && configuration.customMarker != null) {
                Bitmap icon = configuration.customMarker.getBitmap();
                canvas.save();
                canvas.rotate(configuration.enableDirection ? data.direction : 0, x, y);
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
                canvas.restore();
            } else {
                mPaint.setColor(0xFF2B7BE4);
                canvas.drawCircle(x, y, 6 * getResources().getDisplayMetrics().density, mPaint);
            }
        }
    }

    /**
     * Only a one-finger drag and a tap are handled: unlike the Baidu SDK's map, a pinch or a
     * double tap does not zoom and a drag does not fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                    if (mMap.mStatusChangeListener != null) {
                        mMap.mStatusChangeListener.onMapStatusChangeStart(mMap.getMapStatus());
                    }
                }
                if (mDragging) {
                    LatLng target = toLatLng(getWidth() / 2f - (event.getX() - mLastX), getHeight() / 2f - (event.getY() - mLastY));
                    mMap.changeStatus(new MapStatus(target, mMap.getMapStatus().zoom), false);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (mMap.mStatusChangeListener != null) {
                        mMap.mStatusChangeListener.onMapStatusChangeFinish(mMap.getMapStatus());
                    }
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
        }
        return false;
    }

    private void tap(float x, float y) {
        for (int i = mMap.mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMap.mMarkers.get(i);
            if (!marker.isVisible() || marker.getIcon() == null) {
                continue;
            }
            Bitmap icon = marker.getIcon().getBitmap();
            float mx = toX(marker.getPosition()), my = toY(marker.getPosition());
            if (x >= mx - icon.getWidth() / 2f && x <= mx + icon.getWidth() / 2f && y >= my - icon.getHeight() && y <= my) {
                if (mMap.mMarkerClickListener != null) {
                    mMap.mMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (mMap.mMapClickListener != null) {
            mMap.mMapClickListener.onMapClick(toLatLng(x, y));
        }
    }
}
