/*
 * Lists the user's sites in a pull-to-refresh recycler view. init shows loading, asks
 * MySiteViewModel to fetch sites and attach listeners, then builds the adapter with custom header
 * and footer layouts. A MySiteAdapterViewModel serves the adapter as both decorator and presenter.
 * Results come back through updatas and noMoreData. These use the adapter, decorator and layouts
 * from initRefresh, so they depend on results arriving after init finishes.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityMySiteBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.ISite;
import com.jalrozo.dispatcher.viewmodel.MySiteAdapterViewModel;
import com.jalrozo.dispatcher.viewmodel.MySiteViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

public class MySite extends BaseActivity<ActivityMySiteBinding, MySiteViewModel> implements ISite {

    /**
     * The same view as mBinding.mySiteSrf, cached in initRefresh.
     */
    PullToRefreshRecyclerView mRefreshRecyclerView;
    private SingleTypeAdapter mSiteAdapter;
    private MySiteAdapterViewModel mDecorator;
    FooterLayout mFooterLayout; //自定义底部布局
    HeaderLayout mHeaderLayout; //自定义header布局

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_site;
    }

    @Override
    public MySiteViewModel getViewModel() {
        return new MySiteViewModel(mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setTitleViewModel(new TitleViewModel().setTitle("我的站点"));
    }

    @Override
    public View getRootView() {
        return mBinding.mySiteSrf;
    }

    /**
     * 重试加载数据
     */
    @Override
    public void retryLoadData() {
        // The retry path only reloads data and reuses the adapter and listeners set up in init.
        showLoading();
        mViewModel.getMySite();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showLoading();
        mViewModel.getMySite();
        mViewModel.initListener();
        initRefresh();
    }

    /**
     * pullrefresh 初始化
     */
    private void initRefresh() {
        mRefreshRecyclerView = mBinding.mySiteSrf;
        mSiteAdapter = new SingleTypeAdapter<>(this, R.layout.my_site_item);
        mBinding.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager and adapter are handed to the binding instead of being set on the
        // view directly.
        mBinding.setAdapter(mSiteAdapter);
        mDecorator = new MySiteAdapterViewModel(this, mSiteAdapter);
        mSiteAdapter.setDecorator(mDecorator);
        // One MySiteAdapterViewModel both decorates items and takes presenter callbacks, and it
        // keeps its own copy of the list through setData.
        mSiteAdapter.setPresenter(mDecorator);
        mFooterLayout = new FooterLayout(this);
        mHeaderLayout = new HeaderLayout(this);
        mRefreshRecyclerView.setFooterLayout(mFooterLayout);
        mRefreshRecyclerView.setHeaderLayout(mHeaderLayout);
    }

    @Override
    public void updatas(List mResultList) {
        // set replaces the list rather than appending, so each result must be the whole list. The
        // decorator gets the same list so positions match.
        mSiteAdapter.set(mResultList);
        mDecorator.setData(mResultList);
        mHeaderLayout.completeSetTime(mRefreshRecyclerView);
        // Ends the pull spinner after the header time has been updated.
        mRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void noMoreData() {
        // Only the footer text changes, and the refresh state is left alone.
        mFooterLayout.completeSetText(mRefreshRecyclerView);
    }
}
