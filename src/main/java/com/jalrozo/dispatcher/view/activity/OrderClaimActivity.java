/*
 * Work order claim screen. It sets the title, binds OrderClaimViewModel, and in init asks the view
 * model to build its view pager and tabs.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityOrderClaimBinding;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.OrderClaimViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

/**
 * 工单认领状态
 */

public class OrderClaimActivity extends BaseActivity<ActivityOrderClaimBinding, OrderClaimViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_claim;
    }

    @Override
    public OrderClaimViewModel getViewModel() {
        // The view model takes the binding first and the activity second.
        return new OrderClaimViewModel(mBinding, this);
    }

    @Override
    protected void setViewModel() {
        TitleViewModel mTitleViewModel = new TitleViewModel().setTitle("工单认领");
        mBinding.setTitleViewModel(mTitleViewModel);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs after super.init, so the pager and tabs are built once the base setup is done.
        mViewModel.setViewPagerAndTab();
    }
}
