/*
 * Maps a charge work order's numeric status onto the observable fields an order-detail screen
 * binds to, and routes the user's actions for that status. setOrderStatus first resolves the
 * destination name and station id, preferring a station chosen through setChargeStation over the
 * one the server advises, then sets visibilities, button text and photo-report state for each
 * status. updateOrderState forwards the same status to the matching action on
 * OrderDetailViewModel. desIntent decides where a destination tap leads, or which toast explains
 * why it cannot. isReport and STATUS persist between calls, so the photo step shown depends on
 * earlier updates as well as the current one.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityOrderDetailBinding;
import com.jalrozo.dispatcher.event.RefreshSchedulerTaskEvent;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.SelectSitesActivity;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.OrderDetailView;

import org.greenrobot.eventbus.EventBus;

public class DealStateViewModel implements ViewModel {

    public final ObservableInt blueControlVisibllity = new ObservableInt(View.GONE);//蓝牙控制的布局是否显示
    public final ObservableInt changeVisibility = new ObservableInt(View.GONE);
    public final ObservableInt viewVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Text of the main action button; most status cases in setOrderStatus replace it.
     */
    public final ObservableField<String> orderStatus = new ObservableField<>("开始任务");
    public final ObservableInt completeVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableBoolean isShowStationBg = new ObservableBoolean(false);
    public final ObservableField<String> chargeStation = new ObservableField<>();//充电站点
    public final ObservableBoolean isShowSecondHalf = new ObservableBoolean(true);
    public final ObservableField<String> desName = new ObservableField<>();//目的站点
    public final ObservableInt takePhotoVisibility = new ObservableInt(View.GONE);//拍照
    public final ObservableField<String> takePhotoStatus = new ObservableField<>("取车照片未报备");
    /**
     * mStationName and mStationId are set only by setChargeStation and are never reset here, so a
     * station the user chooses overrides the advised station on every later setOrderStatus.
     */
    private String mStationName;//站点名称
    private int mStationId = 0;//站点ID
    /**
     * Resolved station id: the chosen id when one is set, otherwise the advised station's id after
     * setOrderStatus.
     */
    public int mStation;//站点ID
    public int ORDER_TYPE = 0;//0:待充电、调入。1：待调出。
    /**
     * Pending photo step. setOrderStatus assigns Constant.PICK_UP_PHOTO or
     * Constant.CHARGE_RETURN_CAR_PHOTO, and the status-7 case reads it to decide whether the
     * report flag still applies.
     */
    public int STATUS = 23131;
    /**
     * This class never sets it to true. It is cleared on statuses 2, 4, 8 and 9 and in some
     * status-7 branches; while it is false, statuses 1, 3, 6 and 7 show the photo step instead of
     * the next action.
     */
    public boolean isReport = false;//取车是否报备
    /**
     * True for statuses 1, 6, 10 and 11, false for 2, 3, 4, 7 and 8; status 9 leaves it unchanged.
     */
    public boolean isStart = true;

    private CommonDialog mWarningDialog;
    private Context mContext;
    private ActivityOrderDetailBinding mBinding;
    private OrderDetailViewModel mViewModel;
    private OrderDetailView mView;

    public DealStateViewModel(Context context, OrderDetailViewModel viewModel, ActivityOrderDetailBinding binding, IView iview) {
        mContext = context;
        mViewModel = viewModel;
        mBinding = binding;
        // The IView is cast to OrderDetailView, so construction fails with a ClassCastException
        // unless the caller passes that type.
        mView = (OrderDetailView) iview;
    }

    public void setChargeStation(StationDetails mDetails) {
        mStationId = mDetails.getId();
        // Sets both the remembered choice and the resolved id, and shows the name at once without
        // waiting for the next status update.
        mStation = mStationId;
        mStationName = mDetails.getStationName();
        desName.set(mStationName);
    }

    //更新工单状态(推送或主动刷新)
    public void updateOrderState(LeaderLookUpOrderDetail mResult) {
        // Statuses that are not listed, such as 4, 8 and 9, trigger no action.
        switch (mResult.getChargeWorkOrderStatus()) {
            case 1://待接车--确认取车
                mViewModel.confirmGetVehicle();
                break;
            case 2://已出发--到达充电站
                mViewModel.arriveChargeStation();
                break;
            case 3://已到达--开始充电
                mViewModel.startCharging();
                break;
            case 6://待接车，调出--确认取车
                mViewModel.confirmGetVehicleOut();
                break;
            case 7://已出发，调出--到达目的站点
                mViewModel.arriveDestinationStation();
                break;
            case 10://调度中，调入--开始任务
                mViewModel.startWorkOrderChargeIn();
                break;
            case 11://调度中，调出--开始任务
                mViewModel.startWorkOrderDispatchOut();
                break;
            default:
                break;
        }
    }


    public void showMessageDialog() {
        // This guard keeps repeated status-11 updates from stacking dialogs; a dismissed dialog is
        // rebuilt on the next call.
        if (mWarningDialog != null && mWarningDialog.isShowing()) {
            return;
        }
        mWarningDialog = CommonDialog.builder()
                // 设置弹窗的布局文件(layout文件)
                .setLayoutResource(R.layout.dialog_warning_message)
                .setContext(mContext)
                // 设置触摸弹窗外围时, 是否让弹窗取消
                .setCanceledOnTouchOutside(false)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                // 用于获取contentView和相应属性设置
                .setOnFetchViewListener(contentView -> {
                    TextView message = (TextView) contentView.findViewById(R.id.message);
                    message.setText("车辆充电可能存在异常，请在开始任务前确认充电已完成");
                    // The click can only happen after show, by which time mWarningDialog has been
                    // assigned.
                    contentView.findViewById(R.id.know).setOnClickListener(v -> {
                        mWarningDialog.dismiss();
                    });
                })
                .build();
        // 展示弹窗
        mWarningDialog.show();
    }

    /**
     * 根据接口状态改变对应的状态
     */
    public void setOrderStatus(LeaderLookUpOrderDetail mResult) {
        // The destination name comes from the user's chosen station, then from the advised
        // station; otherwise desName keeps its previous value.
        if (!TextUtils.isEmpty(mStationName)) {
            desName.set(mStationName);
        } else {
            if (mResult.getAdviseChargeStation() != null) {
                desName.set(mResult.getAdviseChargeStation().getStationName());
            }
        }
        // An mStationId of 0 means no station was chosen. mStation then takes the advised
        // station's id, or keeps its old value if no station is advised.
        if (mStationId == 0) {
            if (mResult.getAdviseChargeStation() != null) {
                mStation = mResult.getAdviseChargeStation().getStationId();
            }
        } else {
            mStation = mStationId;
        }
        switch (mResult.getChargeWorkOrderStatus()) {
            case 1://待接车
                ORDER_TYPE = 0;
                isStart = true;
                isShowStationBg.set(true);
                isShowSecondHalf.set(true);
                blueControlVisibllity.set(View.GONE);
                viewVisibility.set(View.VISIBLE);
                // Example: a fresh status-1 order with isReport false shows the pick-up photo
                // prompt; once isReport is true, the next update shows the confirm-pickup text
                // instead.
                if (!isReport) {
                    STATUS = Constant.PICK_UP_PHOTO;
                    takePhotoVisibility.set(View.VISIBLE);
                    takePhotoStatus.set("取车照片未报备");
                    orderStatus.set("取车拍照");
                } else {
                    orderStatus.set("确认取车");
                }
                break;
            case 2://已出发
                ORDER_TYPE = 0;
                isStart = false;
                isReport = false;
                // The photo indicator and isReport are reset here, so the return-photo step at
                // status 3 starts out unreported.
                mBinding.takePhotoImg.setImageResource(R.drawable.warning_circle);
                takePhotoVisibility.set(View.GONE);
                isShowStationBg.set(false);
                isShowSecondHalf.set(true);
                blueControlVisibllity.set(View.VISIBLE);
                viewVisibility.set(View.GONE);
                //目的站点为充电站，判断是否选择充电站点
                mView.getBlueViewModel().getVkey();
                // An empty advised station name means no destination is fixed yet, so the button
                // asks for one; desIntent makes the same check for status 2.
                if (TextUtils.isEmpty(mResult.getAdviseChargeStation().getStationName())) {
                    orderStatus.set("请选择目的站点");
                } else {
                    orderStatus.set("到达充电站");
                }
                break;
            case 3://已到达
                ORDER_TYPE = 0;
                isStart = false;
                isShowStationBg.set(false);
                isShowSecondHalf.set(true);
                blueControlVisibllity.set(View.VISIBLE);
                viewVisibility.set(View.GONE);
                // The charge station label is taken straight from the advised station, apart from
                // the desName resolution above.
                chargeStation.set(mResult.getAdviseChargeStation().getStationName());
                if (!isReport) {
                    STATUS = Constant.CHARGE_RETURN_CAR_PHOTO;
                    takePhotoVisibility.set(View.VISIBLE);
                    takePhotoStatus.set("还车照片未报备");
                    orderStatus.set("还车拍照");
                } else {
                    orderStatus.set("开始充电");
                }
                mView.getBlueViewModel().getVkey();
                break;
            case 4://充电完成
                // The refresh event is posted on each setOrderStatus call with status 4, not only
                // the first.
                EventBus.getDefault().post(new RefreshSchedulerTaskEvent());
                ORDER_TYPE = 0;
                isReport = false;
                isStart = false;
                isShowStationBg.set(false);
                isShowSecondHalf.set(true);
                blueControlVisibllity.set(View.GONE);
                viewVisibility.set(View.VISIBLE);
                // Hides the completion view for finished orders; nothing in this class shows it
                // again.
                completeVisibility.set(View.GONE);
                break;
            case 6://待接车，调出
                ORDER_TYPE = 1;
                isStart = true;
                isShowStationBg.set(true);
                isShowSecondHalf.set(false);
                blueControlVisibllity.set(View.GONE);
                viewVisibility.set(View.VISIBLE);
                if (!isReport) {
                    STATUS = Constant.PICK_UP_PHOTO;
                    takePhotoVisibility.set(View.VISIBLE);
                    takePhotoStatus.set("取车照片未报备");
                    orderStatus.set("取车拍照");
                } else {
                    orderStatus.set("确认取车");
                }
                break;
            case 7://已出发，调出
                ORDER_TYPE = 1;
                // isReport is cleared only while the pending step is still the pick-up photo, so a
                // pick-up report does not count as the return photo. A return-photo report made
                // during status 7 survives later status-7 updates.
                if (STATUS == Constant.PICK_UP_PHOTO) {
                    isReport = false;
                }
                isStart = false;
                isShowSecondHalf.set(false);
                isShowStationBg.set(false);
                blueControlVisibllity.set(View.VISIBLE);
                viewVisibility.set(View.GONE);
                mView.getBlueViewModel().getVkey();
                // With jumpType 1 there is a gate before the destination logic: until
                // isImgUploaded is true, the button only asks to confirm that charging is done,
                // and desIntent refuses navigation the same way. Other jumpType values go straight
                // to the destination check, which repeats the uploaded branch.
                if (mResult.getJumpType() == 1) {
                    if (mResult.isImgUploaded()) {
                        if (TextUtils.isEmpty(mResult.getAdviseChargeStation().getStationName())) {
                            isReport = false;
                            takePhotoVisibility.set(View.GONE);
                            orderStatus.set("请选择目的站点");
                        } else {
                            if (!isReport) {
                                STATUS = Constant.CHARGE_RETURN_CAR_PHOTO;
                                takePhotoVisibility.set(View.VISIBLE);
                                takePhotoStatus.set("还车照片未报备");
                                orderStatus.set("还车拍照");
                            } else {
                                orderStatus.set("到达调出站点");
                            }
                        }
                    } else {
                        isReport = false;
                        takePhotoVisibility.set(View.GONE);
                        orderStatus.set("请确认充电已完成");
                    }
                } else {
                    if (TextUtils.isEmpty(mResult.getAdviseChargeStation().getStationName())) {
                        isReport = false;
                        takePhotoVisibility.set(View.GONE);
                        orderStatus.set("请选择目的站点");
                    } else {
                        if (!isReport) {
                            STATUS = Constant.CHARGE_RETURN_CAR_PHOTO;
                            takePhotoVisibility.set(View.VISIBLE);
                            takePhotoStatus.set("还车照片未报备");
                            orderStatus.set("还车拍照");
                        } else {
                            orderStatus.set("到达调出站点");
                        }
                    }
                }
                break;
            case 8://调出完成
                EventBus.getDefault().post(new RefreshSchedulerTaskEvent());
                ORDER_TYPE = 1;
                isStart = false;
                isReport = false;
                isShowStationBg.set(false);
                isShowSecondHalf.set(false);
                blueControlVisibllity.set(View.GONE);
                viewVisibility.set(View.VISIBLE);
                completeVisibility.set(View.GONE);
                break;
            case 9://已取消
                orderStatus.set("已取消");
                isReport = false;
                takePhotoVisibility.set(View.GONE);
                // A cancelled order changes the button background but keeps the other visibilities
                // from its previous status.
                mBinding.complete.setBackgroundResource(R.drawable.login_back);
                break;
            case 10://调度中，调入
                ORDER_TYPE = 0;
                isStart = true;
                isShowSecondHalf.set(true);
                isShowStationBg.set(true);
                blueControlVisibllity.set(View.GONE);
                viewVisibility.set(View.VISIBLE);
                takePhotoVisibility.set(View.GONE);
                orderStatus.set("开始任务");
                break;
            case 11://调度中，调出
                ORDER_TYPE = 1;
                isStart = true;
                isShowSecondHalf.set(false);
                isShowStationBg.set(true);
                blueControlVisibllity.set(View.GONE);
                viewVisibility.set(View.VISIBLE);
                takePhotoVisibility.set(View.GONE);
                orderStatus.set("开始任务");
                // Status 11 with jumpType 1 shows the warning dialog unless one is already showing.
                if (mResult.getJumpType() == 1) {
                    showMessageDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 待调入、待调出未到达目的地跳转
     */
    public void desIntent(LeaderLookUpOrderDetail mResult) {
        // Statuses with no reachable destination only show a toast; unlisted statuses do nothing.
        switch (mResult.getChargeWorkOrderStatus()) {
            case 1://待接车
                ToastUtils.showShortToast(mContext, "请先确认取车");
                break;
            case 2://已出发
                //目的站点为充电站，判断是否选择充电站点
                if (TextUtils.isEmpty(mResult.getAdviseChargeStation().getStationName())) {//跳转目的站点选择页面
                    mViewModel.startSelectActivity();
                } else {//到达站点
                    // Station type 1 is used here and for status 3.
                    startSelectSitesActivity(1);
                }
                break;
            case 3://已到达
                startSelectSitesActivity(1);
                break;
            case 4://充电完成
                ToastUtils.showShortToast(mContext, "不知道去哪里啦!");
                break;
            case 6://待接车，调出
                ToastUtils.showShortToast(mContext, "请先确认取车");
                break;
            case 7://已出发，调出
                // Mirrors the status-7 gate in setOrderStatus: with jumpType 1, station selection
                // opens only after isImgUploaded.
                if (mResult.getJumpType() == 1) {
                    if (mResult.isImgUploaded()) {
                        mViewModel.startSelectActivity();
                    } else {
                        ToastUtils.showShortToast(mContext, "请确认充电已完成");
                    }
                } else {
                    mViewModel.startSelectActivity();
                }
                break;
            case 8://调出完成
                ToastUtils.showShortToast(mContext, "不知道去哪里啦!");
                break;
            case 9://已取消
                ToastUtils.showShortToast(mContext, "不知道去哪里啦!");
                break;
            case 10://调度中，调入
                ToastUtils.showShortToast(mContext, "请先开始任务");
                break;
            case 11://调度中，调出
                ToastUtils.showShortToast(mContext, "请先开始任务");
                break;
            default:
                break;
        }
    }

    /**
     * 跳转站点页面
     *
     * @param type 站点类型
     */
    public void startSelectSitesActivity(int type) {
        Intent intent = new Intent(mContext, SelectSitesActivity.class);
        // The type travels to the new activity as the int extra stationType.
        intent.putExtra("stationType", type);
        mContext.startActivity(intent);
    }


    @Override
    public void destroy() {
        // Only the warning dialog needs closing; the observables hold no subscriptions.
        if (mWarningDialog != null && mWarningDialog.isShowing()) {
            mWarningDialog.dismiss();
        }
    }
}
