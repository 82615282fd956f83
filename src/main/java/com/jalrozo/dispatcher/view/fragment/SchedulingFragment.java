/*
 * Lists scheduling items in a RecyclerView and reloads them whenever the fragment becomes visible
 * or a RefreshSchedulingEvent is posted. The view model gets this fragment and its rows come back
 * through upDatas into the adapter; a presenter built on the view model decorates each item. init
 * registers the fragment on the EventBus, and onDestroy unregisters it and releases the presenter.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding;
import com.jalrozo.dispatcher.event.RefreshSchedulingEvent;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.iview.SchedulingFragmentView;
import com.jalrozo.dispatcher.viewmodel.SchedulingViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchedulingFragment extends BaseFragment<FragmentSchedulingBinding, SchedulingViewModel> implements SchedulingFragmentView {

    SingleTypeAdapter mAdapter;
    SchedulingViewModel.SchedulingPrsenter mSchedulingPrsenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_scheduling;
    }

    @Override
    protected SchedulingViewModel getViewModel() {
        return new SchedulingViewModel(this, mBinding);
    }

    @Override
    public View getRootView() {
        return mBinding.pullrecyclerview;
    }

    @Override
    public void retryLoadData() {
        mViewModel.loadData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        EventBus.getDefault().register(this);
        showLoading();
        mSchedulingPrsenter = new SchedulingViewModel.SchedulingPrsenter(mViewModel, getActivity());
        mAdapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_scheduling);
        mAdapter.setDecorator(mSchedulingPrsenter);
        mBinding.setLayoutmanager(new LinearLayoutManager(getActivity()));
        mBinding.setAdapter(mAdapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before init, while mViewModel is still null; that call is skipped.
        if (isVisibleToUser && mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    public void upDatas(List datas) {
        // Replaces the adapter's rows with the given list.
        mAdapter.set(datas);
    }

    /* 接受消息 刷新列表*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveEvent(RefreshSchedulingEvent mSchedulingEvent) {
        mViewModel.refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        mSchedulingPrsenter.destory();
    }
}
