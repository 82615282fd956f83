/*
 * Drives the schedule-detail screen for one work order. getOrderDetail loads the order and passes
 * it to the view. setData fills the binding, starts an elapsed-time chronometer and hands vehicle
 * data to the Bluetooth view model. completeOrder shows a location dialog, waits for a location
 * fix and then reports completion with that fix's coordinates. The view given to the constructor
 * is cast both to ScheduleDetailView and to ScheduleDetailsActivity, so it must be that activity.
 * destroy cancels the detail and completion requests.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.animation.ObjectAnimator;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityScheduleDetailsBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.activity.ScheduleDetailsActivity;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.ScheduleDetailView;

/**
 * 调度信息
 */
public class ScheduleDetailsViewModel extends BaseViewModel implements ViewModel, OnResultCallBack, LocationCallBack {
    private ScheduleDetailView mView;
    private BaseSubscribe mSubscriber;
    private BaseSubscribe mCompleteSubscribe;
    private ActivityScheduleDetailsBinding mBinding;
    /**
     * Elapsed seconds shown by the chronometer. It starts from the order's duration and grows by
     * one on each tick.
     */
    private long mTime;
    private CommonDialog mLocationDialog;

    public ScheduleDetailsViewModel(IView view, ViewDataBinding binding) {
        mView = (ScheduleDetailView) view;
        mBinding = (ActivityScheduleDetailsBinding) binding;
        initDialog();
    }


