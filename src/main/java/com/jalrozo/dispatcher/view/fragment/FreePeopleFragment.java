/*
 * Lists staff to choose from for a charging work order. newInstance puts the station coordinates
 * and the work order id into the arguments. The id goes to the view model, and the whole bundle
 * goes to the row presenter. Each member list is run through CommonUtils.getDistance against the
 * station point, then sortByDistance, before the adapter shows it. refresh resets the presenter's
 * selection to 0 and calls assignMemberFree(null) on the hosting PeopleSelectActivity. Hiding the
 * page closes the search keyboard, and showing it refreshes the data.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentFreePeopleBinding;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.FreePeopleView;
import com.jalrozo.dispatcher.viewmodel.FreePeoplePresenter;
import com.jalrozo.dispatcher.viewmodel.FreePeopleViewModel;

import java.util.List;

/**
 * 空闲人员
 */
public class FreePeopleFragment extends BaseFragment<FragmentFreePeopleBinding, FreePeopleViewModel>
        implements FreePeopleView {
    SingleTypeAdapter mAdapter;
    /**
     * Station point built from the arguments at the end of init; updatas measures members against
     * it.
     */
    private LatLng stationLatLng;
    private FreePeoplePresenter mPresenter;

    /**
     * These keys must match the ones read in getViewModel and init.
     */
    public static FreePeopleFragment newInstance(double latitude, double longtitue, String chargeId) {
        Bundle args = new Bundle();
        args.putDouble("vehicleBelongStationLatitude", latitude);
        args.putDouble("vehicleBelongStationLongitude", longtitue);
        args.putString("chargeWorkOrderId", chargeId);
        FreePeopleFragment fragment = new FreePeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_free_people;
    }

    @Override
    protected FreePeopleViewModel getViewModel() {
        // Falls back to an empty id when the argument is absent.
        String id = getArguments().getString("chargeWorkOrderId", "");
        return new FreePeopleViewModel(this, id, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setPre(App.pre);
    }

    @Override
    public View getRootView() {
        return mBinding.recyclerview;
    }

    @Override
    public void retryLoadData() {
        mViewModel.getFreePeople();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The loading view stays up until the first getFreePeople call returns.
        showLoading();
        mAdapter = new SingleTypeAdapter(getActivity(), R.layout.item_free_people);
        mPresenter = new FreePeoplePresenter(getActivity(), mAdapter, getArguments());
        mAdapter.setDecorator(mPresenter);
        mBinding.setLayoutmanager(new LinearLayoutManager(getActivity()));
        mBinding.setAdapter(mAdapter);
        mBinding.recyclerview.setHeaderLayout(new HeaderLayout(getActivity()));
        mViewModel.getFreePeople();
        // getDouble yields 0.0 for a missing coordinate.
        double mLatitude = getArguments().getDouble("vehicleBelongStationLatitude");
        double mLongitude = getArguments().getDouble("vehicleBelongStationLongitude");
        stationLatLng = new LatLng(mLatitude, mLongitude);
    }

    @Override
    public void showContent() {
        super.showContent();
        mBinding.freeNoData.freeNoDataRoot.setVisibility(View.GONE);
    }

    /**
     * Keeps the base content view showing and shows this fragment's own no-data layout over it;
     * showContent hides that layout again.
     */
    @Override
    public void showNoData() {
        super.showContent();
        mBinding.freeNoData.freeNoDataRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatas(List memberBeans) {
        // The list is handed to getDistance and then sorted in place, and that same list object is
        // given to the adapter.
        CommonUtils.getDistance(memberBeans, stationLatLng);
        CommonUtils.sortByDistance(memberBeans);
        mAdapter.set(memberBeans);
    }

    @Override
    public void refresh() {
        // Clears the row selection, then casts the host activity, so this fragment relies on being
        // hosted by PeopleSelectActivity.
        mPresenter.setSelectedposition(0);
        ((PeopleSelectActivity) getActivity()).assignMemberFree(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When hidden, the keyboard is closed only if the binding and search view exist. When
        // shown, data refreshes only after both the view model and the presenter are created.
        if (!isVisibleToUser) {
            if (mBinding != null && mBinding.searchview != null) {
                mBinding.searchview.closeKeyBord();
            }

        } else if (mViewModel != null && mPresenter != null) {
            mViewModel.refreshData();
        }
    }

}
