/*
 * Backs a screen that lists stations for one area: it fetches the areas for the stored city, then
 * fetches stations page by page and hands the growing list to the SelectSitesView. Both requests
 * report to onSuccess and onError, which tell the results apart by type: a SitsBean is a station
 * page and anything else is treated as the area list. mPage, mCurrentPage and mTotalPage
 * coordinate paging between the pull-up listener and those callbacks, and mDetailsList collects
 * pages until a first-page result clears it. Tapping a station row in ItemRightPresenter stores it
 * in preferences, posts it on the EventBus and closes the Activity.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.baidu.mapapi.model.LatLng;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ActivitySelectSitesBinding;
import com.jalrozo.dispatcher.databinding.ItemStationNameBinding;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.model.pojo.SitsBean;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.utils.SortUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.SelectSitesView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSitesViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private ActivitySelectSitesBinding mBinding;
    private Context mContext;
    private SelectSitesView mView;
    private BaseSubscribe mAreaSubscriber;
    private BaseSubscribe mStationSubscriber;
    /**
     * Stays -1 until an area list arrives; onSuccess then sets it to the first area's id.
     */
    private int AreaId = -1;
    /**
     * Page most recently requested; a result that arrives while this is 1 replaces the list
     * instead of appending to it.
     */
    public int mPage = 1;
    /**
     * Page number and page count as reported by the last SitsBean; the pull-up listener compares
     * them to decide whether more pages exist.
     */
    private int mCurrentPage;
    private int mTotalPage;
    private List<StationDetails> mDetailsList = new ArrayList<>();
    /**
     * Read from the "stationType" Intent extra, -1 when absent, and sent as the useType of every
     * station request.
     */
    private final int mStationType;

    public SelectSitesViewModel(Context context, ViewDataBinding dataBinding, IView view) {
        this.mContext = context;
        this.mBinding = (ActivitySelectSitesBinding) dataBinding;
        this.mView = (SelectSitesView) view;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Intent intent = ((Activity) mContext).getIntent();
        mStationType = intent.getIntExtra("stationType", -1);
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        return refreshView -> {
            // The counter advances before the last-page check, so after page 3 of 3 has arrived
            // (mCurrentPage == mTotalPage == 3) no request is made and the footer shows its
            // completion text, posted to run on the list's message queue.
            mPage++;
            if (mCurrentPage == mTotalPage) {
                mBinding.selectStationName.post(() -> mView.getFooterView().completeSetText(mBinding.selectStationName));
            } else {
                // Ids go out as strings, so an unset area is sent as "-1".
                getStations(AreaId + "", mStationType + "", mPage);
            }
        };
    }

    public void getAreas() {
        mAreaSubscriber = new BaseSubscribe<List<Area>>(this);
        HttpManager.getInstance().getArea(mAreaSubscriber, App.pre.getCityId());
    }

    public void getStations(String areaId, String useType, int page) {
        // Each call replaces the held subscriber, so destroy only unsubscribes the most recent
        // station request.
        mStationSubscriber = new BaseSubscribe<SitsBean>(this);
        HttpManager.getInstance().getSortStations(mStationSubscriber, App.pre.getCityId(), App.pre.getId(), areaId, null, useType, null, page);
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof SitsBean) {
            SitsBean sitsBean = (SitsBean) o;
            mCurrentPage = sitsBean.getPage();
            mTotalPage = sitsBean.getTotalPages();
            // A first-page result, whether from the initial load or a refetch, empties the old
            // rows and scrolls to the top.
            if (mPage == 1) {
                mDetailsList.clear();
                mBinding.selectStationName.getRefreshableView().smoothScrollToPosition(0);
            }
            if (sitsBean.getResultList() != null) {
                mDetailsList.addAll(sitsBean.getResultList());
            }
            // Emptiness is judged on the accumulated list, so an empty later page still shows
            // content.
            if (mDetailsList.size() == 0) {
                mView.showNoData();
            } else {
                mView.showContent();
            }
            // The same list instance is passed on every update.
            mView.updateRightSites(mDetailsList);
            // Ends the pull-to-refresh indicator for both first and later pages.
            mBinding.selectStationName.onRefreshComplete();

        } else {
            // Unchecked cast: any result that is not a SitsBean is assumed to be the List<Area>
            // from getAreas.
            List<Area> areas = (List<Area>) o;
            if (areas.size() == 0) {
                mView.showNoData();
            } else {
                mView.showContent();
                // The first area becomes the default AreaId; this method does not itself request
                // stations for it.
                AreaId = areas.get(0).getId();
                mView.updateAreas(areas);
            }
        }
    }


    @Override
    public void onError(Object e) {
        // A first-page failure replaces the screen with the network error view; a later page only
        // shows a "load more failed" toast and steps mPage back, so failing on page 3 leaves mPage
        // at 2 and the next pull requests page 3 again.
        if (mPage == 1) {
            mView.showNetError(e);
        } else {
            ToastUtils.showShortToast(mContext, "加载更多失败！");
            if (mPage > 1) {
                mPage--;
            }
            mBinding.selectStationName.onRefreshComplete();
        }
    }

    @Override
    public void destroy() {
        if (mAreaSubscriber != null) {
            mAreaSubscriber.unSubscribe();
        }
        if (mStationSubscriber != null) {
            mStationSubscriber.unSubscribe();
        }
    }

    /**
     * Decorates each station row and handles the tap that picks a station.
     */
    public static class ItemRightPresenter implements BaseViewAdapter.Decorator {
        private Context mContext;
        private int mStationType;

        public ItemRightPresenter(Context context, int stationType) {
            mContext = context;
            mStationType = stationType;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            ItemStationNameBinding nameBinding = (ItemStationNameBinding) holder.getBinding();
            StationDetails item = nameBinding.getItem();
            // The row text is the station name, a dash, then the distance that SortUtils computes
            // from App's MLatLng to the station's latitude and longitude.
            nameBinding.itemOrderStation.setText(item.getStationName()
                    + "—" + SortUtils.getDistance(App.getInstance().MLatLng, new LatLng(item.getLatitude(), item.getLongtitude())));
            nameBinding.content.setOnClickListener(view -> {
                SiteAndCharge siteAndCharge = new SiteAndCharge();
                siteAndCharge.setTitle(item.getStationName());
                siteAndCharge.setPreEndStationId(item.getId());
                // Type 0 stores under SITE, 1 under CHARGE and 2 under ELECTRIC; any other value
                // stores nothing, but the item is still posted and the Activity still finishes.
                if (mStationType == 0) {
                    PrefUtils.getInstance().setStationOrCharging(PrefUtils.SITE, siteAndCharge);
                } else if (mStationType == 1) {
                    PrefUtils.getInstance().setStationOrCharging(PrefUtils.CHARGE, siteAndCharge);
                } else if (mStationType == 2) {
                    PrefUtils.getInstance().setStationOrCharging(PrefUtils.ELECTRIC, siteAndCharge);
                }
                // The StationDetails object itself is the event that subscribers receive.
                EventBus.getDefault().post(item);
                ((Activity) mContext).finish();
            });
        }
    }
}
