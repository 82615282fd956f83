/*
 * Handles clicks on the work tiles and runs the on-duty/off-duty cycle, with periodic location
 * updates while on duty. onItemClick routes on the tile index: it opens screens, clears
 * new-message flags, or stores the duty tile and shows a confirmation dialog. That dialog's
 * confirm button calls rotasAdd or rotasRemove, with a progress dialog shown until the callback
 * arrives. On a success code, onSuccess flips the stored tile and calls isDutyAndLocation, which
 * starts or stops an RxJava interval. Each tick of that interval asks MapLoader for one location
 * fix while isduty is set. onLocationSuccess saves the coordinates in App, uploads them and stops
 * the locator until the next tick.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.model.pojo.Duty;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.DataStatisticsActivity;
import com.jalrozo.dispatcher.view.activity.DutyTableActivity;
import com.jalrozo.dispatcher.view.activity.SchedulerTaskActivity;
import com.jalrozo.dispatcher.view.activity.carwash.CarWashActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WorkItemAdapterViewModel implements BaseViewAdapter.Presenter, ViewModel, CommonDialog.OnFetchViewListener, View.OnClickListener, OnResultCallBack, LocationCallBack {
    private Context mContext;
    private SingleTypeAdapter singleTypeAdapter;
    private Duty mDuty;
    private CommonDialog mDialog;
    private BaseSubscribe mStartSubscriber;
    private BaseSubscribe mFinishSubscriber;
    private TextView mMessageDialog;
    //OBSERVER
    private Disposable mDisposable;
    /**
     * Built once as interval(0, checkTime seconds), so it emits at once and then every 60 seconds
     * on RxJava's default computation scheduler.
     */
    Observable<Long> mObservable;
    private Observer<Long> mObserver;

    /**
     * Values compared against Duty.getIndexItem in onItemClick to pick the action.
     */
    public final int ROTAS = 0;
    private final int DUTY = 1;
    private final int DISPATCHER = 2;
    private final int DIS_MANAGER = 3;
    private final int CLEAN = 4;
    private final int REPORT = 5;
    private final int DEVELOPING = 6;

    private ProgressDialog dialogForDuty;
    /**
     * Only stored and exposed through the getter and the chaining setter below.
     */
    private int upLoadLocationDistance = 100;
    /**
     * Seconds between location requests; it is read only when the observable is first created.
     */
    private int checkTime = 60;
    /**
     * Shared by the ROTAS tile gate and every interval tick; set only through isDutyAndLocation.
     */
    private boolean isduty = false;


    public WorkItemAdapterViewModel(Context context, SingleTypeAdapter adapter) {
        mContext = context;
        singleTypeAdapter = adapter;
    }

    /**
     * Builds the observer and observable once, and subscribes only when no live subscription
     * exists, so repeated calls never run two timers in parallel.
     */
    private void startInterval() {
        if (mObserver == null) {
            mObserver = new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                    LogTool.d("BDlocation", "onSubscribe");
                }

                @Override
                public void onNext(Long value) {
                    LogTool.d("BDlocation", "onNext");
                    // Ticks that arrive while off duty request nothing.
                    if (isduty) {
                        LogTool.d("BDlocation", "start");
                        MapLoader.getInstance().startLocation(WorkItemAdapterViewModel.this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogTool.d("BDlocation", e.getMessage());
                }

                @Override
                public void onComplete() {
                    LogTool.d("BDlocation", "onComplete");
                }
            };
        }

        if (mObservable == null) {
            mObservable = Observable.interval(0, checkTime, TimeUnit.SECONDS);
        }
        // The first start, or a restart after stopInterval, creates a new subscription whose first
        // tick fires immediately.
        if (mDisposable == null || (mDisposable != null && mDisposable.isDisposed())) {
            mObservable.subscribe(mObserver);
        }
    }

    private void stopInterval() {
        // Disposal stops the timer; the disposed handle is kept so that startInterval knows it may
        // resubscribe.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        LogTool.d("BDlocation", "stopInterval");
    }

    public void onItemClick(Duty item) {
        // Only the duty tile is stored. The duty dialog callbacks later read mDuty and expect the
        // duty item.
        switch (item.getIndexItem()) {
            case ROTAS:
                // The rota screen opens only while on duty.
                if (!isduty) {
                    ToastUtils.showShortToast(mContext, "请开始值班");
                } else {
                    mContext.startActivity(new Intent(mContext, DutyTableActivity.class));
                }
                break;
            case DUTY:
                mDuty = item;
                showDialog();
                break;
            case CLEAN:
                mContext.startActivity(new Intent(mContext, CarWashActivity.class));
                break;
            case DISPATCHER:
                // Clears the stored new-task flag and the tile's badge, then redraws the grid.
                App.pre.putNewTask(false);
                item.setNewmsg(false);
                mContext.startActivity(new Intent(mContext, SchedulerTaskActivity.class));
                singleTypeAdapter.notifyDataSetChanged();
                break;
            case DEVELOPING:
                ToastUtils.showShortToast(mContext,"此功能暂未开通,敬请期待...");
                break;
            case DIS_MANAGER:
                App.pre.putNewWaitingAssign(false);
                item.setNewmsg(false);
                mContext.startActivity(new Intent(mContext, item.getaClass()));
                singleTypeAdapter.notifyDataSetChanged();
                break;
            case REPORT:
                Intent report = new Intent(mContext, DataStatisticsActivity.class);
                mContext.startActivity(report);
                break;
        }
    }

    /**
     * A new dialog is built on each call; this object supplies its content through getContentView
     * and its button clicks through onClick.
     */
    public void showDialog() {
        mDialog = CommonDialog.builder()
                .setLayoutResource(R.layout.common_dialog)
                .isWrap(true)
                .setCanceledOnTouchOutside(false)
                .setContext(mContext)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(this)
                .build();
        mDialog.show();
    }

    @Override
    public void getContentView(View contentView) {
        mMessageDialog = (TextView)contentView.findViewById(R.id.message_dialog);
        // mDuty was stored by onItemClick; isOff true means the dialog offers to start duty.
        if (mDuty.isOff())
            mMessageDialog.setText("是否开始值班");
        else
            mMessageDialog.setText("是否结束值班");
        contentView.findViewById(R.id.cancel_dialog).setOnClickListener(this);
        contentView.findViewById(R.id.confirm_dialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_dialog:
                mDialog.dismiss();
                break;
            case R.id.confirm_dialog:
                // The progress dialog is created once and reused by later confirmations.
                if (dialogForDuty == null) {
                    dialogForDuty = new ProgressDialog(mContext);
                    dialogForDuty.setCanceledOnTouchOutside(false);
                    dialogForDuty.setMessage("正在请求中...");
                }
                // The request is chosen by the current state; the state itself changes only in
                // onSuccess, after the server accepts it.
                if (mDuty.isOff())
                    startWork();
                else
                    finishWork();
                // Shown after the request is sent; onSuccess or onError dismisses it.
                dialogForDuty.show();
                mDialog.dismiss();
                break;
        }
    }

    public void startWork() {
        // Each request gets a new subscriber, so destroy cancels only the most recent start and
        // finish requests.
        mStartSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().rotasAdd(mStartSubscriber, App.pre.getId());
    }

    public void finishWork() {
        mFinishSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().rotasRemove(mFinishSubscriber, App.pre.getId());
    }

    @Override
    public void onSuccess(Object o) {
        // Dismissed before the result is checked, so any response ends the waiting state.
        dialogForDuty.dismiss();
        if (o instanceof HttpResult) {
            HttpResult result = (HttpResult) o;
            // Only SUCCESS_CODE counts as success. isOff is read before it is flipped, so it tells
            // which action succeeded.
            if (result.getCode() == Constant.SUCCESS_CODE) {
                if (mDuty.isOff()) {
                    ToastUtils.showShortToast(mContext, "上班打卡成功");
                    mDuty.setOff(false);
                    mDuty.setDutyName("结束值班");
                    // Going on duty starts the timer, whose first location request fires at once.
                    isDutyAndLocation(true);
                    mDuty.setDutyImg(R.drawable.work_off_off);
                } else {
                    ToastUtils.showShortToast(mContext, "下班打卡成功");
                    mDuty.setOff(true);
                    isDutyAndLocation(false);
                    mDuty.setDutyName("开始值班");
                    mDuty.setDutyImg(R.drawable.work_on);
                }
                // Redraws the tile with its new name and image.
                singleTypeAdapter.notifyDataSetChanged();
            } else {
                if (mDuty.isOff())
                    ToastUtils.showShortToast(mContext, "上班打卡失败，请稍后再试...");
                else
                    ToastUtils.showShortToast(mContext, "下班打卡失败，请稍后再试...");
                dialogForDuty.dismiss();
            }
        }
    }

    /**
     * The flag is set before the timer starts, so the immediate first tick already sees on duty.
     */
    public void isDutyAndLocation(boolean isduty) {
        this.isduty = isduty;
        if (isduty) {
            startInterval();
        } else
            stopInterval();
    }

    @Override
    public void onError(Object e) {
        // The duty state is unchanged on error, so isOff still tells which action failed.
        if (mDuty.isOff())
            ToastUtils.showShortToast(mContext, "上班打卡失败，请稍后再试...");
        else
            ToastUtils.showShortToast(mContext, "下班打卡失败，请稍后再试...");
        dialogForDuty.dismiss();
    }

    @Override
    public void destroy() {
        if (mStartSubscriber != null)
            mStartSubscriber.unSubscribe();
        if (mFinishSubscriber != null)
            mFinishSubscriber.unSubscribe();
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
        if (dialogForDuty != null && dialogForDuty.isShowing())
            dialogForDuty.dismiss();
        // Stops the timer, so no location requests follow teardown.
        stopInterval();
    }


    @Override
    public void onLocationSuccess(BDLocation location) {
        // Each successful fix resets App's failure count, stores the coordinates and uploads them,
        // then stops the locator, giving one fix per tick.
        App.getInstance().setFaileCount(0);
        LatLng mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        App.getInstance().setMLatLng(mLatLng);
        LogTool.d("BDlocation", "locationsuccess");
        LogTool.d("BDlocation", App.getInstance().MLatLng.toString());
        HttpManager.getInstance().upLoadLocation();
        MapLoader.getInstance().stopLocation();
    }

    @Override
    public void onLocationFail(BDLocation bdLocation) {
        LogTool.d("BDlocation", "failed");
        // A failed fix also stops the locator; the timer keeps running, so while on duty the next
        // tick tries again.
        App.getInstance().goSetting();
        MapLoader.getInstance().stopLocation();
        dialogForDuty.dismiss();
        ToastUtils.showShortToast(mContext,"定位失败...");
    }

    public int getUpLoadLocationDistance() {
        return upLoadLocationDistance;
    }

    /**
     * Returns this so calls can be chained.
     */
    public WorkItemAdapterViewModel setUpLoadLocationDistance(int upLoadLocationDistance) {
        this.upLoadLocationDistance = upLoadLocationDistance;
        return this;
    }
}