    public void initDialog() {
        // Built once in the constructor and reused for every completion attempt; touching outside
        // the dialog does not close it.
        mLocationDialog = CommonDialog.builder()
                .setLayoutResource(R.layout.dialog_location_loading)
                .setContext((ScheduleDetailsActivity) mView)
                .setCanceledOnTouchOutside(false)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(view -> {
                    // The pin image moves down to 22 px and back up within each one-second run,
                    // repeating without end in reverse mode.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view.findViewById(R.id.location_image),
                            "translationY",
                            0.0f, 4.0f, 8.0f, 12.0f, 14.0f, 18.0f, 22.0f, 18.0f, 14.0f, 12.0f, 8.0f, 4.0f, 0.0f);
                    animator.setDuration(1000);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.setRepeatMode(ObjectAnimator.REVERSE);
                    // The animation starts when the dialog view is attached and is cancelled on
                    // detach, so it runs only while the dialog is showing.
                    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            animator.start();
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            animator.cancel();
                        }
                    });
                })
                .build();
    }

    /**
     * 完成订单操作
     */
    public void completeOrder() {
        // Completion is not sent here. It waits for onLocationSuccess; if locating fails,
        // onLocationFail dismisses the dialog instead.
        mLocationDialog.show();
        MapLoader.getInstance().startLocation(this);
    }

    @Override
    public void onLocationSuccess(BDLocation bdLocation) {
        //定位成功再获取当前经纬度
        App.getInstance().setMLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        //完成任务后停止定位，省电
        MapLoader.getInstance().stopLocation();
        mCompleteSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                mLocationDialog.dismiss();
                if (o instanceof HttpResult) {
                    HttpResult httpResult = (HttpResult) o;
                    // REPORT_FAIL reports failure, and SUCCESS_CODE updates the view with the returned order.
                    // Any other code only dismisses the dialog.
                    if (httpResult.getCode() == Constant.REPORT_FAIL) {
                        mView.reportFail();
                    } else if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                        mView.upDateWorkOrder((WorkOrderBean) ((HttpResult) o).getData());
                    }
                }
            }

            @Override
            public void onError(Object e) {
                // A network error only dismisses the dialog; no message is shown here.
                mLocationDialog.dismiss();
            }
        });
        ScheduleDetailsActivity activity = (ScheduleDetailsActivity) mView;
        // Sends the fix just stored in App, longitude before latitude, along with the order id,
        // station id and photo fields read from the activity.
        HttpManager.getInstance().completeWorkOrder(mCompleteSubscribe,
                activity.mWorkOrderId,
                activity.mStationId,
                activity.mDataPhoto,
                App.getInstance().MLatLng.longitude,
                App.getInstance().MLatLng.latitude);
    }

    @Override
    public void onLocationFail(BDLocation bdLocation) {
        mLocationDialog.dismiss();
        //没有定位权限的时候，跳转到权限设置
        App.getInstance().goSetting();
    }

    /**
     * 数据初始化
     */
    public void setData(WorkOrderBean workOrderBean, BluetoothViewModel bluetoothViewModel) {
        // A null order leaves the screen unchanged.
        if (workOrderBean == null) {
            return;
        }
        if (workOrderBean.getVehicleRunDataDto() != null) {
            String iovType = workOrderBean.getVehicleRunDataDto().getIovType();
            // When vehicle data is present the return station is read as well, so that object must
            // also be non-null.
            String stationName = workOrderBean.getRetStationDto().getStationName();
            LatLng latLng = new LatLng(workOrderBean.getRetStationDto().getLatitude(), workOrderBean.getRetStationDto().getLongitude());
            int id = workOrderBean.getVehicleRunDataDto().getId();
            bluetoothViewModel.setDatas(iovType, stationName, latLng, id);
        }

        // A Bluetooth key is requested only for orders that have vehicle data and whose status is
        // not 3. Status 3 is also the value that switches to the completed layout below.
        if (workOrderBean.getVehicleRunDataDto() != null && workOrderBean.getOrderStatus() != 3) {
            bluetoothViewModel.getVkey();
        }

        // The duration arrives in milliseconds. For example, 125000 becomes 125 seconds, which is
        // shown as 00:02:05.
        mTime = workOrderBean.getTimeDuration() / 1000;
        mBinding.chronometer.setFormat("%s");
        mBinding.chronometer.start();
        // Each tick adds one second to mTime and overwrites the chronometer text with the output
        // of formatMiss.
        mBinding.chronometer.setOnChronometerTickListener(chronometer -> {
            mTime++;
            chronometer.setText(formatMiss(mTime));
        });

        // Status 3 shows the completed panel and hides the controls, card and change button. It
        // freezes the time at its starting value and makes the destination station unclickable.
        if (workOrderBean.getOrderStatus() == 3) {
            mBinding.scheduleDetailsComplete.setVisibility(View.VISIBLE);
            mBinding.scheduleControl.setVisibility(View.GONE);
            mBinding.cardView.setVisibility(View.GONE);
            mBinding.chronometer.setText(formatMiss(mTime));
            mBinding.chronometer.stop();
            mBinding.desStation.setClickable(false);
            mBinding.scheduleChange.setVisibility(View.GONE);
        }

        if (workOrderBean.getVehicleRunDataDto() != null) {
            WorkOrderBean.VehicleRunDataDtoBean vehicleRunDataDto = workOrderBean.getVehicleRunDataDto();
            Glide.with((ScheduleDetailsActivity) mView).load(vehicleRunDataDto.getImgUrl()).into(mBinding.scheduleCar);
        }

        // Order types other than 0, 1 and 2 leave the label text unchanged.
        if (workOrderBean.getOrderType() == 0) {
            mBinding.detailDispatcherType.setText("普通调度");
        } else if (workOrderBean.getOrderType() == 1) {
            mBinding.detailDispatcherType.setText("换电调度");
        } else if (workOrderBean.getOrderType() == 2) {
            mBinding.detailDispatcherType.setText("充电调度");
        }
    }

    /**
     * 调度耗时格式化
     *
     * @return 00:00:00
     */
    public String formatMiss(long time) {
        // Splits a number of seconds into hours, minutes and seconds, adding a leading zero to any
        // part below 10. For example, 3725 gives 01:02:05. Hours are not capped, so 360000 gives
        // 100:00:00.
        String hh, mm, ss;
        if ((time / 3600) > 9) {
            hh = (time / 3600) + "";
        } else {
            hh = "0" + (time / 3600);
        }
        if ((time % 3600) / 60 > 9) {
            mm = ((time % 3600) / 60) + "";
        } else {
            mm = "0" + ((time % 3600) / 60);
        }
        if ((time % 3600) % 60 > 9) {
            ss = ((time % 3600) % 60) + "";
        } else {
            ss = "0" + ((time % 3600) % 60);
        }
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * 根据工单Id获取工单详情
     */
    public void getOrderDetail(String workOrderId) {
        // This class is its own callback, so the result arrives in onSuccess or onError below.
        mSubscriber = new BaseSubscribe<>(this);
        HttpManager.getInstance().getWorkOrderDetail(mSubscriber, workOrderId);
    }

    @Override
    public void onSuccess(Object o) {
        // A null result is shown as the no-data state rather than as an error.
        if (o != null) {
            mView.showContent();
            mView.upDateWorkOrder((WorkOrderBean) o);
        } else {
            mView.showNoData();
        }
    }

    @Override
    public void onError(Object e) {
        LogTool.e("-----onError------>" + e.toString());
        mView.showNetError(e);
    }

    @Override
    public void destroy() {
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
        if (mCompleteSubscribe != null) {
            mCompleteSubscribe.unSubscribe();
        }
    }
}
