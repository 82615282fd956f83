/*
 * Lists people for a charge work order, sorted by distance from the vehicle's station. newInstance
 * stores the station coordinates and the order id in the arguments; getViewModel reads the id and
 * init reads the coordinates, so the fragment must be created through newInstance. Results arrive
 * in updatas, where each row's distance to the station is worked out and the list sorted before it
 * reaches the adapter. A presenter that shares the adapter and arguments decorates the rows, and
 * refresh resets its selection and clears the member chosen in the hosting PeopleSelectActivity.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentSchedulingPeopleBinding;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.SchedulingPeopleView;
import com.jalrozo.dispatcher.viewmodel.SchedulingPeoplePesenter;
import com.jalrozo.dispatcher.viewmodel.SchedulingPeopleViewModel;

import java.util.List;

public class SchedulingPeopleFragment extends BaseFragment<FragmentSchedulingPeopleBinding, SchedulingPeopleViewModel> implements SchedulingPeopleView {

    SingleTypeAdapter mAdapter;
    SchedulingPeoplePesenter mSchedulingPeoplePesenter;
    private LatLng stationLatLng;

    /**
     * These keys must match the ones read in getViewModel and init.
     */
    public static SchedulingPeopleFragment newInstance(double lat, double lon, String chargeWorkOrderId) {
        Bundle args = new Bundle();
        args.putDouble("vehicleBelongStationLatitude", lat);
        args.putDouble("vehicleBelongStationLongitude", lon);
        args.putString("chargeWorkOrderId", chargeWorkOrderId);
        SchedulingPeopleFragment fragment = new SchedulingPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_scheduling_people;
    }

    @Override
    protected SchedulingPeopleViewModel getViewModel() {
        // A missing key gives an empty id, but getArguments() must not be null here.
        String chargeWorkOrderId = getArguments().getString("chargeWorkOrderId","");
        return new SchedulingPeopleViewModel(this,chargeWorkOrderId,mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
    }


    @Override
    public View getRootView() {
        return mBinding.recyclerview;
    }

    @Override
    public void retryLoadData() {
        mViewModel.getSchedulingPeople();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showLoading();
        mAdapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_scheduling_people);
        // The presenter gets the same adapter and the arguments bundle.
        mSchedulingPeoplePesenter = new SchedulingPeoplePesenter(getActivity(),mAdapter,getArguments());
        mAdapter.setDecorator(mSchedulingPeoplePesenter);
        mBinding.setLayoutmanager(new LinearLayoutManager(getActivity()));
        mBinding.setAdapter(mAdapter);
        // Adds the pull header to the list.
        mBinding.recyclerview.setHeaderLayout(new HeaderLayout(getActivity()));
        double mLatitude = getArguments().getDouble("vehicleBelongStationLatitude");
        double mLongitude = getArguments().getDouble("vehicleBelongStationLongitude");
        // Built once; updatas measures every row's distance from this point.
        stationLatLng = new LatLng(mLatitude, mLongitude);
    }

    @Override
    public void showContent() {
        super.showContent();
        mBinding.scheduleNoData.scheduleNoDataRoot.setVisibility(View.GONE);
    }

    /**
     * Shows the base content state and then this layout's own no-data view over it, instead of the
     * base class's no-data state.
     */
    @Override
    public void showNoData() {
        super.showContent();
        mBinding.scheduleNoData.scheduleNoDataRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatas(List mResultList) {
        // Distances are worked out first, then the same list is sorted and handed to the adapter.
        CommonUtils.getDistance(mResultList, stationLatLng);
        CommonUtils.sortByDistance(mResultList);
        mAdapter.set(mResultList);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reloads the data; becoming hidden closes the search keyboard, with null
        // checks since this can run before the view exists.
        if (isVisibleToUser) {
            if (mViewModel != null) {
                mViewModel.refreshData();
            }
        } else if(mBinding != null && mBinding.searchview != null) {
            mBinding.searchview.closeKeyBord();
        }
    }

    @Override
    public void refresh() {
        // Selection returns to position 0 and the activity is told that no member is chosen; the
        // cast requires the host to be PeopleSelectActivity.
        mSchedulingPeoplePesenter.setSelectedposition(0);
        ((PeopleSelectActivity) getActivity()).assignMemberScheduling(null);
    }
}
