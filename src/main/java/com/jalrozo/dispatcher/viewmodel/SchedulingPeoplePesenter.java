/*
 * Binds each row of a selectable list of available staff and keeps track of a single selected row.
 * Every bound row shows an area label and the distance from the vehicle's station, whose
 * coordinates come from the bundle. The selected row also reports that person's id to the hosting
 * activity and asks the map loader for a travel time. That time is written back only if the row
 * still shows the same person. Tapping another row moves the selection and rebinds the whole list.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.databinding.ItemSchedulingPeopleBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;

public class SchedulingPeoplePesenter implements BaseViewAdapter.Decorator {


    private Context mContext;
    private PeopleSelectActivity mActivity;

    private SingleTypeAdapter mAdapter;
    /**
     * Index of the selected row; it starts at 0, so the first row is selected and reported before
     * any tap.
     */
    private int selectedposition=0;
    private double mLatitude;
    private double mLongitude;

    /**
     * The context must be a PeopleSelectActivity or the cast throws; missing coordinates in the
     * bundle read as 0.0.
     */
    public SchedulingPeoplePesenter(Context mContext, SingleTypeAdapter mAdapter, Bundle mArguments) {
        this.mContext = mContext;
        this.mActivity = (PeopleSelectActivity) mContext;
        this.mAdapter = mAdapter;
        mLatitude = mArguments.getDouble("vehicleBelongStationLatitude");
        mLongitude = mArguments.getDouble("vehicleBelongStationLongitude");
    }

    public void setSelectedposition(int mSelectedposition) {
        this.selectedposition = mSelectedposition;
    }

    @Override
    public void decorator(BindingViewHolder holder, int position, int viewType) {
        ItemSchedulingPeopleBinding mBinding = (ItemSchedulingPeopleBinding) holder.getBinding();
        FreePeople mItem = mBinding.getItem();
        if (selectedposition==position){
            mBinding.check.setSelected(true);
            mBinding.arriveTime.setText("正在计算时间...");
            // This runs on every bind of the selected row, not only on a tap, so the activity can
            // receive the same id several times.
            mActivity.assignMemberScheduling(mItem.getUserId());
            mBinding.arriveTime.setVisibility(View.VISIBLE);
            LatLng CArea = new LatLng(mItem.getLatitude(), mItem.getLongitude());
            LatLng cAddress = new LatLng(mLatitude,mLongitude);
            MapLoader.getInstance().getDuration(CArea, cAddress, arrivetTime -> {
                // Before the duration arrives, the holder may be recycled for another person or
                // the selection may move; this check drops such stale results.
                if (mBinding.getItem() == mItem && selectedposition == position) {
                    mBinding.arriveTime.setText("预计" + arrivetTime + "分钟后可到达");
                }
            });
        } else {
            mBinding.check.setSelected(false);
            mBinding.arriveTime.setVisibility(View.GONE);
        }
        // When CommonUtils.isMember accepts the person's area map, a fixed label replaces the area
        // text.
        mBinding.address.setText(CommonUtils.isMember(mItem.getInspectionAreaMap()) ? "我的组员" : CommonUtils.getArea(mItem.getInspectionAreaMap()));
        mBinding.distance.setText(CommonUtils.getDistance(new LatLng(mLatitude,mLongitude), new LatLng(mItem.getLatitude(), mItem.getLongitude())));
        mBinding.itemPeople.setOnClickListener(mView -> {
            if (selectedposition != position) {
                selectedposition = position;
                // A full rebind clears the check on the old row and starts the duration lookup for
                // the new one.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
