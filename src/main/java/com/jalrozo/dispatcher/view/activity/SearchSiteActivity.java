/*
 * Searches stations by name for a given stationType and shows past searches until results are
 * loaded. init reads stationType, then initRefresh wires two adapters: the result recycler,
 * decorated by ItemSearchSitesPresenter, and the history list, decorated by the inner
 * ItemHistoryPresenter and backed by a HistoryViewModel. The view model fills them through
 * updateHistoryDatas and updateRecycleDatas, and reads the footer and result adapter back through
 * getFooterView and getAdapter. Tapping a history row saves it as a recent search and starts a new
 * query at page 1.
 */
package com.jalrozo.dispatcher.view.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.BR;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySearchSiteBinding;
import com.jalrozo.dispatcher.databinding.SiteSearchItemBinding;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.iview.SearchSiteView;
import com.jalrozo.dispatcher.viewmodel.HistoryViewModel;
import com.jalrozo.dispatcher.viewmodel.ItemSearchSitesPresenter;
import com.jalrozo.dispatcher.viewmodel.SearchSitesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>搜索站点页面<br/></p>
 */
public class SearchSiteActivity extends BaseActivity<ActivitySearchSiteBinding, SearchSitesViewModel> implements SearchSiteView {

    /**
     * Holds the history rows and controls whether the history scroller is visible.
     */
    private HistoryViewModel mHistoryViewModel;

    /**
     * Current history rows; ItemHistoryPresenter reads titles and the last index from this list,
     * so it must match what mHistoryAdapter shows.
     */
    private List<SiteAndCharge> mDatas = new ArrayList<>();

    private CommonAdapter mHistoryAdapter;

    /**
     * -1 when the launching intent has no stationType extra; turned into text for each query.
     */
    private int mStationType;
    // recycle
    private SingleTypeAdapter mTypeAdapter;
    /**
     * Footer of the result list; the view model gets it through getFooterView.
     */
    private FooterLayout mFooterLayout;
    private PullToRefreshRecyclerView mSearchSiteRecycle;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_site;
    }

    @Override
    public SearchSitesViewModel getViewModel() {
        return new SearchSitesViewModel(this, this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setSearchViewModel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.content;
    }

    @Override
    public void retryLoadData() {
        // Retry asks the view model to refresh its current search instead of reloading history.
        mViewModel.onRefreshGetData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStationType = getIntent().getIntExtra("stationType", -1);
        // Content is shown at once; the loading view appears only when a search starts.
        showContent();
        // 初始化上拉刷新
        initRefresh();
    }

    //初始化上拉刷新
    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mTypeAdapter = new SingleTypeAdapter<>(this, R.layout.item_search_site);
        mTypeAdapter.setDecorator(new ItemSearchSitesPresenter(this, mStationType, mViewModel));
        mBinding.setLayoutManager(manager);
        mBinding.setAdapter(mTypeAdapter);

        // 历史搜索
        mHistoryAdapter = new CommonAdapter<>(this, R.layout.site_search_item, BR.item);
        mBinding.include.searchList.setAdapter(mHistoryAdapter);
        mHistoryViewModel = new HistoryViewModel(mHistoryAdapter, 2);
        mBinding.setHistoryViewModel(mHistoryViewModel);
        mHistoryAdapter.setDecorator(new ItemHistoryPresenter());
        mFooterLayout = new FooterLayout(this);
        mSearchSiteRecycle = mBinding.searchSiteRecycle;
        mSearchSiteRecycle.setFooterLayout(mFooterLayout);
        // History is shown first, and getPreDatas requests its rows.
        mBinding.getHistoryViewModel().isShowSearchScroller.set(View.VISIBLE);
        mViewModel.getPreDatas();
        // Scrolling the history list closes the keyboard.
        mBinding.include.searchScroller.setOnScrollListener(() -> CommonUtils.closeKeyboard(mBinding.searchSiteEdit));
    }

    @Override
    public void updateHistoryDatas(List<SiteAndCharge> datas) {
        // mDatas, the history view model and the adapter all get the same list, so the positions
        // the presenter uses line up with the rows shown.
        mDatas = datas;
        mHistoryViewModel.setDatas(mDatas);
        mHistoryAdapter.set(datas);
    }

    @Override
    public void updateRecycleDatas(List<StationDetails> stationDetailses) {
        mTypeAdapter.set(stationDetailses);
        // Ends the list's refresh state once the rows are set.
        mSearchSiteRecycle.onRefreshComplete();
    }

    //点击事件
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_cancel:    // 取消
                CommonUtils.closeKeyboard(mBinding.searchSiteEdit);
                finish();
                break;
            case R.id.search_site_edit: // 开始编辑
                // Tapping the edit box swaps from results back to history and requests history
                // again.
                mViewModel.getPreDatas();
                mBinding.getHistoryViewModel().isShowSearchScroller.set(View.VISIBLE);
                mViewModel.searchSiteVisibility.set(View.GONE);
                CommonUtils.showKeyboard(mBinding.searchSiteEdit, this);
                break;
            case R.id.search_site_delete:   // 删除
                // Clears the query and puts the hint back.
                mBinding.searchSiteEdit.setText("");
                mBinding.searchSiteEdit.setHint("请输入站点名");
                break;
            default:
                break;
        }
    }

    @Override
    public FooterLayout getFooterView() {
        return mFooterLayout;
    }

    @Override
    public SingleTypeAdapter getAdapter() {
        return mTypeAdapter;
    }

    //历史搜索记录
    public class ItemHistoryPresenter implements CommonAdapter.Decorator {
        @Override
        public void decorator(ViewDataBinding binding, int position) {
            SiteSearchItemBinding itemBinding = (SiteSearchItemBinding) binding;
            // 最后一项无下划线
            itemBinding.view.setVisibility(View.VISIBLE);
            if (position==mDatas.size()-1) {
                itemBinding.view.setVisibility(View.GONE);
            }

            // position is captured when the row is bound. A tap fills the box, saves the title
            // under search_site, resets to page 1, pulls the footer down, shows loading and
            // queries with the title, the station type as a string and page 1.
            itemBinding.content.setOnClickListener(view -> {
                mBinding.searchSiteEdit.setText(mDatas.get(position).getTitle());      // 填充数据
                CommonUtils.closeKeyboard(mBinding.searchSiteEdit);
                SiteAndCharge siteAndCharge = new SiteAndCharge();
                siteAndCharge.setTitle(mDatas.get(position).getTitle());
                PrefUtils.getInstance().setSearchSites("search_site", siteAndCharge);
                mViewModel.setPage(1);
                // Posted to the recycler's message queue, so it runs after the current pass rather
                // than inside the click.
                mSearchSiteRecycle.post(() -> mFooterLayout.pullDown());
                showLoading();
                mViewModel.getData(mDatas.get(position).getTitle(), mStationType + "", mViewModel.getPage());
            });

        }
    }


}
