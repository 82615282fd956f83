/*
 * Lists charging items in a vertical list, with rows decorated by ChargingPrsenter. init shows the
 * loading view and wires the adapter but starts no load itself. Loading is triggered by
 * refreshData each time the page becomes visible, and by loadData on retry. Results arrive through
 * upDatas and go straight to the adapter.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentChargingBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.iview.ChargingView;
import com.jalrozo.dispatcher.viewmodel.ChargingViewModel;

import java.util.List;

public class ChargingFragment extends BaseFragment<FragmentChargingBinding, ChargingViewModel> implements ChargingView {

    SingleTypeAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_charging;
    }

    @Override
    protected ChargingViewModel getViewModel() {
        return new ChargingViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.pullrecyclerview;
    }

    @Override
    public void retryLoadData() {
        // Retry uses loadData, while becoming visible uses refreshData.
        mViewModel.loadData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The loading view stays up until the view model reports a result.
        showLoading();
        mAdapter = new SingleTypeAdapter(getActivity(), R.layout.item_charging);
        mAdapter.setDecorator(new ChargingViewModel.ChargingPrsenter(getContext()));
        mBinding.setLayoutmanager(new LinearLayoutManager(getActivity()));
        mBinding.setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view model exists, hence the null check; each
        // later show triggers a refresh.
        if (isVisibleToUser && mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    @Override
    public void upDatas(List datas) {
        mAdapter.set(datas);
    }

}
