/*
 * Loads the inspection areas, then pages of stations for an area and keyword, and the vehicles of
 * a station when its group is loaded. It feeds each result into the expandable adapter or the view
 * model. Stations and vehicle lists are kept side by side, keyed by group position, and the
 * adapter's {group, child} selection is tracked. commit sends the chosen station, and the chosen
 * vehicle if any, through one of two requests depending on the order type. On success it posts an
 * event and closes the activity. destory cancels any requests still running.
 */
package com.jalrozo.dispatcher.model;

import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.event.SelectStationEvent;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.jalrozo.dispatcher.model.pojo.InspectionStation;
import com.jalrozo.dispatcher.model.pojo.StationVehicles;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.SelectStationActivity;
import com.jalrozo.dispatcher.view.adapter.InspectExpandAdapter;
import com.jalrozo.dispatcher.viewmodel.SelectStationViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择站点的数据层：巡检区域、按区域和关键字分页的站点（组）、站点下可领取的充电工单车辆（子项），
 * 提交时选择站点（选中车辆时同时领取其工单），成功后通知工单详情刷新并关闭页面
 */
public class SelectStationModel {

    private SelectStationViewModel mViewModel;
    private SelectStationActivity mActivity;
    /**
     * 0：充电调入，选择充电站；1：调出，选择目的站点
     */
    private int mOrderType;
    private InspectExpandAdapter mAdapter;
    private List<InspectionAreas> mInspectionAreas = new ArrayList<>();
    private List<InspectionStation.ResultListBean> mStations = new ArrayList<>();
    /**
     * Keyed by group position, so it must be cleared together with mStations whenever the
     * positions restart at page 1.
     */
    private HashMap<Integer, List<StationVehicles>> mVehicles = new HashMap<>();
    /**
     * 适配器的选中数组 {组, 子项}，-1 为未选
     */
    private int[] mSelect = {-1, -1};
    /**
     * Each field holds only the latest request of its kind; starting a new one replaces the
     * reference to the earlier one.
     */
    private BaseSubscribe mAreaSubscribe, mStationSubscribe, mCarSubscribe, mCommitSubscribe;

    public SelectStationModel(SelectStationViewModel viewModel, SelectStationActivity activity, String chargeWorkOrderId) {
        mViewModel = viewModel;
        mActivity = activity;
    }

    public SelectStationModel setOrderType(int orderType) {
        mOrderType = orderType;
        return this;
    }

    public void setInspectExpandAdapter(InspectExpandAdapter adapter) {
        mAdapter = adapter;
    }

    public List<InspectionAreas> getInspectionAreas() {
        return mInspectionAreas;
    }

    public void initArea() {
        mAreaSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                // Cleared and refilled in place, so the list returned by getInspectionAreas stays
                // the same object that the popup adapter can read.
                mInspectionAreas.clear();
                mInspectionAreas.addAll((List<InspectionAreas>) o);
                // The popup adapter may not exist yet; the list is still filled and is shown once
                // the adapter reads it.
                if (mViewModel.getListPopAdapter() != null) {
                    mViewModel.getListPopAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Object e) {
            }
        });
        HttpManager.getInstance().getInspectionAreas(mAreaSubscribe, mOrderType);
    }

    public void getStation(String areaNo, String stationName, String chargeWorkOrderId, int page) {
        mStationSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                mActivity.refreshComplete();
                InspectionStation station = (InspectionStation) o;
                mViewModel.setPage(station.getPage());
                mViewModel.setTotalPage(station.getTotalPages());
                // Page 1 replaces everything, and any other page appends. Clearing mVehicles here
                // keeps the cached vehicle lists aligned with the new group positions.
                if (page == 1) {
                    mStations.clear();
                    mVehicles.clear();
                }
                if (station.getResultList() != null) {
                    mStations.addAll(station.getResultList());
                }
                mAdapter.setGroupData(mStations);
                // Checked after appending, so the no-data state appears only when page 1 returned
                // nothing.
                if (mStations.isEmpty()) {
                    mActivity.showNoData();
                } else {
                    mActivity.showContent();
                }
            }

            @Override
            public void onError(Object e) {
                mActivity.refreshComplete();
                if (page == 1) {
                    mActivity.showNetError(e);
                } else {
                    // A failed load-more rolls the page back. Example: loading page 3 fails, the
                    // page is set to 2, and the next load-more asks for page 3 again.
                    mViewModel.setPage(page - 1);
                    ToastUtils.showShortToast(mActivity, "加载更多失败");
                }
            }
        });
        HttpManager.getInstance().searchStationByInspectionArea(mStationSubscribe, areaNo, stationName, chargeWorkOrderId, page);
    }

    public void loadCar(int groupPosition, long stationId) {
        mCarSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                List<StationVehicles> vehicles = (List<StationVehicles>) o;
                // Cached by group position so that commit can find the vehicle the user picks in
                // this group.
                mVehicles.put(groupPosition, vehicles);
                mAdapter.putChildList(groupPosition, vehicles);
            }

            @Override
            public void onError(Object e) {
            }
        });
        HttpManager.getInstance().vehiclesByStation(mCarSubscribe, stationId, mOrderType);
    }

    public void selectChanged(int[] select) {
        // Keeps the adapter's array by reference.
        mSelect = select;
        mViewModel.selectChanged(select);
    }

    public void resetSelected() {
        mAdapter.resetSelected();
    }

    public void expandGroup(int groupPosition) {
        mViewModel.expandGroup(groupPosition);
    }

    public void closeGroup(int groupPosition) {
        mViewModel.closeGroup(groupPosition);
    }

    public void commit(String chargeWorkOrderId, int status) {
        // Requires a group to be selected; with mSelect[0] still -1, get throws. Example: {2, -1}
        // sends the station at position 2 and no vehicle.
        long stationId = mStations.get(mSelect[0]).getId();
        // With a child selected, that group's vehicles must already be cached by loadCar. Example:
        // {2, 0} sends the first vehicle of group 2.
        String acceptableId = mSelect[1] == -1 ? null : mVehicles.get(mSelect[0]).get(mSelect[1]).getId();
        mCommitSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                // A response with any other code neither posts nor closes, and it shows no toast
                // either.
                if (((HttpResult) o).getCode() == Constant.SUCCESS_CODE) {
                    EventBus.getDefault().post(new SelectStationEvent());
                    mActivity.finish();
                }
            }

            @Override
            public void onError(Object e) {
                ToastUtils.showShortToast(mActivity, "提交失败");
            }
        });
        // Order type 0 uses the choose request, and any other type uses the pick request, which
        // also carries status.
        if (mOrderType == 0) {
            HttpManager.getInstance().chooseStationAndAcceptChargeWorkOrder(mCommitSubscribe, chargeWorkOrderId, acceptableId, stationId);
        } else {
            HttpManager.getInstance().pickStationAndAcceptChargeWorkOrder(mCommitSubscribe, chargeWorkOrderId, acceptableId, stationId, status);
        }
    }

    public void destory() {
        for (BaseSubscribe subscribe : new BaseSubscribe[]{mAreaSubscribe, mStationSubscribe, mCarSubscribe, mCommitSubscribe}) {
            // A null field means that request was never started, so it is skipped.
            if (subscribe != null) {
                subscribe.unSubscribe();
            }
        }
    }
}
