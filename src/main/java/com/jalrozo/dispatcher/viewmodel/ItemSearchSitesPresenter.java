/*
 * Binds one search-result row, showing the station name joined to its distance from the app's
 * stored location. A tap stores the chosen station in preferences under the slot picked by the
 * station type, then finishes each tracked activity whose local class name contains
 * "SelectSitesActivity". It then posts the StationDetails on the default EventBus, asks the view
 * model to save the search, and finishes the hosting activity.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ItemSearchSiteBinding;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.utils.SortUtils;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemSearchSitesPresenter implements BaseViewAdapter.Decorator {

    private Context mContext;
    /**
     * Station type given to the constructor: 0 stores under SITE, 1 under CHARGE, 2 under
     * ELECTRIC. Any other value stores nothing, but the tap still closes screens, posts the event
     * and saves the search.
     */
    private int mStationType;
    private SearchSitesViewModel mViewModel;

    public ItemSearchSitesPresenter(Context context, int type, SearchSitesViewModel viewModel) {
        this.mContext = context;
        this.mStationType = type;
        this.mViewModel = viewModel;
    }

    @Override
    public void decorator(BindingViewHolder holder, int position, int viewType) {
        // The row's StationDetails is read from the binding, so the adapter must have set the item
        // on the binding before this runs.
        ItemSearchSiteBinding mBinding = (ItemSearchSiteBinding) holder.getBinding();
        StationDetails item = mBinding.getItem();
        // The distance runs from App's MLatLng to the station's latitude and longtitude, and
        // SortUtils.getDistance formats it.
        mBinding.itemOrderStation.setText(item.getStationName() + "—" + SortUtils.getDistance(App.getInstance().MLatLng, new LatLng(item.getLatitude(), item.getLongtitude())));
        mBinding.content.setOnClickListener(v -> {
            // Only the title and the station id, stored as preEndStationId, are filled in before
            // the object is saved.
            SiteAndCharge siteAndCharge = new SiteAndCharge();
            siteAndCharge.setTitle(item.getStationName());
            siteAndCharge.setPreEndStationId(item.getId());
            //站点： 0  充电桩： 1
            if (mStationType == 0) {
                PrefUtils.getInstance().setStationOrCharging(PrefUtils.SITE, siteAndCharge);
            } else if (mStationType == 1) {//对应充电
                PrefUtils.getInstance().setStationOrCharging(PrefUtils.CHARGE, siteAndCharge);
            } else if (mStationType == 2) {//对应电池
                PrefUtils.getInstance().setStationOrCharging(PrefUtils.ELECTRIC, siteAndCharge);
            }

            // Every tracked activity whose local class name contains the selection screen's name
            // is finished, so the screen behind this search closes as well.
            List<Activity> activityList = App.getInstance().activityList;
            for (Activity activity : activityList) {
                if (activity.getLocalClassName().contains("SelectSitesActivity")) {
                    activity.finish();
                }
            }
            // Subscribers to the default bus receive the chosen StationDetails.
            EventBus.getDefault().post(item);
            // Saving happens before the context is cast to Activity and finished, so the
            // constructor must be given an Activity or the click throws ClassCastException.
            mViewModel.saveSearch();
            ((Activity) mContext).finish();
        });
    }
}
