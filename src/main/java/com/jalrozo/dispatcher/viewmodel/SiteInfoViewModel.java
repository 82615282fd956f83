/*
 * Loads one station's vehicles for the site-info screen and pushes the results into the layout
 * binding and the SiteInfoView. getCarList, which pull-to-refresh also calls, reads the "id"
 * intent extra and requests the data through HttpManager. onSuccess then binds the station
 * details, the vehicle list and a status summary grid. When a station is present,
 * changeColorAndRes styles the header by warning state and starts a location fix.
 * onLocationSuccess measures the distance to mStation, so it depends on onSuccess having stored
 * that field first, and destroy cancels the request subscriber.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySiteInfoBinding;
import com.jalrozo.dispatcher.databinding.GridItemBinding;
import com.jalrozo.dispatcher.databinding.SiteInfoListItem21Binding;
import com.jalrozo.dispatcher.databinding.SiteInfoListItem21NopaddingBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.model.pojo.Site;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.Vehicle;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.SortUtils;
import com.jalrozo.dispatcher.view.activity.CarDetailsActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.SiteInfoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SiteInfoViewModel extends BaseViewModel implements ViewModel, OnResultCallBack, LocationCallBack {
    private Context mContext;
    private ActivitySiteInfoBinding mBinding;
    private SiteInfoView mView;
    /**
     * Colours for the station name and state label, read by the layout; both start red and are
     * replaced by changeColorAndRes.
     */
    public final ObservableInt siteNameColor;
    public final ObservableInt tvStateColor;
    /**
     * Starts as GONE and becomes VISIBLE only after the first successful load, so the shared views
     * stay hidden until there is data.
     */
    public final ObservableInt commonViewVisibility;
    private BaseSubscribe mCarListSubscriber;
    /**
     * Station from the last successful response, and null before one arrives; onLocationSuccess
     * reads its coordinates.
     */
    private StationDetails mStation;
    /**
     * Grid labels built by getStus, such as "在线：3", replaced on every successful load.
     */
    private List<String> mStus = new ArrayList<>();

    public SiteInfoViewModel(Context mContext, ViewDataBinding mBinding, IView iView) {
        this.mContext = mContext;
        this.mBinding = (ActivitySiteInfoBinding) mBinding;
        this.mView = (SiteInfoView) iView;
        siteNameColor = new ObservableInt(mContext.getResources().getColor(R.color.color_e51e1e));
        tvStateColor = new ObservableInt(mContext.getResources().getColor(R.color.color_e51e1e));
        commonViewVisibility=new ObservableInt(View.GONE);
    }

    public void getCarList() {
        // Falls back to 0 when the starting Intent carries no "id" extra.
        int id = ((Activity) mContext).getIntent().getIntExtra("id", 0);
        // Each call makes a new subscriber and overwrites this field, so destroy only cancels the
        // most recent request.
        mCarListSubscriber = new BaseSubscribe<>(this);
        HttpManager.getInstance().getCars(mCarListSubscriber, id, 1);
    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        return pullToRefreshBase -> getCarList();
    }

    @Override
    public void onSuccess(Object mO) {
        Site list = (Site) mO;
        List<Vehicle> vehicles = list.getVehicles();
        mStation = list.getStation();
        mView.bindStationDetail(mStation);
        mView.upDatasRecycleView(vehicles);
        // Insertion order is kept, so the status labels reach the grid in the order getStus puts
        // them.
        Map<String, Integer> states = new LinkedHashMap<>();
        mStus = getStus(vehicles, states);
        mView.upDatasGridView(mStus);
        commonViewVisibility.set(View.VISIBLE);
        // Without a station there is no colour change, no navigation click handler and no location
        // request, so no distance is shown.
        if (mStation != null) {
            changeColorAndRes(mStation);
        }
    }

    @Override
    public void onError(Object e) {
        mView.showNetError(e);
        // Stops the pull-to-refresh spinner and re-enables the title refresh button so the user
        // can retry.
        mBinding.siteInfoList.onRefreshComplete();
        mBinding.title.titleRefresh.setClickable(true);
    }

    public void changeColorAndRes(StationDetails station) {
        // Warning state 1 is red, 2 is orange and 3 is green with the blue text background; any
        // other value leaves the current styling unchanged.
        if (station.getWarnState() == 1) {
            mBinding.include.sitInfoAlert.setImageResource(R.drawable.red);
            siteNameColor.set(mContext.getResources().getColor(R.color.color_e51e1e));
            tvStateColor.set(mContext.getResources().getColor(R.color.color_e51e1e));
            mBinding.include.tvState.setBackgroundResource(R.drawable.text_redbg);
        } else if (station.getWarnState() == 2) {
            mBinding.include.sitInfoAlert.setImageResource(R.drawable.yellow);
            siteNameColor.set(mContext.getResources().getColor(R.color.color_f78001));
            tvStateColor.set(mContext.getResources().getColor(R.color.color_f78001));
            mBinding.include.tvState.setBackgroundResource(R.drawable.text_orangebg);
        } else if (station.getWarnState() == 3) {
            mBinding.include.sitInfoAlert.setImageResource(R.drawable.green);
            siteNameColor.set(mContext.getResources().getColor(R.color.color_86d0ab));
            tvStateColor.set(mContext.getResources().getColor(R.color.color_86d0ab));
            mBinding.include.tvState.setBackgroundResource(R.drawable.text_bluebg);
        }

        // Only the first tap in each one-second window opens navigation, so a quick double tap
        // does not open it twice; this object subscribes again on every call of this method.
        RxView.clicks(mBinding.include.siteInfoSee).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            CommonUtils.OpenNavigation(mContext, station);
        });
        // This object is the callback, so the result comes back through onLocationSuccess or
        // onLocationFail.
        MapLoader.getInstance().startLocation(this);

    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        // Resets the app-wide failure counter and stores the new position in App, where other code
        // can read it.
        App.getInstance().setFaileCount(0);
        App.getInstance().setMLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        // Location stops after the first fix, so each refresh yields one distance update.
        MapLoader.getInstance().stopLocation();
        // DistanceUtil returns metres, and dividing by 1000 gives kilometres; for example, 2345 m
        // becomes 2.345 and shows as "2.3KM".
        double distance = DistanceUtil.getDistance(new LatLng(mStation.getLatitude(), mStation.getLongtitude()), App.getInstance().MLatLng) / 1000;
        // post runs the text update on the view's UI thread, whichever thread delivered the
        // location.
        mBinding.include.tvDistance.post(() -> mBinding.include.tvDistance.setText(String.format("%.1f", distance) + "KM"));
    }

    @Override
    public void onLocationFail(BDLocation location) {
        App.getInstance().goSetting();
    }

    /**
     * Binds each vehicle row in the list. When noClick is true it casts to the no-padding item
     * binding and only loads the image. Otherwise it also makes the row open CarDetailsActivity
     * with the vehicle id and station name. The flag must match the layout the adapter inflates,
     * or the cast throws ClassCastException.
     */
    public static class ItemRecyclePresenter implements BaseViewAdapter.Decorator {
        private Context mContext;
        private List<Vehicle> mVehicles = new ArrayList<>();
        private StationDetails mDetails;
        private boolean noClick;

        public ItemRecyclePresenter(Context context, List<Vehicle> vehicles, StationDetails mDetail, boolean noClick) {
            mContext = context;
            mVehicles = vehicles;
            mDetails = mDetail;
            this.noClick = noClick;
        }

        @Override
        public void decorator(BindingViewHolder bingHolder, int position, int viewType) {
            // position indexes mVehicles directly, so this list must be the same one the adapter
            // displays.
            Vehicle vehicle = mVehicles.get(position);
            if (noClick) {
                SiteInfoListItem21NopaddingBinding siteBinding= (SiteInfoListItem21NopaddingBinding) bingHolder.getBinding();
                Glide.with(mContext).load(vehicle.getImgUrl()).into(siteBinding.siteListImg);
            } else {
                SiteInfoListItem21Binding siteBinding= (SiteInfoListItem21Binding) bingHolder.getBinding();
                Glide.with(mContext).load(vehicle.getImgUrl()).into(siteBinding.siteListImg);
                siteBinding.siteListRl.setOnClickListener(mView -> {
                    Intent intent = new Intent(mContext, CarDetailsActivity.class);
                    intent.putExtra("id", vehicle.getId());
                    // mDetails must be non-null by the time a row is tapped, or this call throws.
                    intent.putExtra("stationName", mDetails.getStationName());
                    mContext.startActivity(intent);
                });
            }
        }
    }

    /**
     * Hides the divider for grid items in the last row of the four-column status grid.
     */
    public static class ItemGridPresenter implements CommonAdapter.Decorator {
        private List<String> mStus = new ArrayList<>();

        public ItemGridPresenter(List<String> stus) {
            mStus = stus;
        }

        @Override
        public void decorator(ViewDataBinding binding, int position) {
            GridItemBinding itemBind = (GridItemBinding) binding;
            setLine(itemBind.divide, position);
        }

        //设置分隔线的显示隐藏，每四项一行，最后一行的项不显示分隔线
        public void setLine(View line, int position) {
            LogTool.e("setLine------position--->" + position);
            // k counts the items in a partial last row and z counts the full rows. With 10 items,
            // z=2 and k=2, so indices 8 and 9 hide their divider because position+1 > 8. With 8
            // items, z=2 and k=0, so indices 4 to 7 hide theirs. With 3 items, z=0, so every
            // divider hides. With 0 items, no branch runs.
            int k = mStus.size() % 4;
            int z = mStus.size() / 4;
            if (z >= 1 && k != 0) {
                if (position + 1 > z * 4) {
                    line.setVisibility(View.GONE);
                }
            } else if (z >= 1 && k == 0) {
                if (position + 1 > (z - 1) * 4) {
                    line.setVisibility(View.GONE);
                }
            } else if (z == 0 && k != 0) {
                line.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds the grid labels. "在线：" and "离线：" always come first, counted from isVehicleStatus.
     * After them comes one label per status type, in insertion order, and only when its count from
     * SortUtils is above zero. The caller's map is filled as a side effect. For example, 5
     * vehicles with 3 online and 2 free give 在线：3, 离线：2 and 空闲：2.
     */
    public List<String> getStus(List<Vehicle> vehicles, Map<String, Integer> glStates) {
        List<String> glStus = new ArrayList<>();
        int TAB_ONLINE = 0;
        int TAB_OFFLINE = 0;
        for (Vehicle s : vehicles) {
            if (s.isVehicleStatus()) {
                TAB_ONLINE++;
            } else {
                TAB_OFFLINE++;
            }
        }
        //以下把所有状态的类型都列出来，但是只把大于0的状态添加到集合中去
        glStates.put("已租：", SortUtils.getIns().countNum(vehicles, Constant.alreadyTaken));
        glStates.put("空闲：", SortUtils.getIns().countNum(vehicles, Constant.free));
        glStates.put("年检：", SortUtils.getIns().countNum(vehicles, Constant.annual));
        glStates.put("保养：", SortUtils.getIns().countNum(vehicles, Constant.preserve));
        glStates.put("换电：", SortUtils.getIns().countNum(vehicles, Constant.charging));
        glStates.put("其他：", SortUtils.getIns().countNum(vehicles, Constant.rest));
        glStates.put("调度：", SortUtils.getIns().countNum(vehicles, Constant.dispatch));
        glStates.put("备用：", SortUtils.getIns().countNum(vehicles, Constant.spare));
        glStates.put("事故维修：", SortUtils.getIns().countNum(vehicles, Constant.EM));
        glStates.put("已预定：", SortUtils.getIns().countNum(vehicles, Constant.booked));
        glStates.put("故障维修：", SortUtils.getIns().countNum(vehicles, Constant.bm_YJY));

        Set<Map.Entry<String, Integer>> entries = glStates.entrySet();
        Iterator<Map.Entry<String, Integer>> iterator = entries.iterator();
        glStus.add("在线：" + TAB_ONLINE);
        glStus.add("离线：" + TAB_OFFLINE);
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            if (entry.getValue() > 0) {//如果状态的值大于0的话就把状态添加到集合中去
                glStus.add(entry.getKey() + entry.getValue());
            }
        }
        return glStus;
    }

    @Override
    public void destroy() {
        // The subscriber is null if getCarList never ran.
        if (mCarListSubscriber != null) {
            mCarListSubscriber.unSubscribe();
        }
    }
}
