/*
 * Shows one vehicle's details, run data and user for the station named in the launching intent.
 * The data is loaded through the view model and delivered back in bindDatas. The dispatch button
 * works in two stages kept in isReport: first it opens the pick-up photo screen, and after a
 * TakePhotoEvent reports the photo it stores the photo data and opens a bottom dialog for choosing
 * an order instead. EventBus events also reopen that dialog with station details and start a pull
 * refresh, and onDestroy releases the dialog last stored in mOrderDialog.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityCarDetailsBinding;
import com.jalrozo.dispatcher.event.CarDetailFreshEvent;
import com.jalrozo.dispatcher.event.TakePhotoEvent;
import com.jalrozo.dispatcher.model.pojo.SiteCar;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.Vehicle;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.dialog.SelectOrderDialog;
import com.jalrozo.dispatcher.view.iview.CarDetailsView;
import com.jalrozo.dispatcher.viewmodel.CarDetailsViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarDetailsActivity extends BaseActivity<ActivityCarDetailsBinding, CarDetailsViewModel>
        implements CarDetailsView {

    private SelectOrderDialog mOrderDialog;

    private Vehicle mVehicle;

    private HeaderLayout mHeaderLayout;
    private PullToRefreshScrollView mPullRefresh;

    /**
     * Stays false until a TakePhotoEvent arrives, and decides whether the dispatch button takes a
     * photo or dispatches.
     */
    private boolean isReport = false;

    /**
     * Photo result from the last TakePhotoEvent, which is passed on to each order dialog opened
     * here.
     */
    public String mDataPhoto;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_car_details;
    }

    @Override
    public CarDetailsViewModel getViewModel() {
        return new CarDetailsViewModel(this, mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setCarDetailViewModel(mViewModel);
        TitleViewModel titleViewModel = new TitleViewModel();
        titleViewModel.setTitle("车辆信息").isShowHome.set(View.VISIBLE);
        mBinding.setTitleViewModel(titleViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.content;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.getCarsDetail();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        String name = getIntent().getStringExtra("stationName");
        mBinding.carDetailStationName.setText(name);
        showLoading();
        mPullRefresh = mBinding.ksj;
        mHeaderLayout = new HeaderLayout(this);
        mPullRefresh.setHeaderLayout(mHeaderLayout);
        mViewModel.getCarsDetail();
        // On a new instance isReport is still false, so the button starts out labelled as the
        // pick-up photo step.
        if (!isReport) {
            mBinding.carDetailDispatch.setText("取车拍照");
        }
    }

    @Override
    public void bindDatas(SiteCar siteCar) {
        // Completed before the null check so the refresh header stops even when no data came back.
        mHeaderLayout.completeSetTime(mPullRefresh);
        if (siteCar != null) {
            // Kept for onClick and the dialogs. A null result leaves the previous vehicle in
            // place.
            mVehicle = siteCar.getVehicle();
            mBinding.setVehicle(siteCar.getVehicle());
            mBinding.setRunData(siteCar.getRunData());
            mBinding.setUser(siteCar.getUser());
        } else {
            showNoData();
        }
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //车辆详情位置信息
            case R.id.car_details_location:
                mViewModel.showDialog();
                break;
            //调度
            case R.id.car_detail_dispatch:
                // Dispatch clicks are ignored until a vehicle has been loaded.
                if (mVehicle == null) {
                    break;
                }
                if (!isReport) {
                    intent = new Intent(this, TakeCarPhotoDisActivity.class);
                    intent.putExtra("TYPE", Constant.PICK_UP_PHOTO);
                    // No work order id is given here, only the license of the loaded vehicle.
                    intent.putExtra("workOrderId", "");
                    intent.putExtra("license", mVehicle.getLicense());
                    startActivity(intent);
                } else {
                    mOrderDialog = new SelectOrderDialog(this, R.style.BottomDialog);
                    mOrderDialog.showDioalg();
                    mOrderDialog.initInfo(Constant.START_TYPE, mVehicle, mDataPhoto);
                }
                break;
            //拨打电话
            case R.id.call_phone:
                // The number is read from the displayed text. ACTION_CALL dials at once instead of
                // opening the dialer, which Android allows only with the call-phone permission.
                if (!TextUtils.isEmpty(mBinding.phoneNum.getText().toString())) {
                    Intent intent1 = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + mBinding.phoneNum.getText().toString());
                    intent1.setData(data);
                    startActivity(intent1);
                }
                break;
            case R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMsg(StationDetails stationDetails) {
        LogTool.e("-----stationDetails------>" + stationDetails);
        // Each station event builds a new dialog. It is shown first, then initInfo and setData
        // fill it.
        mOrderDialog = new SelectOrderDialog(this, R.style.BottomDialog);
        mOrderDialog.showDioalg();
        mOrderDialog.initInfo(Constant.START_TYPE, mVehicle, mDataPhoto);
        mOrderDialog.setData(stationDetails);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TakePhotoEvent takePhotoEvent) {
        // Moves the screen to the dispatch stage. The check icon and text mark the photo as
        // reported, and the button now opens the order dialog.
        isReport = true;
        mBinding.takePhotoImg.setImageResource(R.drawable.check_circle);
        mBinding.takePhotoTxt.setText("取车照片已报备");
        mBinding.carDetailDispatch.setText("调度");
        mDataPhoto = takePhotoEvent.getData();
    }

    //收到刷新通知后刷新车辆详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarDetailFreshEvent carDetailFresh) {
        // Guarded so that a refresh already in progress is not restarted when several events
        // arrive.
        if (!mPullRefresh.isRefreshing()) {
            mPullRefresh.setRefreshing(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the dialog held in mOrderDialog is destroyed, and it is closed if still showing.
        if (mOrderDialog != null) {
            mOrderDialog.onDestroy();
            if (mOrderDialog.isShowing())
                mOrderDialog.closeDialog();
        }
    }
}
