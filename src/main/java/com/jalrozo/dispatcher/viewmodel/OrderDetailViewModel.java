/*
 * Drives the order detail screen for one charging or dispatch work order. loadDatas fetches the
 * detail through HttpManager with a BaseSubscribe whose callbacks come back to onSuccess and
 * onError here. onSuccess branches on the result type: a LeaderLookUpOrderDetail fills the view
 * and the deal state view model, while an HttpResult from an action closes the dialogs and reloads
 * the detail on success. The action methods send the mWorkOrderId stored by loadDatas, and the two
 * location-based actions send their request only from onLocationSuccess, which picks it by status
 * 1 or 7. The click handlers and callbacks that read mOrderDetail need a detail to have loaded
 * first, and destroy unsubscribes every subscriber and closes any open dialogs.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityOrderDetailBinding;
import com.jalrozo.dispatcher.event.ClearTaskEvent;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.activity.PowerConfirmActivity;
import com.jalrozo.dispatcher.view.activity.SelectSitesActivity;
import com.jalrozo.dispatcher.view.activity.SelectStationActivity;
import com.jalrozo.dispatcher.view.activity.TakeCarPhotoDisActivity;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;
import com.jalrozo.dispatcher.view.dialog.LoadingDialog;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.OrderDetailView;

/**
 * 订单详情数据层
 */
public class OrderDetailViewModel extends BaseViewModel implements ViewModel, OnResultCallBack, LocationCallBack, CommonDialog.OnFetchViewListener {
    /**
     * 订单详情接口返回订单信息
     */
    private LeaderLookUpOrderDetail mOrderDetail;
    /**
     * Cast from the generic binding in the constructor; here it is only used to finish the
     * pull-to-refresh in onError.
     */
    private ActivityOrderDetailBinding mBinding;
    /**
     * Supplies the deal state view model, whose orderStatus text and station drive several
     * requests, and the photo data sent with them.
     */
    private OrderDetailView mView;
    /**
     * 页面页面上下文
     */
    private Context mContext;
    /**
     * 加载进度条
     */
    private final LoadingDialog mLoadingDialog;
    /**
     * 获取定位信息进度条
     */
    private CommonDialog mLocationDialog;
    /**
     * 返回信息提示对话框
     */
    private CommonDialog mMessageDialog;
    /**
     * 提示信息显示对话框
     */
    private TextView mMsgInfo;
    /**
     * 取消，确认对话框
     */
    private CommonDialog mCancelAndConfirmDialog;


    /**
     * 当前页面第一次运行
     */
    public boolean isFirstRun = false;
    /**
     * 订单交互订阅模型
     */
    private BaseSubscribe mOrderSubscriber;
    /**
     * 调入订单交互订阅模型
     */
    private BaseSubscribe mStarOrderSubscriber;
    /**
     * 调度员调出订单交互订阅模型
     */
    private BaseSubscribe mDesOrderSubscriber;
    /**
     * 取车确认交互订阅模型
     */
    private BaseSubscribe mConfirmGetSubscriber;
    /**
     * 调度取车确认交互订阅模型
     */
    private BaseSubscribe mGetVehicleOutSubscriber;
    /**
     * 到达充电站点交互订阅模型
     */
    private BaseSubscribe mArriveStationSubscriber;
    /**
     * 调度到达目的站点交互订阅模型
     */
    private BaseSubscribe mDesSubscriber;
    /**
     * 开始充电彻底订阅模型
     */
    private BaseSubscribe mStartChargingSubscriber;
    /**
     * 当前工单Id
     */
    private String mWorkOrderId;


