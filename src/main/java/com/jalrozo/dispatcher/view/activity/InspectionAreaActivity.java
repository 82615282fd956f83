/*
 * Lists the work orders of an inspection area in a pull-to-refresh list that reuses the
 * waiting-appointment row layout. The view model loads the orders through chargeWorkOrderList and
 * reports back through updatas and noMoreData, which fill the adapter and stop the header or
 * footer indicator. Rows are decorated by the view model's ItemPresenter, which is built with the
 * view model's isOut value and destroyed in onDestroy.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityInspectionAreaBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.LoadDatasView;
import com.jalrozo.dispatcher.viewmodel.InspectionAreaViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

/**
 * @desc 巡检区域
 */
public class InspectionAreaActivity extends BaseActivity<ActivityInspectionAreaBinding, InspectionAreaViewModel>
        implements LoadDatasView {

    private SingleTypeAdapter mAdapter;

    private FooterLayout mFooterLayout;
    private HeaderLayout mHeaderLayout;
    private InspectionAreaViewModel.ItemPresenter mDecorator;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_inspection_area;
    }

    @Override
    public InspectionAreaViewModel getViewModel() {
        // Passes this activity both as the context and as the LoadDatasView that receives results,
        // together with mBinding.
        return new InspectionAreaViewModel(this, mBinding, this);
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.chargeWorkOrderList();
    }

    @Override
    public View getRootView() {
        return mBinding.refreshView;
    }

    @Override
    protected void setViewModel() {
        TitleViewModel titleViewModel = new TitleViewModel().setTitle("巡检区域");
        mBinding.setViewModel(mViewModel);
        mBinding.setTitleViewModel(titleViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new SingleTypeAdapter<>(this, R.layout.item_wait_appoint);
        // Reads isOut from mViewModel, so the view model must already exist. The presenter is
        // given the value read at this moment.
        mDecorator = new InspectionAreaViewModel.ItemPresenter(this, mViewModel.isOut());
        mAdapter.setDecorator(mDecorator);
        mBinding.setLayoutManager(manager);
        mBinding.setAdapter(mAdapter);

        mFooterLayout = new FooterLayout(this);
        mHeaderLayout = new HeaderLayout(this);
        mBinding.refreshView.setFooterLayout(mFooterLayout);
        mBinding.refreshView.setHeaderLayout(mHeaderLayout);
        // Loading is shown once the list and indicators are in place, and then the first request
        // starts.
        showLoading();
        mViewModel.chargeWorkOrderList();
    }

    @Override
    public void updatas(List mResultList) {
        mAdapter.set(mResultList);
        // Marks the header's refresh as complete. The footer is finished only by noMoreData.
        mHeaderLayout.completeSetTime(mBinding.refreshView);
    }

    @Override
    public void noMoreData() {
        mFooterLayout.completeSetText(mBinding.refreshView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDecorator != null) {
            mDecorator.destroy();
        }
    }
}
