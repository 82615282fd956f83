/*
 * Shows a work order's details as a time line. init builds a SingleTypeAdapter over the
 * timeline_scheduler row layout and adds a TimeLineDecoration to the list. It then calls loadData
 * on the view model, and the rows come back through upDatas. retryLoadData repeats the load with
 * the loading view shown.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySchedulingBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.TimeLineDecoration;
import com.jalrozo.dispatcher.view.iview.SchedulingActivityView;
import com.jalrozo.dispatcher.viewmodel.SchedulingDetailViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

public class SchedulingActivity extends BaseActivity<ActivitySchedulingBinding, SchedulingDetailViewModel> implements SchedulingActivityView {
    /**
     * Package-private; upDatas replaces its contents with whatever list the view model supplies.
     */
    SingleTypeAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_scheduling;
    }

    @Override
    public SchedulingDetailViewModel getViewModel() {
        return new SchedulingDetailViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setTitleviewmol(new TitleViewModel().setTitle("工单详情"));
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.linRoot;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.loadData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mAdapter = new SingleTypeAdapter<>(this, R.layout.timeline_scheduler);
        mBinding.setLayoutmanager(new LinearLayoutManager(this));
        mBinding.setAdapter(mAdapter);
        // The decoration goes on getRefreshableView(), the RecyclerView inside the refreshable
        // wrapper, not on the wrapper itself.
        mBinding.recyclerview.getRefreshableView().addItemDecoration(new TimeLineDecoration());
        showLoading();
        mViewModel.loadData();
    }

    @Override
    public void upDatas(List datas) {
        mAdapter.set(datas);
    }
}
