/*
 * Lists the dispatcher's work orders in a recycler with a HeaderLayout. init wires a
 * SingleTypeAdapter whose rows are decorated by an ItemTaskPresenter built on the same
 * SchedulerViewModel, then asks the view model for the list. The list arrives in upDateWorkOrder.
 * It is reloaded, with the loading view shown, on retry, on any activity result and on each
 * RefreshSchedulerTaskEvent. The floating button opens OrderClaimActivity.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding;
import com.jalrozo.dispatcher.event.RefreshSchedulerTaskEvent;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.SchedulerTaskView;
import com.jalrozo.dispatcher.viewmodel.SchedulerViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//调度任务
public class SchedulerTaskActivity extends BaseActivity<ActivitySchedulerTaskBinding, SchedulerViewModel> implements SchedulerTaskView {
    // 调度工单适配器
    private SingleTypeAdapter mAdapter;

    /**
     * Header of the task list, notified through completeSetTime after each list update.
     */
    private HeaderLayout mHeaderLayout;
    /**
     * Row decorator that shares mViewModel; destroyed in onDestroy.
     */
    private SchedulerViewModel.ItemTaskPresenter mItemTaskPresenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_scheduler_task;
    }

    @Override
    public SchedulerViewModel getViewModel() {
        return new SchedulerViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setSchedulerViewModel(mViewModel);
        mBinding.setTitleViewModel(new TitleViewModel().setTitle("调度任务"));
    }

    @Override
    public View getRootView() {
        return mBinding.taskRecycle;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.getWorkOrderList();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The adapter, presenter and header are set up before getWorkOrderList, because its result
        // is written into mAdapter and mHeaderLayout.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new SingleTypeAdapter<>(this, R.layout.item_task_layout);
        mItemTaskPresenter = new SchedulerViewModel.ItemTaskPresenter(this, mViewModel);
        mAdapter.setDecorator(mItemTaskPresenter);
        mBinding.setLayoutManager(manager);
        mBinding.setAdapter(mAdapter);
        mHeaderLayout = new HeaderLayout(this);
        mBinding.taskRecycle.setHeaderLayout(mHeaderLayout);

        showLoading();
        mViewModel.getWorkOrderList();
    }

    @Override
    public void upDateWorkOrder(List<WorkOrderBean> orderList) {
        // Replaces all rows with the new list, then passes the recycler to the header's
        // completeSetTime.
        mAdapter.set(orderList);
        mHeaderLayout.completeSetTime(mBinding.taskRecycle);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.floatImage) {
            startActivity(new Intent(this, OrderClaimActivity.class));
        }

    }

    // 返回时刷新列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for every request and result code, including cancelled results.
        super.onActivityResult(requestCode, resultCode, data);
        showLoading();
        mViewModel.getWorkOrderList();
    }

    // 刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMsg(RefreshSchedulerTaskEvent refreshSchedulerTaskEvent) {
        showLoading();
        mViewModel.getWorkOrderList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the base class teardown has run.
        mItemTaskPresenter.destroy();
    }
}
