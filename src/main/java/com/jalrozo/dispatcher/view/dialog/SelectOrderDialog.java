/*
 * Builds a dispatch work order from two choices: a dispatch type (normal or battery-swap station)
 * and a preset destination station. For the START_TYPE origin it then asks the user to confirm and
 * sends a create request; otherwise it shows a cancel/submit row. initInfo needs the binding from
 * initBinding, because it builds the presenter, and the presenter's constructor reads the origin
 * mode, the vehicle or work order, and the binding. The presenter writes the selected type into
 * mSelectOrderType and App.pre and refills mSiteAndCharges, which backs up to two station
 * shortcuts. setData and the shortcut clicks then set preEndStationId, and network results return
 * through onSuccess and onError.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.DialogCreateOrderBinding;
import com.jalrozo.dispatcher.event.CarDetailFreshEvent;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.Vehicle;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.SchedulerTaskActivity;
import com.jalrozo.dispatcher.view.activity.SelectSitesActivity;
import com.jalrozo.dispatcher.view.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectOrderDialog extends BaseDialog implements OnResultCallBack {

    /**
     * -1 means no type is chosen; setNormalOrder sets 0 and setBatteryOrder sets 1. The station
     * picker and createOrder both refuse to continue while it is still -1.
     */
    private int mSelectOrderType = -1;
    private OnCompleteListener mCompleteListener;
    /**
     * Photo string taken from initInfo and passed unchanged to createWorkOrder.
     */
    public String mDataPhoto;
    /**
     * Origin code from objects[0] in initInfo; it decides whether the creation controls or the
     * cancel/submit row are shown.
     */
    private int mOriginType;
    private LoadingDialog mLoadingDialog;
    /**
     * Stored stations of the current type other than the chosen one; the two shortcut clicks
     * search it by title.
     */
    private List<Object> mSiteAndCharges = new ArrayList<>();
    private Context mContext;
    private SelectOrderPresenter mPresenter;
    private DialogCreateOrderBinding mOrderBinding;
    private Vehicle vehicle;
    private WorkOrderBean mWorkOrderBean;
    /**
     * Both subscribers are kept in fields so onDestroy can unsubscribe them.
     */
    private BaseSubscribe mCreateOrderSubscriber;
    private BaseSubscribe mCompleteSubscriber;
    /**
     * Destination station id sent with the request. -1 means none is chosen, which blocks both
     * create and complete; clicking either type button resets it.
     */
    private int preEndStationId = -1;

    public SelectOrderDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        getWindow().setWindowAnimations(R.style.DialogBottom);
        // One loading dialog is reused for every request; onSuccess and onError stop its
        // animation.
        mLoadingDialog = new LoadingDialog(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_order;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mOrderBinding = (DialogCreateOrderBinding) binding;
        // Lets the layout call back into this dialog, for example onClick.
        mOrderBinding.setDialog(this);
    }

    @Override
    public void initInfo(Object... objects) {
        // objects[0] must be the int origin code. With START_TYPE, [1] is a Vehicle and [2] the
        // photo string. With END_TYPE, [1] is a WorkOrderBean. Any other code leaves both null.
        mOriginType = (int) objects[0];
        if (mOriginType == Constant.START_TYPE) {
            vehicle = (Vehicle) objects[1];
            mDataPhoto = (String) objects[2];
        } else if (mOriginType == Constant.END_TYPE) {
            mWorkOrderBean = (WorkOrderBean) objects[1];
        }
        // The presenter is created only after the fields above are set, because its constructor's
        // init reads mOriginType, vehicle and mWorkOrderBean.
        mPresenter = new SelectOrderPresenter();
        mOrderBinding.setPresenter(mPresenter);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Handles every clickable view in the layout, matched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_normal_all: //选择普通站点
                // Clears the previous destination, so a station id of the old type cannot be sent
                // with the new type.
                preEndStationId = -1;
                mPresenter.setNormalOrder();
                break;
            case R.id.dialog_change_all: //选择换电站点
                preEndStationId = -1;
                mPresenter.setBatteryOrder();
                break;
            case R.id.dialog_station_select: //去站点选择界面
                if (mSelectOrderType == -1) {
                    ToastUtils.showShortToast(mContext, "请选择调度类型");
                    return;
                }
                Intent intent = new Intent(mContext, SelectSitesActivity.class);
                // Maps this dialog's type code to the picker's code: normal 0 stays 0 and battery
                // 1 becomes 2. For example, mSelectOrderType 1 sends stationType 2.
                intent.putExtra("stationType", mSelectOrderType == 1 ? 2 : mSelectOrderType);
                mContext.startActivity(intent);
                closeDialog();
                break;
            case R.id.dialog_station_rl1:
                // Looks for the stored station whose title equals the first shortcut's text. On a
                // match it is stored again through setStationOrCharging under the current order
                // type, its id becomes the destination, and setData shows it by name. With no
                // match nothing changes.
                for (Object object : mSiteAndCharges) {
                    SiteAndCharge stationAndCharging = (SiteAndCharge) object;
                    if (stationAndCharging.getTitle().equals(mOrderBinding.dialogOrderStation1.getText().toString())) {
                        PrefUtils.getInstance().setStationOrCharging(App.pre.getOrderType(), object);
                        preEndStationId = stationAndCharging.getPreEndStationId();
                        StationDetails stationDetails = new StationDetails();
                        stationDetails.setStationName(mOrderBinding.dialogOrderStation1.getText().toString());
                        setData(stationDetails);
                        return;
                    }
                }
                break;
            case R.id.dialog_station_rl2:
                // Same as the first shortcut, but matched against the second shortcut's text.
                for (Object object : mSiteAndCharges) {
                    SiteAndCharge stationAndCharging = (SiteAndCharge) object;
                    if (stationAndCharging.getTitle().equals(mOrderBinding.dialogOrderStation2.getText().toString())) {
                        PrefUtils.getInstance().setStationOrCharging(App.pre.getOrderType(), object);
                        preEndStationId = stationAndCharging.getPreEndStationId();
                        StationDetails stationDetails = new StationDetails();
                        stationDetails.setStationName(mOrderBinding.dialogOrderStation2.getText().toString());
                        setData(stationDetails);
                        return;
                    }
                }
                break;
            case R.id.dialog_order_create:
                createOrder(); //生成工单
                break;
            case R.id.dialog_order_cancel:
                closeDialog();
                break;
            case R.id.dialog_order_submit:
                completeOrder();
                break;
        }
    }

    /**
     * 生成工单
     */
    private void createOrder() {
        // Reads vehicle, which initInfo sets only for origin START_TYPE.
        if (TextUtils.isEmpty(vehicle.getVinCode())) {
            ToastUtils.showShortToast(mContext, "车架号不能为空");
            return;
        }
        // The checks run in a fixed order (vehicle code, destination, type), and only the first
        // failure is shown as a toast.
        if (preEndStationId == -1) {
            ToastUtils.showShortToast(mContext, "请选择一个预设的站点");
            return;
        }
        if (mSelectOrderType == -1) {
            ToastUtils.showShortToast(mContext, "请选择调度类型");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示").setMessage("是否生成调度工单");
        // The request is sent only after the user confirms. The loading dialog stays up until
        // onSuccess or onError stops its animation.
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            mLoadingDialog.show();
            LogTool.e("-----preEndStationId-1111--->" + preEndStationId);
            mCreateOrderSubscriber = new BaseSubscribe(this);
            HttpManager.getInstance().createWorkOrder(mCreateOrderSubscriber, vehicle.getVinCode(),
                    preEndStationId, mSelectOrderType, mDataPhoto);
        });
        // Cancelling only closes the prompt; no state changes.
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 完成调度
     */
    private void completeOrder() {
        // Completion needs only a destination; neither the vehicle nor the type is checked here.
        if (preEndStationId == -1) {
            ToastUtils.showShortToast(mContext, "请选择一个预设的站点");
            return;
        }
        mLoadingDialog.show();
        // A subscriber built with this dialog routes its results to onSuccess and onError.
        mCompleteSubscriber = new BaseSubscribe(this);
    }

    @Override
    public void onSuccess(Object o) {
        // The animation stops first, whatever code the response carries.
        mLoadingDialog.stopAnim();
        HttpResult httpResult = (HttpResult) o;
        // The payload type chooses the branch: a WorkOrderBean payload is treated as a completion
        // result, and any other payload as a creation result.
        if (httpResult.getData() instanceof WorkOrderBean) {
            if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                // On a successful completion it uploads the location, shows a toast, passes the
                // returned order to the listener if one is set, and closes.
                HttpManager.getInstance().upLoadLocation();
                ToastUtils.showShortToast(mContext, "调度完成");
                WorkOrderBean workOrderBean = (WorkOrderBean) httpResult.getData();
                if (mCompleteListener != null)
                    mCompleteListener.onComplete(workOrderBean);
                closeDialog();
            }
        } else {
            // The refresh event is posted for every creation response, before the code is checked.
            EventBus.getDefault().post(new CarDetailFreshEvent());
            if (httpResult.getCode() == Constant.SUCCESS_CODE) { //创建成功
                mContext.startActivity(new Intent(mContext, SchedulerTaskActivity.class));
                closeDialog();
            } else if (httpResult.getCode() == Constant.BEING_WORK_ORDER) {
                mContext.startActivity(new Intent(mContext, SchedulerTaskActivity.class));
                closeDialog();
            }
        }
    }

    @Override
    public void onError(Object o) {
        // Any failed request only shows a generic toast; the dialog and its selections stay as
        // they were.
        mLoadingDialog.stopAnim();
        ToastUtils.showShortToast(mContext, "请求失败");
    }

    /**
     * 设置选中的站点
     */
    public void setData(StationDetails stationDetails) {

        // For START_TYPE the type is applied again from the stored order type first. The type
        // setters clear the station name and refill the shortcuts, which the lines below then
        // overwrite with the chosen station.
        if (mOriginType == Constant.START_TYPE) {
            if (App.pre.getOrderType().equals(PrefUtils.SITE)) { //设置普通站点
                mPresenter.setNormalOrder();
            } else if (App.pre.getOrderType().equals(PrefUtils.ELECTRIC)) { //设置换电站点
                mPresenter.setBatteryOrder();
            }
        }
        // Emptied so the loop below rebuilds the shortcuts without the chosen station.
        mSiteAndCharges.clear();

        // Sets the size to 30sp converted to pixels for the current display, so it scales with
        // density and the user's font scale.
        mOrderBinding.dialogStationName.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                30f, mContext.getResources().getDisplayMetrics()));
        mOrderBinding.dialogStationName.setText(stationDetails.getStationName());
        String orderType = App.pre.getOrderType();
        // Reads the stations stored under the current order type, the same key the shortcut clicks
        // save under.
        List<Object> objects = PrefUtils.getInstance().getStationOrCharging(orderType);
        // The entry matching the chosen name supplies preEndStationId, and all others become
        // shortcuts. If nothing matches, preEndStationId keeps the value it had before the loop.
        for (Object o : objects) {
            String s = ((SiteAndCharge) o).getTitle();
            if (!s.equals(stationDetails.getStationName())) {
                mSiteAndCharges.add((SiteAndCharge) o);
            } else {
                preEndStationId = ((SiteAndCharge) o).getPreEndStationId();
            }
        }
        // Only the first two remaining entries become visible shortcuts.
        mPresenter.setVisibility(mSiteAndCharges);

    }


    /**
     * Holds the shortcut visibility as observables the layout binds to, and applies each type
     * choice to the dialog's fields and views.
     */
    public class SelectOrderPresenter {
        /**
         * Both shortcuts start hidden until setVisibility receives entries.
         */
        public final ObservableInt mStationVisibility1 = new ObservableInt(View.GONE);
        public final ObservableInt mStationVisibility2 = new ObservableInt(View.GONE);

        public SelectOrderPresenter() {
            init();
        }

        /**
         * For START_TYPE the type comes from the stored order type and defaults to normal. A
         * vehicle with energy supply type 1 hides the battery option and is forced to normal.
         */
        private void init() {
            if (mOriginType == Constant.START_TYPE) {
                if (App.pre.getOrderType().equals(PrefUtils.SITE)) { //设置普通站点
                    setNormalOrder();
                } else if (App.pre.getOrderType().equals(PrefUtils.ELECTRIC)) { //设置换电站点
                    setBatteryOrder();
                } else {
                    setNormalOrder();
                }
                if (vehicle.getEnergySupplyType() == 1) {
                    mOrderBinding.dialogChangeAll.setVisibility(View.GONE);
                    setNormalOrder();
                }
            }
            // For END_TYPE the type comes from the work order: 0 is normal, 2 is battery, and any
            // other value selects nothing, leaving the type at -1. The creation controls are
            // swapped for the cancel/submit row.
            if (mOriginType == Constant.END_TYPE) {
                if (mWorkOrderBean.getOrderType() == 0) { //设置普通站点
                    setNormalOrder();
                } else if (mWorkOrderBean.getOrderType() == 2) { //设置换电站点
                    setBatteryOrder();
                }
                mOrderBinding.ll.setVisibility(View.GONE);
                mOrderBinding.dialogOrderCreate.setVisibility(View.GONE);
                mOrderBinding.dialogCancelSubmit.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 设置普通站点工单
         */
        private void setNormalOrder() {
            // Sets the dialog's type and the stored order type together, so setData and the
            // shortcut clicks, which read App.pre, see the same type.
            mSelectOrderType = 0; //普通站点
            App.pre.setoOrderType(PrefUtils.SITE);
            selectTrue(mOrderBinding.dialogNormalAll);
            selectFalse(mOrderBinding.dialogChangeAll);
            mOrderBinding.dialogSelectStation.setText("请选择站点");
            // Clears any station shown for the previous type and restores the prompt hint.
            mOrderBinding.dialogStationName.setText("");
            mOrderBinding.dialogStationName.setHint("点击选择站点");
            mOrderBinding.dialogOrderType.setText(mOrderBinding.dialogOrderNormal.getText().toString());
            // Refills the shortcuts from every stored normal station. A null result from storage
            // is replaced with an empty list, so setVisibility always gets a list.
            mSiteAndCharges.clear();
            List<Object> objects = PrefUtils.getInstance().getStationOrCharging(PrefUtils.SITE);
            if (objects == null) {
                objects = new ArrayList<>();
            } else {
                for (Object object : objects) {
                    mSiteAndCharges.add((SiteAndCharge) object);
                }
            }
            setVisibility(objects);
        }

        /**
         * 设置换电站点工单
         */
        private void setBatteryOrder() {
            // Works like setNormalOrder, but for battery-swap stations: type code 1 under the
            // ELECTRIC key.
            mSelectOrderType = 1; //换电站点
            App.pre.setoOrderType(PrefUtils.ELECTRIC);
            selectTrue(mOrderBinding.dialogChangeAll);
            selectFalse(mOrderBinding.dialogNormalAll);
            mOrderBinding.dialogSelectStation.setText("请选择充电站点");
            mOrderBinding.dialogStationName.setText("");
            mOrderBinding.dialogStationName.setHint("点击选择充电站");
            mOrderBinding.dialogOrderType.setText(mOrderBinding.dialogOrderChange.getText().toString());
            mSiteAndCharges.clear();
            List<Object> objects = PrefUtils.getInstance().getStationOrCharging(PrefUtils.ELECTRIC);
            if (objects == null) {
                objects = new ArrayList<>();
            } else {
                for (Object object : objects) {
                    mSiteAndCharges.add((SiteAndCharge) object);
                }
            }
            setVisibility(objects);
        }

        /**
         * 设置站点选择的是否可视
         */
        public void setVisibility(List<Object> objects) {
            // No entries hides both shortcuts, one shows only the first, and two or more show the
            // first two titles. For example, with three stations the rows show entries 0 and 1 and
            // the third is not shown.
            if (objects.size() < 1) {
                mStationVisibility1.set(View.GONE);
                mStationVisibility2.set(View.GONE);
            } else if (objects.size() < 2 && objects.size() >= 1) {
                mStationVisibility1.set(View.VISIBLE);
                mStationVisibility2.set(View.GONE);
                SiteAndCharge sitAndCharge = (SiteAndCharge) objects.get(0);
                mOrderBinding.dialogOrderStation1.setText(sitAndCharge.getTitle());
            } else {
                mStationVisibility1.set(View.VISIBLE);
                mStationVisibility2.set(View.VISIBLE);
                mOrderBinding.dialogOrderStation1.setText(((SiteAndCharge) objects.get(0)).getTitle());
                mOrderBinding.dialogOrderStation2.setText(((SiteAndCharge) objects.get(1)).getTitle());
            }
        }

        /**
         * Selects both of the first two children of a type button, such as its icon and label. The
         * group must have at least two children.
         */
        public void selectTrue(ViewGroup v) {
            v.getChildAt(0).setSelected(true);
            v.getChildAt(1).setSelected(true);
        }

        /**
         * Clears the selection on the same two children that selectTrue marks.
         */
        public void selectFalse(ViewGroup v) {
            v.getChildAt(0).setSelected(false);
            v.getChildAt(1).setSelected(false);
        }
    }

    /**
     * Unsubscribes each request subscriber created so far and stops the loading animation if it is
     * still showing.
     */
    public void onDestroy() {
        if (mCreateOrderSubscriber != null) {
            mCreateOrderSubscriber.unSubscribe();
        }
        if (mCompleteSubscriber != null) {
            mCompleteSubscriber.unSubscribe();
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.stopAnim();
        }
    }

    /**
     * Called with the returned work order after a completion succeeds with SUCCESS_CODE.
     */
    public interface OnCompleteListener {
        void onComplete(WorkOrderBean order);
    }

    /**
     * Optional; onSuccess checks for null before calling it.
     */
    public void setCompleteListener(OnCompleteListener completeListener) {
        mCompleteListener = completeListener;
    }

}
