/*
 * Decorates each row of a single-choice list of available people. The row at selectedposition is
 * drawn checked, reports its user id to PeopleSelectActivity, and asks MapLoader for the travel
 * time between that person's location and the station coordinates read from the Bundle. Other rows
 * hide the time. Clicking a different row moves the selection and notifies the whole adapter,
 * which reruns decorator for the visible rows. The context passed in must be a
 * PeopleSelectActivity, because the constructor casts it.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ItemFreePeopleBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;

public class FreePeoplePresenter implements BaseViewAdapter.Decorator {
    private double mLatitude;
    private double mLongitude;
    /**
     * Starts at 0, so the first row is selected when the list is first bound.
     */
    private int selectedposition = 0;
    private Context mContext;
    private PeopleSelectActivity mActivity;
    private SingleTypeAdapter mAdapter;

    public FreePeoplePresenter(Context context, SingleTypeAdapter adapter, Bundle arguments) {
        mContext = context;
        mActivity = (PeopleSelectActivity) context;
        mAdapter = adapter;
        // Bundle.getDouble returns 0.0 when a key is absent.
        mLatitude = arguments.getDouble("vehicleBelongStationLatitude");
        mLongitude = arguments.getDouble("vehicleBelongStationLongitude");

    }

    public FreePeoplePresenter setSelectedposition(int selectedposition) {
        this.selectedposition = selectedposition;
        return this;
    }

    @Override
    public void decorator(BindingViewHolder holder, int position, int viewType) {
        final ItemFreePeopleBinding mBinding = (ItemFreePeopleBinding) holder.getBinding();
        final FreePeople mItem = mBinding.getItem();
        if (selectedposition == position) {
            mBinding.arriveTime.setVisibility(View.VISIBLE);
            mBinding.check.setSelected(true);
            mBinding.arriveTime.setText("正在计算时间...");
            // Runs on every bind of the selected row, so the activity always holds the currently
            // selected user id, and the duration is requested again.
            mActivity.assignMemberFree(mItem.getUserId());
            LatLng mLatLng1 = new LatLng(mItem.getLatitude(), mItem.getLongitude());
            LatLng mLatLng2 = new LatLng(mLatitude, mLongitude);
            MapLoader.getInstance().getDuration(mLatLng1, mLatLng2, min -> mBinding.arriveTime.setText("预计" + min + "分钟后可到达"));
        } else {
            mBinding.arriveTime.setVisibility(View.GONE);
            mBinding.check.setSelected(false);
        }
        // The current user's own row shows a self-assignment label instead of a distance, and its
        // address text is not set here.
        if (mItem.getUserId().equals(App.pre.getId())) {
            mBinding.distance.setText("指派给自己");
        } else {
            mBinding.distance.setText(CommonUtils.getDistance(new LatLng(mLatitude, mLongitude), new LatLng(mItem.getLatitude(), mItem.getLongitude())));
            // Members matched by CommonUtils.isMember get a fixed label; everyone else shows the
            // area from their inspection area map.
            mBinding.address.setText(CommonUtils.isMember(mItem.getInspectionAreaMap()) ? "我的组员" : CommonUtils.getArea(mItem.getInspectionAreaMap()));
        }
        mBinding.itemPeople.setOnClickListener(mView -> {
            // Clicking the row that is already selected does nothing, so no redraw or new duration
            // request is made.
            if (selectedposition != position) {
                selectedposition = position;
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
