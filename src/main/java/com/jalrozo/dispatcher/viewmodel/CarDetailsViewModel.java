/*
 * Shows one vehicle's details, fetched by the id in the hosting Activity's intent, and decides
 * whether and how to open LocationActivity for it. getCarsDetail, which pull-to-refresh also runs,
 * sends the request. onSuccess stores the result in siteCar, hands it to the view and uses setData
 * to fill the dispatcher flag, the vehicle image and the door text. showDialog later reads that
 * stored siteCar, so it does nothing until a load has succeeded. destroy unsubscribes the last
 * request.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.databinding.ActivityCarDetailsBinding;
import com.jalrozo.dispatcher.model.pojo.DispatcherUser;
import com.jalrozo.dispatcher.model.pojo.RunData;
import com.jalrozo.dispatcher.model.pojo.SiteCar;
import com.jalrozo.dispatcher.model.pojo.Vehicle;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.view.activity.LocationActivity;
import com.jalrozo.dispatcher.view.iview.CarDetailsView;
import com.jalrozo.dispatcher.view.iview.IView;

public class CarDetailsViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private ActivityCarDetailsBinding mBinding;
    private CarDetailsView mView;
    private Context mContext;
    private BaseSubscribe mSubscriber;
    /**
     * Last successfully loaded car: null until the first onSuccess, and the payload handed to
     * LocationActivity.
     */
    private SiteCar siteCar;

    /**
     * Bound visibility of the dispatcher section; true by default and recomputed on each load.
     */
    public final ObservableBoolean isShowDispatcher = new ObservableBoolean(true);

    public CarDetailsViewModel(Context context, ViewDataBinding binding, IView view) {
        mContext = context;
        mBinding = (ActivityCarDetailsBinding) binding;
        mView = (CarDetailsView) view;

    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                getCarsDetail();
            }
        };
    }

    public void getCarsDetail() {
        // mContext must be an Activity for this cast, and a missing "id" extra makes the request
        // use 0.
        int id = ((Activity) mContext).getIntent().getIntExtra("id", 0);
        mSubscriber = new BaseSubscribe<>(this);
        HttpManager.getInstance().getCarsDetail(mSubscriber, id);
    }

    @Override
    public void onSuccess(Object o) {
        mView.showContent();

        // The cast assumes the response is a SiteCar; the same object goes both to the view and to
        // setData.
        siteCar = (SiteCar) o;//被获取到的车辆
        mView.bindDatas(siteCar);
        setData(siteCar);
    }

    @Override
    public void onError(Object e) {
        mView.showNetError(e);
        mBinding.ksj.onRefreshComplete();
    }

    /**
     * 设置车辆数据
     *
     * @param data
     */
    public void setData(SiteCar data) {
        // getUser must return a user here because its id is read at once. An empty id hides the
        // dispatcher section and any other id shows it.
        DispatcherUser user = data.getUser();

        //调度员信息
        if (TextUtils.isEmpty(user.getId())) {
            isShowDispatcher.set(false);
        } else {
            isShowDispatcher.set(true);
        }

        // The unknown flag is checked before the two booleans; otherwise each door/lock
        // combination maps to one label, e.g. isDoorStatus true with isLockStatus false gives the
        // door-open, lock-closed text.
        Vehicle vehicle = data.getVehicle();
        Glide.with(mContext).load(vehicle.getImgUrl()).into(mBinding.img1);

        // 典型车辆状态(doorStatus+lockStatus)
        if (vehicle.isDoorUnknown()) {
            mBinding.carDetailsCarDoor.setText("车门：未知 ");
        } else if (vehicle.isDoorStatus() && vehicle.isLockStatus()) {
            mBinding.carDetailsCarDoor.setText("车门：门开锁开 ");
        } else if (vehicle.isDoorStatus() && !vehicle.isLockStatus()) {
            mBinding.carDetailsCarDoor.setText("车门：门开锁关");
        } else if (!vehicle.isDoorStatus() && vehicle.isLockStatus()) {
            mBinding.carDetailsCarDoor.setText("车门：门关锁开");
        } else if (!vehicle.isDoorStatus() && !vehicle.isLockStatus()) {
            mBinding.carDetailsCarDoor.setText("车门：门关锁关");
        }
    }

    public void showDialog() {
        if (siteCar == null) return;
        Vehicle vehicle = null;
        RunData runData = null;
        if (siteCar != null) {
            vehicle = siteCar.getVehicle();
            runData = siteCar.getRunData();
        }

        // Both the vehicle and its run data are required. A coordinate counts as a position only
        // if its string is non-empty and parses to a non-zero number.
        if (vehicle == null || runData == null) return;
        // Online with a usable position opens the map directly; online without one only shows a
        // notice that has a cancel button.
        if (vehicle.isVehicleStatus()) {//在线状态
            if (!TextUtils.isEmpty(runData.getLongitude()) && !TextUtils.isEmpty(runData.getLatitude()) && Double.valueOf(runData.getLongitude()) != 0 && Double.valueOf(runData.getLatitude()) != 0) {
                startIntent();
            } else {
                showDialog("温馨提示", "无法获取车辆的定位信息", false, true);
            }
        } else {//未知或离线状态
            // Offline with a non-zero position, the warning gets a confirm button that still opens
            // the map; with a zero position or missing strings, no confirm button is offered.
            if (!TextUtils.isEmpty(runData.getLongitude()) && !TextUtils.isEmpty(runData.getLatitude())) {
                if (Double.valueOf(runData.getLongitude()) != 0 && Double.valueOf(runData.getLatitude()) != 0) {
                    showDialog("温馨提示", "车辆处于离线状态，定位可能不准确", true, true);
                } else {
                    showDialog("温馨提示", "车辆处于离线状态，定位可能不准确", false, true);
                }

            } else {
                showDialog("温馨提示", "车辆离线，无法获取该车的定位信息", false, true);
            }
        }
    }

    /**
     * isConfirm adds a confirm button that launches LocationActivity. isHave adds a cancel button
     * whose empty listener just lets the dialog close. Tapping outside the dialog also dismisses
     * it.
     */
    private void showDialog(String title, String message, boolean isConfirm, boolean isHave) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title).setMessage(message);
        if (isConfirm) {
            builder.setPositiveButton("确定", (dialogInterface, i) -> {
                startIntent();
            });
        }
        if (isHave) {
            builder.setNegativeButton("取消", (dialogInterface, i) -> {
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void startIntent() {
        // Sends the loaded siteCar under "car" and false under "isSelectStation", so
        // LocationActivity gets the vehicle itself rather than a station-picking mode.
        Intent intent = new Intent(mContext, LocationActivity.class);
        intent.putExtra("isSelectStation", false);
        intent.putExtra("car", siteCar);
        mContext.startActivity(intent);
    }

    @Override
    public void destroy() {
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
    }
}
