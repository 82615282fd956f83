/*
 * Shows a two-pane picker with areas on the left and, on the right, the stations of the chosen
 * area, filtered by the station type passed in the launching intent. init reads that type, builds
 * both lists and asks the view model for areas. updateAreas fills the left list and at once
 * requests stations for the view model's current area id and page, while updateSites restarts at
 * page 1 for a newly picked area. The view model reports back through the SelectSitesView methods
 * and drives the right list's footer obtained from getFooterView.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySelectSitesBinding;
import com.jalrozo.dispatcher.loadingmanager.LoadingAndRetryManager;
import com.jalrozo.dispatcher.loadingmanager.OnLoadingAndRetryListener;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.iview.SelectSitesView;
import com.jalrozo.dispatcher.viewmodel.LeftAreaPresenter;
import com.jalrozo.dispatcher.viewmodel.SelectSitesViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

/**
 * 功能：选择站点
 */

public class SelectSitesActivity extends BaseActivity<ActivitySelectSitesBinding, SelectSitesViewModel> implements SelectSitesView{
    private SingleTypeAdapter mLeftAdapter;
    private SingleTypeAdapter mRightAdapter;
    private LinearLayoutManager mManager;
    private PullToRefreshRecyclerView mSelectStationName;
    private LinearLayoutManager mStationNameManager;
    /**
     * Station type from the "stationType" extra, -1 when the extra is absent; it goes as text into
     * every station request and on to the search screen.
     */
    private int mStationType;
    /**
     * Becomes true on the first updateAreas call, so the station list's retry manager is built
     * only once.
     */
    private boolean isFirst=false;
    private FooterLayout mFooterLayout;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_sites;
    }

    @Override
    public SelectSitesViewModel getViewModel() {
        // This activity is passed twice, as the context and as the SelectSitesView that receives
        // the loaded areas and stations.
        return new SelectSitesViewModel(this,mBinding,this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setSitesViewModel(mViewModel);
        TitleViewModel titleViewModel=new TitleViewModel();
        // Shows the site-search entry in the title bar; tapping it reaches the sitesearch case in
        // onClick.
        titleViewModel.setTitle("站点选择").isShowSiteSearch.set(View.VISIBLE);
        mBinding.setTitleViewModel(titleViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.content;
    }

    @Override
    public void retryLoadData() {
        // A retry reloads the areas, and updateAreas then requests the stations again.
        showLoading();
        mViewModel.getAreas();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Read before initRefresh, because the right-hand presenter takes the type when it is
        // built.
        mStationType = getIntent().getIntExtra("stationType", -1);
        initRefresh();
    }

    /**
     * 初始化地区和站点
     */
    private void initRefresh() {
        mManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL
                , false);
        //左侧区域
        mLeftAdapter=new SingleTypeAdapter<>(this,R.layout.item_station_area);
        mBinding.setLeftLayoutManager(mManager);
        mBinding.setLeftAdapter(mLeftAdapter);

        //右侧站点
        mStationNameManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL
                , false);
        mRightAdapter = new SingleTypeAdapter<>(this,R.layout.item_station_name);
        mRightAdapter.setDecorator(new SelectSitesViewModel.ItemRightPresenter(this,mStationType));
        mBinding.setRightAdapter(mRightAdapter);
        mBinding.setRightLayoutManager(mStationNameManager);

        mFooterLayout = new FooterLayout(this);
        mSelectStationName = mBinding.selectStationName;
        // The same footer is returned by getFooterView, so the view model can drive it.
        mSelectStationName.setFooterLayout(mFooterLayout);
        showLoading();
        mViewModel.getAreas();
    }

    /**
     * Only the search entry is handled; the station type is forwarded so the search uses the same
     * filter.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sitesearch:
                Intent intent=new Intent(this,SearchSiteActivity.class);
                intent.putExtra("stationType", mStationType);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void updateAreas(List<Area> areas) {
        mLeftAdapter.set(areas);
        mLeftAdapter.setDecorator(new LeftAreaPresenter(this,areas));
        // Uses whatever area id and page the view model holds, turned into text by concatenation;
        // for example, area 3 and type 2 are sent as "3" and "2".
        mViewModel.getStations(mViewModel.getAreaId() + "", mStationType + "", mViewModel.getPage());
        if(!isFirst) {
            isFirst=true;
            // The retry view on the station list requests the stations again with the current area
            // and page; it does not reload the areas.
            mRetryManager = LoadingAndRetryManager.generate(mSelectStationName, new OnLoadingAndRetryListener() {
                @Override
                public void setRetryEvent(View retryView) {
                    retryView.setOnClickListener(v -> mViewModel.getStations(mViewModel.getAreaId() + "", mStationType + "", mViewModel.getPage()));
                }
            });
            // Shows the loading state again after the station-list manager is created, while the
            // first station request is pending.
            showLoading();
        }
    }

    @Override
    public void updateRightSites(List<StationDetails> sites) {
        // 更新右侧站点列表
        mRightAdapter.set(sites);
    }

    @Override
    public void updateSites(int id) {
        // 重置为第一页,并设置id,通知adapter更新,再请求数据
        showLoading();
        // Resets the page before the request so a new area starts at its first page instead of
        // continuing the previous area's paging.
        mViewModel.setPage(1);
        mViewModel.setAreaId(id);
        // Redraws the area rows after the area id changes.
        mLeftAdapter.notifyDataSetChanged();
        // Posted to the list view, so pullDown runs after the work already queued there.
        mBinding.selectStationName.post(() -> mFooterLayout.pullDown());
        mViewModel.getStations(id + "", mStationType + "", mViewModel.getPage());
    }

    @Override
    public FooterLayout getFooterView() {
        return mFooterLayout;
    }
}