    /**
     * The iview must be both an OrderDetailView and a Context, normally the activity, because it
     * is cast to each; otherwise the constructor throws ClassCastException.
     */
    public OrderDetailViewModel(ViewDataBinding binding, IView iview) {
        mBinding = (ActivityOrderDetailBinding) binding;
        mView = (OrderDetailView) iview;
        mContext = (Context) iview;

        mLoadingDialog = new LoadingDialog((Context) iview);
        // Built once and reused by both location actions; it cannot be cancelled by touching
        // outside, so it stays up until onLocationFail, onSuccess, onError or destroy dismisses
        // it.
        mLocationDialog = CommonDialog.builder()
                .setLayoutResource(R.layout.dialog_location_loading)
                .setContext(mContext)
                .setCanceledOnTouchOutside(false)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(contentView -> {
                    // The location icon bobs down to 22 and back over 1000 ms. A repeat count of
                    // INFINITE repeats forever and REVERSE plays each cycle backwards, so it runs while
                    // the dialog is shown.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(contentView.findViewById(R.id.location_image), "translationY",
                            0, 4, 8, 12, 14, 18, 22, 18, 14, 12, 8, 4, 0);
                    animator.setDuration(1000);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setRepeatMode(ObjectAnimator.REVERSE);
                    // Tying start and cancel to window attach and detach keeps the endless
                    // animation running only while the dialog content is on screen.
                    contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            animator.start();
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            animator.cancel();
                        }
                    });
                }).build();
    }

    /**
     * 点击操作
     *
     * @param view
     */
    public void onClick(View view) {
        // The complete button does different work depending on the status text currently shown,
        // and charge_change opens site selection.
        switch (view.getId()) {
            case R.id.complete:
                // The choice rests on exact matches of the displayed status text. For example, the
                // pick-up photo text opens the photo screen with PICK_UP_PHOTO and an empty order
                // id, while both return-photo texts pass mWorkOrderId.
                if (mView.getDealStateViewModel().orderStatus.get().equals("请选择目的站点")) {
                    startSelectActivity();

                } else if (mView.getDealStateViewModel().orderStatus.get().equals("请确认充电已完成")) {
                    startPowerActivity();
                } else if (mView.getDealStateViewModel().orderStatus.get().equals("取车拍照")) {
                    //去拍照调度
                    startPickUpPhoto(Constant.PICK_UP_PHOTO, "");
                } else if (mView.getDealStateViewModel().orderStatus.get().equals("还车拍照") ||
                        mView.getDealStateViewModel().orderStatus.get().equals("请重新还车拍照")) {
                    startPickUpPhoto(Constant.CHARGE_RETURN_CAR_PHOTO, mWorkOrderId);
                } else {
                    // Status 9 offers no confirmation, so the click does nothing.
                    if (mOrderDetail.getChargeWorkOrderStatus() == 9) {
                        return;
                    }
                    // Any other status asks "是否" plus the status text; confirming hands the loaded
                    // detail to updateOrderState. A new dialog is built on each click and the
                    // field keeps the latest one so its buttons and destroy can dismiss it.
                    mCancelAndConfirmDialog = CommonDialog.builder()
                            .setLayoutResource(R.layout.dialog_go_setting)
                            .setContext(mContext)
                            .setCanceledOnTouchOutside(true)
                            .setThemeResId(R.style.BottomDialog)
                            .setWindowAnimations(R.style.DialogBottom)
                            .setOnFetchViewListener(contentView -> {
                                TextView mContent = (TextView) contentView.findViewById(R.id.message_dialog);
                                mContent.setText("是否" + mView.getDealStateViewModel().orderStatus.get());
                                contentView.findViewById(R.id.cancel_dialog).setOnClickListener(v -> {
                                    mCancelAndConfirmDialog.dismiss();
                                });
                                contentView.findViewById(R.id.confirm_dialog).setOnClickListener(v -> {
                                    mView.getDealStateViewModel().updateOrderState(mOrderDetail);
                                    mCancelAndConfirmDialog.dismiss();
                                });
                            }).build();
                    mCancelAndConfirmDialog.show();
                }
                break;
            case R.id.charge_change:
                Intent intent = new Intent(mContext, SelectSitesActivity.class);
                // ORDER_TYPE 0 maps to stationType 1 and 1 maps to 2; any other value starts the
                // page without the extra.
                if (mView.getDealStateViewModel().ORDER_TYPE == 0) {
                    intent.putExtra("stationType", 1);
                } else if (mView.getDealStateViewModel().ORDER_TYPE == 1) {
                    intent.putExtra("stationType", 2);
                }
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 开始拍照调度
     */
    protected void startPickUpPhoto(int type, String workOrderId) {
        // Reads the licence from the loaded detail, so a detail with vehicle data must be present.
        Intent intent = new Intent(mContext, TakeCarPhotoDisActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("workOrderId", workOrderId);
        intent.putExtra("license", mOrderDetail.getVehicleData().getLicense());
        mContext.startActivity(intent);
    }

    /**
     * 开始电量检测界面
     */
    protected void startPowerActivity() {
        Intent intent = new Intent(mContext, PowerConfirmActivity.class);
        // Passes the detail's own id as chargeWorkOrderId, along with the advised charge station
        // id, both taken from the loaded detail.
        intent.putExtra("chargeWorkOrderId", mOrderDetail.getId());
        intent.putExtra("stationId", mOrderDetail.getAdviseChargeStation().getStationId());
        intent.putExtra("license", mOrderDetail.getVehicleData().getLicense());
        mContext.startActivity(intent);
    }

    /**
     * 开始充电站点选择界面
     */
    protected void startSelectActivity() {
        // Passes the current order type and the work order id last given to loadDatas.
        Intent intent = new Intent(mContext, SelectStationActivity.class);
        intent.putExtra("orderType", mView.getDealStateViewModel().ORDER_TYPE);
        intent.putExtra("chargeWorkOrderId", mWorkOrderId);
        mContext.startActivity(intent);
    }

    /**
     * 下拉刷新
     *
     * @return
     */
    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                // A pull reloads the same order using the id stored by the previous loadDatas
                // call.
                loadDatas(mWorkOrderId);
            }
        };
    }

    /**
     * 加载订单详情
     */
    public void loadDatas(String id) {
        // The id is kept here and every action method sends it, so loadDatas must run before any
        // action. Each call replaces the subscriber field, so destroy can only unsubscribe the
        // latest one.
        mWorkOrderId = id;
        mOrderSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().getMemberOrderDetail(mOrderSubscriber, id);
    }

    /**
     * 开始充电调入工单
     */
    public void startWorkOrderChargeIn() {
        // The loading dialog shown here is dismissed in onSuccess's HttpResult branch or in
        // onError.
        mLoadingDialog.show();
        mStarOrderSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().startWorkOrderChargeIn(mStarOrderSubscriber, mWorkOrderId);
    }

    /**
     * 开始调度调出工单
     */
    public void startWorkOrderDispatchOut() {
        mLoadingDialog.show();
        mDesOrderSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().startWorkOrderDispatchOut(mDesOrderSubscriber, mWorkOrderId);
    }

    /**
     * 取车确认
     */
    public void confirmGetVehicle() {
        // No request is sent here; the location dialog shows while MapLoader locates, and
        // onLocationSuccess sends the pick-up confirmation when the status is 1.
        mLocationDialog.show();
        MapLoader.getInstance().startLocation(this);
    }

    /**
     * 取车调度确认
     */
    public void confirmGetVehicleOut() {
        mLoadingDialog.show();
        mGetVehicleOutSubscriber = new BaseSubscribe(this);
        // Unlike confirmGetVehicle, this confirmation needs no location and sends only the id and
        // the view's photo data.
        HttpManager.getInstance().confirmGetVehicleOut(mGetVehicleOutSubscriber, mWorkOrderId,
                mView.getPhotoData());
    }


    /**
     * 定位成功
     */
    @Override
    public void onLocationSuccess(BDLocation location) {
        // The fix is stored in App first because both requests below read the coordinates back
        // from App.
        App.getInstance().setMLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        //获取到定位信息之后 停止定位
        MapLoader.getInstance().stopLocation();

        //根据工单状态提交取车确认或到达目的站点
        if (mOrderDetail.getChargeWorkOrderStatus() == 1) {
            // Status 1 sends the pick-up confirmation with the photos and the new coordinates.
            mConfirmGetSubscriber = new BaseSubscribe(this);
            HttpManager.getInstance().confirmGetVehicle(mConfirmGetSubscriber, mWorkOrderId,
                    mView.getPhotoData(),
                    App.getInstance().MLatLng.latitude,
                    App.getInstance().MLatLng.longitude);
        } else if (mOrderDetail.getChargeWorkOrderStatus() == 7) {
            // Status 7 sends the destination arrival with the selected station, the coordinates,
            // the photos and the saved remark. For any other status no request is sent.
            mDesSubscriber = new BaseSubscribe(this);
            HttpManager.getInstance().arriveDestinationStation(mDesSubscriber, mWorkOrderId,
                    mView.getDealStateViewModel().mStation,
                    App.getInstance().MLatLng.latitude,
                    App.getInstance().MLatLng.longitude,
                    mView.getPhotoData(),
                    App.pre.getRemarkMesage());
        }
    }

    /**
     * 定位失败
     */
    @Override
    public void onLocationFail(BDLocation location) {
        // Location failure closes the waiting dialog and hands off to App.goSetting.
        mLocationDialog.dismiss();
        App.getInstance().goSetting();
    }

    /**
     * 到达充电站点
     */
    public void arriveChargeStation() {
        // Sends only the work order id; the outcome arrives in onSuccess as an HttpResult.
        mLoadingDialog.show();
        mArriveStationSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().arriveChargeStation(mArriveStationSubscriber, mWorkOrderId);
    }

    /**
     * 到达目的站点
     */
    public void arriveDestinationStation() {
        // This works like confirmGetVehicle; the arrival request itself is sent by
        // onLocationSuccess when the status is 7.
        mLocationDialog.show();
        MapLoader.getInstance().startLocation(this);
    }

    /**
     * 开始充电
     */
    public void startCharging() {
        // Without a loaded detail or an advised station it returns silently, before any dialog is
        // shown.
        if (mOrderDetail == null || mOrderDetail.getAdviseChargeStation() == null) {
            return;
        }
        mLoadingDialog.show();
        mStartChargingSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().startCharging(mStartChargingSubscriber, mWorkOrderId,
                mView.getDealStateViewModel().mStation,
                mView.getPhotoData(),
                App.pre.getRemarkMesage());
    }


    /**
     * 订单处理状态成功
     */
    @Override
    public void onSuccess(Object o) {
        // The location upload runs on every successful callback, whatever the result type.
        HttpManager.getInstance().upLoadLocation();
        if (o instanceof LeaderLookUpOrderDetail) {
            // A loaded detail replaces mOrderDetail, which the status checks in the HttpResult
            // branch and the click handlers then read.
            LogTool.e("----11111----LeaderLookUpOrderDetail---------->");
            mView.showContent();
            mOrderDetail = (LeaderLookUpOrderDetail) o;
            mView.setOrderDetail(mOrderDetail);
            //设置订单状态
            mView.getDealStateViewModel().setOrderStatus(mOrderDetail);
            //更新操作日志列表
            if (mOrderDetail.getOperationLogList() != null) {
                mView.upDatas(mOrderDetail.getOperationLogList());
            }
            // Once a detail has loaded, later errors in onError no longer switch the page to the
            // network-error view.
            isFirstRun = true;
        } else if (o instanceof HttpResult) {
            // Action results close both dialogs first, whether the code is success or not.
            mLoadingDialog.dismiss();
            if (mLocationDialog != null) {
                mLocationDialog.dismiss();
            }


            HttpResult result = (HttpResult) o;
            // A REPORT_FAIL code while in status 3 or 7 is reported as a failure. The else below only
            // shows a message in status 1, so the two never both happen.
            if (result.getCode() == Constant.REPORT_FAIL &&
                    (mOrderDetail.getChargeWorkOrderStatus() == 3 ||
                            mOrderDetail.getChargeWorkOrderStatus() == 7)) {
                mView.reportFail();
            }

            // SUCCESS_CODE is success. Statuses 3 and 7 clear the saved remark that startCharging and
            // arriveDestinationStation sent, and a reload then refreshes the displayed state.
            if (result.getCode() == Constant.SUCCESS_CODE) {
                if (mOrderDetail.getChargeWorkOrderStatus() == 3) {
                    App.pre.setRemarkMesage("");
                } else if (mOrderDetail.getChargeWorkOrderStatus() == 7) {
                    App.pre.setRemarkMesage("");
                }
                LogTool.e("---1111111-----HttpResult---------->");
                loadDatas(mWorkOrderId);
            } else {
                // An error message is shown only in status 1. getContentView assigns mMsgInfo on
                // the dialog built by showMessage, so showMessage must run before the text is set.
                if (mOrderDetail.getChargeWorkOrderStatus() == 1) {
                    showMessage();
                    mMsgInfo.setText(result.getMsg());
                }
            }
        } else {
            // Any other result type closes the location dialog and shows the empty state.
            if (null != mLocationDialog) {
                mLocationDialog.dismiss();
            }
            mView.showNoData();
        }
    }


    /**
     * 订单处理状态失败
     */
    @Override
    public void onError(Object e) {
        mBinding.recyclerview.onRefreshComplete();
        // Only the first error shows the network-error view. After that, or after a detail has
        // loaded, errors only stop the refresh and close the dialogs.
        if (!isFirstRun) {
            isFirstRun = true;
            mView.showNetError(e);
        }
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
        if (null != mLocationDialog) {
            mLocationDialog.dismiss();
        }
    }

    public void showMessage() {
        // A fresh dialog is built on each call with this class as the content listener, so
        // mMsgInfo always points at the newest dialog.
        mMessageDialog = CommonDialog.builder()
                .setLayoutResource(R.layout.dialog_show_message)
                .setContext(mContext)
                .setCanceledOnTouchOutside(false)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(this)
                .build();
        mMessageDialog.show();
    }

    @Override
    public void getContentView(View v) {
        // Keeps the message view for onSuccess to fill, and the close button dismisses whichever
        // dialog mMessageDialog currently holds.
        mMsgInfo = (TextView) v.findViewById(R.id.msg_info);
        v.findViewById(R.id.tv_close).setOnClickListener(view -> {
            mMessageDialog.dismiss();
        });
    }

    /**
     * 消除订阅关系
     */
    @Override
    public void destroy() {
        // Each subscriber is null until its action first runs, hence the checks; only the latest
        // instance per field is unsubscribed.
        if (mOrderSubscriber != null)
            mOrderSubscriber.unSubscribe();
        if (mStarOrderSubscriber != null)
            mStarOrderSubscriber.unSubscribe();
        if (mConfirmGetSubscriber != null)
            mConfirmGetSubscriber.unSubscribe();
        if (mArriveStationSubscriber != null)
            mArriveStationSubscriber.unSubscribe();
        if (mStartChargingSubscriber != null)
            mStartChargingSubscriber.unSubscribe();
        if (mDesOrderSubscriber != null)
            mDesOrderSubscriber.unSubscribe();
        if (mGetVehicleOutSubscriber != null)
            mGetVehicleOutSubscriber.unSubscribe();
        if (mDesSubscriber != null)
            mDesSubscriber.unSubscribe();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        if (null != mLocationDialog && mLocationDialog.isShowing()) {
            // A showing location dialog means a location request is pending, so location is
            // stopped before the dialog closes.
            MapLoader.getInstance().stopLocation();
            mLocationDialog.dismiss();
        }

        if (null != mCancelAndConfirmDialog && mCancelAndConfirmDialog.isShowing()) {
            mCancelAndConfirmDialog.dismiss();
        }

        if (null != mMessageDialog && mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }

    }

    public void refreshData(ClearTaskEvent mEvent) {
        // Calling equals on the literal means a null status is simply ignored; only assignStation
        // triggers a reload of the current order.
        if ("assignStation".equals(mEvent.getStatus())) {
            loadDatas(mWorkOrderId);
        }
    }
}
