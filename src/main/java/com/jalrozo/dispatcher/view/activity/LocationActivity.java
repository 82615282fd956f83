/*
 * Shows vehicle location on a Baidu map and serves as the LocationView callback target for
 * LocationViewModel. init hands the map to the view model and hides the loading overlay after two
 * seconds. The view model calls back updatePosition, onMarkerClick and onMapClick, and this class
 * slides a bottom station panel in and out and remembers the chosen station id. While the tracking
 * switch is checked, the activity posts itself as a Runnable on handler every ten seconds to fetch
 * the car location. Polling is removed in onStop and restarted in onRestart. MapView lifecycle
 * calls are forwarded from resume, pause and destroy.
 */
package com.jalrozo.dispatcher.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityLocationBinding;
import com.jalrozo.dispatcher.model.pojo.LongLatitudeBean;
import com.jalrozo.dispatcher.model.pojo.NearbyStationpois;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.iview.LocationView;
import com.jalrozo.dispatcher.viewmodel.LocationViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class LocationActivity extends BaseActivity<ActivityLocationBinding, LocationViewModel> implements Runnable, LocationView {

    private TitleViewModel mTitleViewModel;
    private BaiduMap mBaiduMap;

    /**
     * Exposed through isShowMarker(). It is true only while the nearby-sites toggle is checked.
     */
    private boolean isShowMarker = false;
    /**
     * Travel distance of the station panel. It is set on a marker click and reused by onMapClick
     * to slide the panel back. It stays 0 until the first marker click, so an earlier onMapClick
     * animates from 0 to 0 and moves nothing.
     */
    private int mHeightForTop;
    /**
     * -1 means no station has been chosen, and the entry button does nothing until a marker click
     * stores a real id.
     */
    private int currentStationId = -1;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_location;
    }

    @Override
    public LocationViewModel getViewModel() {
        // The activity is passed both as the first argument and as the LocationView callback.
        return new LocationViewModel(this, mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setLocationViewModel(mViewModel);
        mTitleViewModel = new TitleViewModel();
        mTitleViewModel.setTitle("车辆定位");
        mBinding.setTitleViewModel(mTitleViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //隐藏获取定位中控件
        new Handler().postDelayed(() -> mBinding.includeDialog.empty.setVisibility(View.GONE), 2000);
        mBaiduMap = mBinding.mapView.getMap();
        mViewModel.initMap(mBaiduMap);
    }

    @Override
    public void updatePosition(LongLatitudeBean latitudeBean) {
        // LatLng takes latitude first, then longitude.
        LatLng latLng = new LatLng(latitudeBean.getLatitude(), latitudeBean.getLongitude());
        mViewModel.initLocationMark(false, latLng);
    }

    @Override
    public void onMarkerClick(NearbyStationpois stationpois) {
        mBinding.setStationpois(stationpois);
        // Station coordinates arrive as strings and are parsed with Double.parseDouble, which
        // throws on text that is not a number.
        mViewModel.translationMapToCenter(new LatLng(Double.parseDouble(stationpois.getLatitude()), Double.parseDouble(stationpois.getLongtitude())));

        currentStationId = stationpois.getId();
        //获取相对自己父控件的高度
        int top = mBinding.include1.locationButtomStation.getTop();
        //获取自己的高度
        int height = mBinding.include1.locationButtomStation.getHeight();
        // Panel height plus its top offset. For example, a top of 40 and a height of 300 give 340
        // px of travel.
        mHeightForTop = height + top;
        //控件在显示之前拿不到两个参数
        if (mHeightForTop < 200) {
            mHeightForTop = CommonUtils.dip2px(this, 200);
        }
        if (mBinding.include1.locationButtomStation.getVisibility() == View.INVISIBLE) {
            mBinding.include1.locationButtomStation.setVisibility(View.VISIBLE);
        }
        // Slides from -mHeightForTop, above its resting spot, down to 0 in 200 ms. The panel is
        // made VISIBLE first because an INVISIBLE view would animate unseen.
        ObjectAnimator.ofFloat(mBinding.include1.locationButtomStation, "translationY", -mHeightForTop, 0).setDuration(200).start();
    }

    @Override
    public void onMapClick() {
        // Reverse of the marker-click slide, moving from 0 back to -mHeightForTop. The panel keeps
        // its visibility and is only moved.
        ObjectAnimator.ofFloat(mBinding.include1.locationButtomStation, "translationY", 0, -mHeightForTop).setDuration(200).start();
    }

    @Override
    public boolean isShowMarker() {
        return isShowMarker;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_radio:    //开始追踪功能
                // Turning tracking on sets the tracking title, resets the marker icon, hides the
                // station panel and schedules the first poll ten seconds out. Turning it off
                // restores the title and removes any pending poll.
                if (mBinding.locationRadio.isChecked()) {
                    mTitleViewModel.setTitle("正在追踪中...");
                    mViewModel.setMarkerGreenIcon();
                    mBinding.include1.locationButtomStation.setVisibility(View.INVISIBLE);
                    startPolling();
                } else {
                    mTitleViewModel.setTitle("车辆定位");
                    handler.removeCallbacks(this);
                }
                break;
            case R.id.location_indcator_iv:
                // Hiding nearby sites also resets the marker icon and hides the station panel, so
                // no station detail stays on screen for a hidden marker.
                if (mBinding.locationIndcatorIv.isChecked()) {
                    mViewModel.showNearSites();
                    isShowMarker = true;
                } else {
                    mViewModel.hideNearSite();
                    mViewModel.setMarkerGreenIcon();
                    isShowMarker = false;
                    mBinding.include1.locationButtomStation.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.location_entry:
                if (currentStationId == -1) return;
                Intent intent = new Intent(this, SiteInfoActivity.class);
                // Passes the chosen station id and a noClick flag of true as extras.
                intent.putExtra("id", currentStationId);
                intent.putExtra("noClick", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * 轮训
     */
    private Handler handler = new Handler();

    public void startPolling() {
        // The first fetch comes 10 s after the call, not right away. Each call starts its own
        // chain of reposts, which is why it is paired with removeCallbacks(this) in onClick and
        // onStop.
        handler.postDelayed(this, 10 * 1000);
    }

    @Override
    public void run() {
        mViewModel.getCarLocation();
        // Reposts itself after each fetch, so polling repeats every ten seconds until
        // removeCallbacks(this) is called.
        handler.postDelayed(this, 10 * 1000);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts polling only when tracking is on, which mirrors onStop removing it under the
        // same condition.
        if (mBinding.locationRadio.isChecked()) {
            startPolling();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.locationRadio.isChecked()) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }
}
