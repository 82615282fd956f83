/*
 * Hosts a station picker whose data and actions live in SelectStationViewModel: init has the view
 * model load its data, and the back and select buttons either close the screen or call the view
 * model's commit. The expandable list is the root view for the loading and retry states, and
 * refreshComplete lets callers end its pull-to-refresh animation.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySelectStationBinding;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.SelectStationViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

/**
 * 功能：选择站点
 */

public class SelectStationActivity extends BaseActivity<ActivitySelectStationBinding, SelectStationViewModel>
{
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_station;
    }

    @Override
    public SelectStationViewModel getViewModel() {
        return new SelectStationViewModel(this,mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setTitleViewModel(new TitleViewModel().setTitle("选择站点"));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mViewModel.init();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select:
                mViewModel.commit();
                break;
        }
    }

    @Override
    public View getRootView() {
        return mBinding.expandlistview;
    }

    @Override
    public void retryLoadData() {
        // Retries go through the view model's own station retry, not through init again.
        mViewModel.retryGetStation();
    }

    public void refreshComplete(){
        mBinding.expandlistview.onRefreshComplete();
    }
}
