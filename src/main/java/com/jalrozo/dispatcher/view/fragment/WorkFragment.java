/*
 * Shows a grid of items bound to item_work_fragment_gv, backed by WorkViewModel. init registers
 * with EventBus, asks the view model for tasks, then builds the adapter and its
 * WorkItemAdapterViewModel presenter. The view model answers through upDatas and isDuty, and
 * isDuty is forwarded to the presenter. DispatchTaskEvent and ClearTaskEvent are passed to
 * showRedPoint and clearPoint. onDestroy releases the presenter and then unregisters from
 * EventBus.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentWorkBinding;
import com.jalrozo.dispatcher.event.ClearTaskEvent;
import com.jalrozo.dispatcher.event.DispatchTaskEvent;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.iview.WorkView;
import com.jalrozo.dispatcher.viewmodel.WorkItemAdapterViewModel;
import com.jalrozo.dispatcher.viewmodel.WorkViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkFragment extends BaseFragment<FragmentWorkBinding,WorkViewModel> implements WorkView {
    private SingleTypeAdapter<Object> mSingleTypeAdapter;
    /**
     * Created in init with the adapter and attached to it; isDuty forwards to it, and onDestroy
     * destroys it.
     */
    private WorkItemAdapterViewModel mPresenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_work;
    }

    @Override
    protected WorkViewModel getViewModel() {
        return new WorkViewModel(mBinding,this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setWorkViewModel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.workFragmentRecycle;
    }

    @Override
    public void retryLoadData() {
        mViewModel.getTask();
    }

    @Override
    public void init(android.os.Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Paired with unregister in onDestroy, so the two onEvent handlers receive events only
        // between init and destruction.
        EventBus.getDefault().register(this);
        mViewModel.getTask();
        mSingleTypeAdapter = new SingleTypeAdapter<>(getContext(), R.layout.item_work_fragment_gv);
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager manager = new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false);
        mBinding.setLayoutManager(manager);
        mBinding.setAdapter(mSingleTypeAdapter);
        mPresenter = new WorkItemAdapterViewModel(getContext(), mSingleTypeAdapter);
        mSingleTypeAdapter.setPresenter(mPresenter);
    }
    @Override
    public void showNoData() {
        // Overrides the default empty state with the no_data drawable and a "no data" message.
        mRetryManager.showEmpty(R.drawable.no_data,"没有数据");
    }

    @Override
    public void upDatas(List<Object> datas) {
        mSingleTypeAdapter.set(datas);
    }

    @Override
    public void isDuty(boolean isduty){
        mPresenter.isDutyAndLocation(isduty);
    }

    /**
     * The presenter is destroyed first, then the EventBus registration made in init is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus picks the handler by parameter type, so each event class reaches only its own
     * overload.
     */
    @Subscribe
    public void onEvent(DispatchTaskEvent mEvent){
        mViewModel.showRedPoint(mEvent);
    }
    @Subscribe
    public void onEvent(ClearTaskEvent mEvent){
        mViewModel.clearPoint(mEvent);
    }
}
