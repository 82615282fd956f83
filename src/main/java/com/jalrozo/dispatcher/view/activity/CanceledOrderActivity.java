/*
 * Shows canceled work orders in a pull-to-refresh list. init installs header and footer views,
 * gives the binding a linear layout manager and a single-layout adapter, and asks the view model
 * to load. The view model answers through upDatas and noMoreData, which fill the adapter and stop
 * the header or footer indicator. retryLoadData repeats the load behind the loading view.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityCanceledOrderBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.CanceledOrderView;
import com.jalrozo.dispatcher.viewmodel.CanceledOrderViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

public class CanceledOrderActivity extends BaseActivity<ActivityCanceledOrderBinding,
        CanceledOrderViewModel>
        implements CanceledOrderView {
    SingleTypeAdapter mAdapter;
    private HeaderLayout mHeaderLayout;
    private FooterLayout mFooterLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_canceled_order;
    }

    @Override
    public CanceledOrderViewModel getViewModel() {
        // Receives mBinding, so this only works once the binding has been created.
        return new CanceledOrderViewModel(this, mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setTitleViewmodel(new TitleViewModel().setTitle("已取消工单"));
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.pulltorecyclerview;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.loadData();
    }

    @Override
    public void upDatas(List datas) {
        // mAdapter and mHeaderLayout are created in init, so results must not arrive before init
        // has run.
        mAdapter.set(datas);
        mHeaderLayout.completeSetTime(mBinding.pulltorecyclerview);
    }

    @Override
    public void noMoreData() {
        // Only the footer is finished here, and the list contents stay as they were.
        mFooterLayout.completeSetText(mBinding.pulltorecyclerview);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showLoading();
        mHeaderLayout = new HeaderLayout(this);
        mFooterLayout = new FooterLayout(this);
        mBinding.pulltorecyclerview.setHeaderLayout(mHeaderLayout);
        mBinding.pulltorecyclerview.setFooterLayout(mFooterLayout);
        mBinding.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SingleTypeAdapter<>(this, R.layout.item_canceled_order);
        mBinding.setAdapter(mAdapter);
        mViewModel.loadData();
    }
}
