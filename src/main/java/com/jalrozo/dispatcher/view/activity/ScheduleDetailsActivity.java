/*
 * Shows one dispatch work order, lets the driver work the car doors over Bluetooth, and runs a
 * two-step finish: return-car photos first, then order completion. init reads the workOrderId
 * extra and asks the view model for the order, which comes back through upDateWorkOrder.
 * upDateWorkOrder stores the bean and hands it, with the Bluetooth view model, to setData. The
 * dispatch button's action depends on isReport, which a TakePhotoEvent sets to true and reportFail
 * sets to false. Leaving through the back button or the back key closes Bluetooth, and onDestroy
 * stops the chronometer and tears down the dialog and the Bluetooth view model.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityScheduleDetailsBinding;
import com.jalrozo.dispatcher.event.TakePhotoEvent;
import com.jalrozo.dispatcher.model.bluetooth.WZCBluetoothHelper;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.dialog.SelectOrderDialog;
import com.jalrozo.dispatcher.view.iview.ScheduleDetailView;
import com.jalrozo.dispatcher.viewmodel.BluetoothViewModel;
import com.jalrozo.dispatcher.viewmodel.ScheduleDetailsViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//调度详情
public class ScheduleDetailsActivity extends BaseActivity<ActivityScheduleDetailsBinding, ScheduleDetailsViewModel> implements ScheduleDetailView {
    /**
     * Order id read from the launching intent in init, reused by retryLoadData and passed on to
     * the photo screen.
     */
    public String mWorkOrderId;
    /**
     * Set from the data of the last TakePhotoEvent.
     */
    public String mDataPhoto;
    /**
     * Seeded from the order's return station in upDateWorkOrder and replaced whenever a
     * StationDetails event arrives.
     */
    public int mStationId;

    /**
     * Null until upDateWorkOrder runs; the photo and nav clicks check it so taps before the order
     * loads do nothing.
     */
    private WorkOrderBean mWorkOrderBean;
    private SelectOrderDialog mOrderDialog;
    /**
     * Created in setViewModel and handed to the schedule view model through setData, so both share
     * the same Bluetooth state.
     */
    private BluetoothViewModel mBluetoothViewModel;
    // 报备是否完成
    private boolean isReport = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_schedule_details;
    }

    /**
     * Receives this activity, which implements ScheduleDetailView, together with the binding.
     */
    @Override
    public ScheduleDetailsViewModel getViewModel() {
        return new ScheduleDetailsViewModel(this, mBinding);
    }

    /**
     * mBluetoothViewModel is created here, so it must exist before upDateWorkOrder passes it to
     * setData.
     */
    @Override
    protected void setViewModel() {
        mBinding.setDetailsViewModel(mViewModel);
        TitleViewModel titleViewModel = new TitleViewModel();
        titleViewModel.setTitle("调度详情").isShowNav.set(View.VISIBLE);
        mBinding.setTitleViewModel(titleViewModel);
        mBluetoothViewModel = new BluetoothViewModel(this,this);
        mBinding.setBlueViewModel(mBluetoothViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.content;
    }

    @Override
    public void retryLoadData() {
        // Reloads the same order using the id kept from init.
        showLoading();
        mViewModel.getOrderDetail(mWorkOrderId);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showLoading();
        mWorkOrderId = getIntent().getStringExtra("workOrderId");
        mViewModel.getOrderDetail(mWorkOrderId);
        // On a fresh activity isReport is still false, so the button starts with the return-photo
        // label.
        if (!isReport) {
            mBinding.carDetailDispatch.setText("还车拍照");
        }
    }

    @Override
    public void upDateWorkOrder(WorkOrderBean workOrderBean) {
        mWorkOrderBean = workOrderBean;
        mStationId = mWorkOrderBean.getRetStationDto().getStationId();
        mBinding.setWorkOrder(workOrderBean);
        // The schedule view model gets both the loaded order and the shared Bluetooth view model.
        mViewModel.setData(workOrderBean,mBluetoothViewModel);
    }

    @Override
    public void reportFail() {
        // Clearing isReport sends the next dispatch tap back to the photo screen instead of
        // completing the order.
        isReport = false;
        mBinding.takePhotoImg.setImageResource(R.drawable.warning_circle);
        mBinding.takePhotoTxt.setText("报备超时，请重新报备");
        mBinding.carDetailDispatch.setText("请重新还车拍照");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Each door command first clears its click flag on the Bluetooth view model, then
            // calls controlDoor with true to unlock or false to lock.
            case R.id.control_unlock:               // 开门
                mBluetoothViewModel.isClickUnlock.set(false);
                Toast.makeText(this, "开门", Toast.LENGTH_SHORT).show();
                mBluetoothViewModel.controlDoor(true);
                break;
            case R.id.control_lock:                 // 关门
                mBluetoothViewModel.isClickLock.set(false);
                Toast.makeText(this, "关门", Toast.LENGTH_SHORT).show();
                mBluetoothViewModel.controlDoor(false);
                break;
            case R.id.car_detail_dispatch:          // 还车拍照
                // Before photos are reported the button opens the return-photo screen; after a
                // TakePhotoEvent the same tap calls completeOrder.
                if (!isReport) {
                    if (mWorkOrderBean == null) {
                        break;
                    }
                    Intent intent = new Intent(this, TakeCarPhotoDisActivity.class);
                    intent.putExtra("TYPE", Constant.RETURN_CAR_PHOTO);
                    intent.putExtra("workOrderId", mWorkOrderId);
                    // The license comes from the loaded order, so before upDateWorkOrder has run
                    // the tap does nothing.
                    intent.putExtra("license", mWorkOrderBean.getVehicleRunDataDto().getLicense());
                    startActivity(intent);
                    break;
                } else {
                    mViewModel.completeOrder();
                }
                break;
            case R.id.back:             // 返回
                // finish waits 200 ms, while the Bluetooth close on the next line runs at once.
                mBinding.title.back.postDelayed(() -> finish(), 200);
                new WZCBluetoothHelper().closeBluetooth();
                break;
                // 点击蓝牙连接
            case R.id.control_bluetooth:
                mBluetoothViewModel.handleConnectBluetooth();
                break;
            case R.id.title_nav:
                // Ignored until the order has loaded; after that the Bluetooth view model shows
                // its dialog with argument 2.
                if (mWorkOrderBean == null) {
                    return;
                }
                mBluetoothViewModel.showDialog(2);
                break;
            case R.id.des_station:// 选择目的地
                // Opens station selection with stationType 0.
                Intent intent1 = new Intent(this, SelectSitesActivity.class);
                intent1.putExtra("stationType", 0);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread; replaces the return-station id taken from the order and shows the
     * chosen station name as the destination.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMsg(StationDetails stationDetails) {
        mStationId = stationDetails.getId();
        mBinding.detailDes.setText("目的地：" + stationDetails.getStationName());
    }

    /**
     * Marks the return photos as reported, so the button switches to the completion label and its
     * next tap completes the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TakePhotoEvent takePhotoEvent) {
        isReport = true;            // 已经还车了可以进行调度
        mBinding.takePhotoImg.setImageResource(R.drawable.check_circle);
        mBinding.takePhotoTxt.setText("还车照片已报备");
        mBinding.carDetailDispatch.setText("调度完成");
        mDataPhoto = takePhotoEvent.getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This runs only for the back key. The 200 ms sleep is on the UI thread and gives
        // the close time before default handling, such as back finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new WZCBluetoothHelper().closeBluetooth();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the chronometer, closes the order dialog if it exists, and destroys the Bluetooth view
     * model; any exception there is swallowed, so super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        mBinding.chronometer.stop();
        if (mOrderDialog != null) {
            mOrderDialog.onDestroy();
            if (mOrderDialog.isShowing()) {
                mOrderDialog.closeDialog();
            }
        }
        try {
            if (mBluetoothViewModel!=null) {
                mBluetoothViewModel.destroy();
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }

}
