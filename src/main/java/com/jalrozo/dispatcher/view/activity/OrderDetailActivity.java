/*
 * Shows one work order's detail and lets the user act on it: the work order id from the intent is
 * loaded through OrderDetailViewModel, which reports back through the OrderDetailView callbacks
 * upDatas, setOrderDetail and reportFail. setOrderDetail stores the order and passes its vehicle
 * and station data to BluetoothViewModel. Click handlers and EventBus subscribers read that stored
 * order, change the destination station and photo-report state, or trigger reloads. The fields
 * mOrderDetail, mDesStationName, mReplaceStationName and mDesLatLng are shared between the
 * callbacks, so a station picked through an event is applied again after every reload.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityOrderDetailBinding;
import com.jalrozo.dispatcher.event.ClearTaskEvent;
import com.jalrozo.dispatcher.event.RefreshSchedulerTaskEvent;
import com.jalrozo.dispatcher.event.SelectStationEvent;
import com.jalrozo.dispatcher.event.TakePhotoEvent;
import com.jalrozo.dispatcher.model.bluetooth.WZCBluetoothHelper;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.TimeLineDecoration;
import com.jalrozo.dispatcher.view.iview.OrderDetailView;
import com.jalrozo.dispatcher.viewmodel.BluetoothViewModel;
import com.jalrozo.dispatcher.viewmodel.DealStateViewModel;
import com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> implements OrderDetailView {

    /**
     * Read from the "workOrderId" extra in init and reused by every reload (retryLoadData,
     * onRefreshData).
     */
    private String mWorkOrderId;
    /**
     * Null until the first setOrderDetail call; the remark and vehicle-icon click cases return
     * early while it is null.
     */
    private LeaderLookUpOrderDetail mOrderDetail;
    private SingleTypeAdapter mTypeAdapter;
    private DealStateViewModel mStateViewModel;
    /**
     * Set from the last TakePhotoEvent and handed out through getPhotoData; null until such an
     * event arrives.
     */
    public String mDataPhoto;
    private TitleViewModel mTitleViewModel;
    private BluetoothViewModel mBluetoothViewModel;
    /**
     * mDesLatLng and mReplaceStationName are set only by onEvenMsg, while mDesStationName is also
     * filled from the loaded order; it is the name passed to the remark screen.
     */
    private LatLng mDesLatLng;
    private String mReplaceStationName;
    private String mDesStationName;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    public OrderDetailViewModel getViewModel() {
        // Passes this activity as the OrderDetailView, so the view model can push results back
        // through the callbacks below.
        return new OrderDetailViewModel(mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setOrderViewModel(mViewModel);

        mTitleViewModel = new TitleViewModel();
        // The right-hand "remark" title text starts visible and is hidden by setOrderDetail for
        // status 4 or 8.
        mTitleViewModel.setTitle("工单详情").isShowRightText.set(View.VISIBLE);
        mTitleViewModel.rightText.set("备注");

        mBinding.setTitleViewModel(mTitleViewModel);

        mBluetoothViewModel = new BluetoothViewModel(this, this);

        mBinding.setBlueViewModel(mBluetoothViewModel);

        // DealStateViewModel is handed mViewModel as it stands at this point, together with the
        // binding and this activity.
        mStateViewModel = new DealStateViewModel(this, mViewModel, mBinding, this);
        mBinding.setDealStateModel(mStateViewModel);

    }

    @Override
    public View getRootView() {
        return mBinding.rootview;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        // Marks this load as not the first run before loading the same work order again.
        mViewModel.isFirstRun = false;
        mViewModel.loadDatas(mWorkOrderId);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        Intent intent = getIntent();
        mWorkOrderId = intent.getStringExtra("workOrderId");

        // Adapter for the timeline rows; its contents are replaced in upDatas.
        mTypeAdapter = new SingleTypeAdapter(this, R.layout.item_timeline_order);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The decoration goes on the inner RecyclerView of the pull-to-refresh wrapper, while the
        // adapter and layout manager are bound through data binding.
        RecyclerView refreshableView = mBinding.recyclerview.getRefreshableView();
        refreshableView.addItemDecoration(new TimeLineDecoration());

        mBinding.setAdapter(mTypeAdapter);
        mBinding.setLayoutManager(layoutManager);

        showLoading();

        mViewModel.loadDatas(mWorkOrderId);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // finish is posted 200 ms later, so the Bluetooth close call on the next line is
                // issued before the activity finishes.
                mBinding.title.back.postDelayed(() -> finish(), 200);
                new WZCBluetoothHelper().closeBluetooth();
                break;
            case R.id.des_station:
                mStateViewModel.desIntent(mOrderDetail);
                break;
            case R.id.control_bluetooth:
                mBluetoothViewModel.handleConnectBluetooth();
                break;
            case R.id.control_unlock:
                mBluetoothViewModel.isClickUnlock.set(false);
                Toast.makeText(this, "开门", Toast.LENGTH_SHORT).show();
                mBluetoothViewModel.controlDoor(true);
                break;
            case R.id.control_lock:
                mBluetoothViewModel.isClickLock.set(false);
                Toast.makeText(this, "关门", Toast.LENGTH_SHORT).show();
                mBluetoothViewModel.controlDoor(false);
                break;
            case R.id.gps:
                // Once the state view model reports the task as started, dialog 3 is shown;
                // otherwise dialog 2 needs an advised station with a name.
                if (mStateViewModel.isStart) {
                    mBluetoothViewModel.showDialog(3);
                } else {
                    //判断用户是否选择了调度站点
                    if (mOrderDetail != null && mOrderDetail.getAdviseChargeStation() != null
                            && mOrderDetail.getAdviseChargeStation().getStationName() != null) {
                        //弹出具体输入框
                        mBluetoothViewModel.showDialog(2);
                    } else {
                        ToastUtils.showShortToast(this, "还未选择调度站点");
                    }
                }
                break;
            case R.id.right_text:

                // The remark screen reads the keys type, vehicleData, startStation and desStation;
                // desStation may be null, and RemarkOrderActivity shows its placeholder for empty
                // names.
                if (mOrderDetail == null) return;

                Intent intent = new Intent(this, RemarkOrderActivity.class);

                Bundle bundle = new Bundle();

                bundle.putInt("type", mStateViewModel.ORDER_TYPE);
                bundle.putParcelable("vehicleData", mOrderDetail.getVehicleData());
                bundle.putParcelable("startStation", mOrderDetail.getVehicleBelongStation());
                bundle.putString("desStation", mDesStationName);

                intent.putExtras(bundle);

                startActivity(intent);
                break;

            case R.id.benbenicon:
                if (mOrderDetail == null || mOrderDetail.getVehicleData() == null) return;

                //判断当前进度状态
                int workOrderStatus = mOrderDetail.getChargeWorkOrderStatus();
                String stationName;

                //状态为3、4、8时传递调度站名称，否则传递所属站点名称
                if (workOrderStatus == 3 || workOrderStatus == 4 || workOrderStatus == 8) {
                    stationName = mOrderDetail.getAdviseChargeStation().getStationName();
                } else {
                    stationName = mOrderDetail.getVehicleBelongStation().getStationName();
                }

                Intent carIntent = new Intent(this, CarDetailsActivity.class);
                carIntent.putExtra("id", mOrderDetail.getVehicleData().getId());
                carIntent.putExtra("stationName", stationName);

                startActivity(carIntent);
                break;
        }
    }

    @Override
    public void upDatas(List datas) {
        // Replaces the timeline rows with the list the view model loaded.
        mTypeAdapter.set(datas);
    }

    /**
     * Clearing isReport means the photo must be reported again; the icon and texts switch to the
     * retry prompt.
     */
    @Override
    public void reportFail() {
        //上传失败，需要重新拍照点击确认
        mStateViewModel.isReport = false;

        mBinding.takePhotoImg.setImageResource(R.drawable.warning_circle);
        mBinding.takePhotoTxt.setText("报备超时，请重新报备");
        mStateViewModel.orderStatus.set("请重新还车拍照");
    }

    @Override
    public String getPhotoData() {
        return mDataPhoto;
    }

    @Override
    public void setOrderDetail(LeaderLookUpOrderDetail orderDetail) {

        //联网成功了就结束刷新动画
        mBinding.recyclerview.onRefreshComplete();

        mOrderDetail = orderDetail;
        mBinding.setOrderDetail(orderDetail);
        //获取建议站点名称
        if (orderDetail.getAdviseChargeStation() != null) {
            if (mOrderDetail.getAdviseChargeStation().getStationName() != null) {
                mDesStationName = mOrderDetail.getAdviseChargeStation().getStationName();
            }
        }

        //判断当前工单状态，隐藏备注按钮
        if (mOrderDetail.getChargeWorkOrderStatus() == 4 || mOrderDetail.getChargeWorkOrderStatus() == 8) {
            mTitleViewModel.isShowRightText.set(View.GONE);
        }

        if (orderDetail.getVehicleData() != null) {
            Glide.with(this).load(orderDetail.getVehicleData().getImgUrl()).into(mBinding.benbenicon);
        }

        // Without vehicle data, iovType is null and vehicleId is 0.
        String iovType = orderDetail.getVehicleData() != null ? orderDetail.getVehicleData().getIovType() : null;
        //获取车辆id
        int vehicleId = orderDetail.getVehicleData() != null ? orderDetail.getVehicleData().getId() : 0;
        //出发站点名称
        LeaderLookUpOrderDetail.VehicleBelongStationBean startStation = orderDetail.getVehicleBelongStation();
        String startStationName = startStation.getStationName();
        // LatLng takes latitude first, then longitude, for both start and destination.
        LatLng startLatLng = new LatLng(startStation.getLatitude(), startStation.getLongitude());

        //需要调度的站点名称
        LeaderLookUpOrderDetail.AdviseChargeStationBean desStation = orderDetail.getAdviseChargeStation();
        String desStationName = desStation != null ? desStation.getStationName() : null;
        LatLng desLatLng = desStation != null ? new LatLng(desStation.getLatitude(), desStation.getLongitude()) : null;

        //设置当前的车信息，用来连接蓝牙使用
        mBluetoothViewModel.setDatas(iovType, startStationName, startLatLng, desStationName, desLatLng, vehicleId);

        //当前调度站点（重新调度）
        if (!TextUtils.isEmpty(mReplaceStationName)) {
            mBluetoothViewModel.setStationNameAndDesLat(mReplaceStationName, mDesLatLng);
            mDesStationName = mReplaceStationName;
        }
    }

    @Override
    public BluetoothViewModel getBlueViewModel() {
        return mBluetoothViewModel;
    }

    @Override
    public DealStateViewModel getDealStateViewModel() {
        return mStateViewModel;
    }

    /**
     * Runs on the main thread when a StationDetails is posted. It records the picked station for
     * later reloads and pushes it to both the state and Bluetooth view models.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMsg(StationDetails stationDetails) {
        LogTool.e("-----stationDetails------>" + stationDetails);
        mDesStationName = stationDetails.getStationName();
        mReplaceStationName = stationDetails.getStationName();
        mDesLatLng = new LatLng(stationDetails.getLatitude(), stationDetails.getLongtitude());
        mStateViewModel.setChargeStation(stationDetails);
        mBluetoothViewModel.setStationNameAndDesLat(mReplaceStationName, mDesLatLng);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TakePhotoEvent takePhotoEvent) {

        // Marks the photo as reported; reportFail is what sets this back to false.
        mStateViewModel.isReport = true;

        mBinding.takePhotoImg.setImageResource(R.drawable.check_circle);
        // STATUS PICK_UP_PHOTO gets the pickup-photo texts and CHARGE_RETURN_CAR_PHOTO the
        // return-photo texts. Any other value changes only the icon.
        if (mStateViewModel.STATUS == Constant.PICK_UP_PHOTO) {
            mBinding.takePhotoTxt.setText("取车照片已报备");
            mStateViewModel.orderStatus.set("确认取车");
        } else if (mStateViewModel.STATUS == Constant.CHARGE_RETURN_CAR_PHOTO) {
            mBinding.takePhotoTxt.setText("还车照片已报备");
            if (mStateViewModel.ORDER_TYPE == 0) {
                mStateViewModel.orderStatus.set("开始充电");
            } else if (mStateViewModel.ORDER_TYPE == 1) {
                mStateViewModel.orderStatus.set("到达调出站点");
            }
        }

        // Stored after the texts change so that getPhotoData returns the newest photo.
        mDataPhoto = takePhotoEvent.getData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearTaskEvent mEvent) {
        LogTool.e("-----onEvent------>");
        mViewModel.refreshData(mEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(SelectStationEvent event) {
        // Reloads this work order and then broadcasts RefreshSchedulerTaskEvent so other
        // subscribers refresh as well.
        mViewModel.loadDatas(mWorkOrderId);
        EventBus.getDefault().post(new RefreshSchedulerTaskEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回的时候关闭蓝牙服务
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both exits, the title back button and the hardware back key, close Bluetooth.
            new WZCBluetoothHelper().closeBluetooth();

            try {
                // This runs only for the back key. It pauses the UI thread 200 ms before the
                // key is passed on.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Exceptions from the Bluetooth teardown are swallowed so super.onDestroy still runs; the
        // state view model is destroyed after the super call.
        try {
            if (mBluetoothViewModel != null)
                mBluetoothViewModel.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();
        if (mStateViewModel != null)
            mStateViewModel.destroy();
    }

}
