/*
 * Shows a paged, pull-to-refresh list of stations filtered by a selected type, a set of area ids
 * and a search text, with a go-top button and a load-more footer. init wires up the list, the
 * adapter and the listeners. The view model gets this fragment in its constructor: setAreas,
 * upDatas and onFail take its results, and getStations, getEnergyStations and getPage supply the
 * request parameters. mPage is the shared cursor: pull-to-refresh, setRefresh and the area and
 * type callbacks reset it to 1, reaching the end of the list increments it, and a failed later
 * page steps it back. While no areas are loaded, the retry and refresh paths restart
 * location-based loading instead of fetching rows.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.BR;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentHomeBinding;
import com.jalrozo.dispatcher.databinding.LoadMoreBinding;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.SitsBean;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.dialog.SelectAreasDialog;
import com.jalrozo.dispatcher.view.dialog.SelectTypeDialog;
import com.jalrozo.dispatcher.view.iview.HomeFragmentView;
import com.jalrozo.dispatcher.viewmodel.HomeViewModel;
import com.jalrozo.dispatcher.viewmodel.ItemStationDecorator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel>
        implements HomeFragmentView, SelectTypeDialog.SelectTypeCallBack, SelectAreasDialog.SelectAreaCallBack {
    /**
     * Feeds station rows to the adapter; onDestroy releases it and sets it to null.
     */
    private ItemStationDecorator mDecorator;

    /**
     * Once setAreas has run, index 0 is always the whole-city entry with id 0. While the list is
     * empty, areas have not loaded, and several paths fall back to startLocationAddGetData.
     */
    private List<Area> mAreas = new ArrayList<>();

    private PullToRefreshListView pullRefresh;
    private ListView mPpl;
    private SelectTypeDialog mSelectTypeDialog;
    private SelectAreasDialog mAreasDialog;
    private HeaderLayout mHeaderLayout;
    /**
     * Rows build up across pages and are cleared only when page 1 arrives.
     */
    List<StationDetails> mStationDetails = new ArrayList<>();

    /**
     * Selected area ids. A single 0 means the whole city, which sends null areas in getStations
     * and getEnergyStations.
     */
    private List<Integer> callSelectAreas = new ArrayList<>();
    private int mPage = 1;
    private LoadMoreBinding mLoadMoreBinding;
    public int last_index;//可以看见的最后一个索引
    public int total_index;//所有的条目个数
    /**
     * Keeps the fragment from adding the footer and asking for another page while a load is
     * pending; loadComplete clears it.
     */
    public boolean isLoading = false;
    /**
     * mCurrentPage and mTotalPage come from the last response and decide whether the footer shows
     * the end marker or loads more.
     */
    private int mCurrentPage;
    private int mTotalPage;
    /**
     * False after a failure or an empty result, which makes setRefresh show loading and fetch
     * directly.
     */
    public boolean isSuccess = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeViewModel getViewModel() {
        return new HomeViewModel(getContext(), mBinding, this);
    }

    public HomeViewModel getHomeViewModel() {
        return mViewModel;
    }

    @Override
    protected void setViewModel() {
        mBinding.setHomeViewModel(mViewModel);
        mBinding.setPre(App.pre);
        mBinding.setFragment(this);
    }

    @Override
    public View getRootView() {
        // Returns the content container rather than the whole layout.
        return mBinding.content;
    }

    @Override
    public void retryLoadData() {
        // No areas means the first load never finished, so it restarts from location; otherwise it
        // refetches with the current filters.
        if (mAreas.size() == 0) {
            mViewModel.startLocationAddGetData();
        }else {
            mViewModel.getHabitData();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showContent();
        initAreas();
        pullRefresh = mBinding.pullListViewForHomeFragment;
        mPpl = pullRefresh.getRefreshableView();
        mHeaderLayout = new HeaderLayout(getContext());
        // Inflated once and reused; the footer is added and removed around each page load.
        mLoadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.load_more, null, false);
        pullRefresh.setHeaderLayout(mHeaderLayout);
        // When offline at start, only a toast is shown and no loading view.
        if (CommonUtils.isNetworkAvailable(getActivity())) {
            showLoading();
        } else {
            ToastUtils.showLongToast(getContext(), "暂无网络,请检查网络状态...");
        }
        // Each row binds through layout common_view_21 and the stationDetails binding variable.
        CommonAdapter commonAdapter = new CommonAdapter(getContext(), R.layout.common_view_21, BR.stationDetails);
        mDecorator = new ItemStationDecorator(getContext(), commonAdapter);
        commonAdapter.setDecorator(mDecorator);
        mBinding.setAdapter(commonAdapter);
        setListener();
    }

    @Override
    public void initAreas() {
        String areas = App.pre.getAreas();
        // Stored areas are comma-separated ids, so "3,7" becomes [3, 7] and an empty value yields
        // the whole-city id 0. Each part must parse as an int or parseInt throws.
        String[] split = areas.split(",");
       if (!TextUtils.isEmpty(areas)) {
            for (int i = 0; i < split.length; i++) {
                callSelectAreas.add(Integer.parseInt(split[i]));
            }
        } else {
            callSelectAreas.add(0);
        }
    }

    @Override
    public void setAreas(List<Area> areas) {
        mAreas.clear();
        // Puts the whole-city entry with id 0 first, matching the 0 that callSelectAreas uses for
        // no area filter.
        mAreas.add(new Area(0,0,"全城", false));
        mAreas.addAll(areas);
        mViewModel.setAreasName(mAreas, callSelectAreas);
        // The arrival of the areas is what starts the first data fetch.
        mViewModel.getHabitData();
    }

    @Override
    public void upDatas(SitsBean sitsBean) {
        // Removes the footer and unlocks paging before the rows are merged.
        loadComplete();
        isSuccess = true;
        // Page 1 replaces the list and later pages append, so 20 rows followed by a 15-row page 2
        // show 35.
        if (mPage == 1) {
            mStationDetails.clear();
        }
        mTotalPage = sitsBean.getTotalPages();
        mCurrentPage = sitsBean.getPage();
        showContent();
        if (sitsBean != null) {
            mStationDetails.addAll(sitsBean.getResultList());
        }
        // An empty result shows the no-data view and sets isSuccess false, so the next setRefresh
        // reloads directly.
        if (mStationDetails.size() == 0) {
            showNoData();
            isSuccess = false;
        }
        mDecorator.updateListView(mStationDetails);
        mHeaderLayout.completeSetTime(pullRefresh);
    }

    @Override
    public void onFail(Object e) {
        // A failed first page shows the error view. A failed later page keeps the rows, shows a
        // toast and steps mPage back, so the next scroll to the end asks for the same page again.
        pullRefresh.onRefreshComplete();
        loadComplete();
        isSuccess = false;
        if (mPage == 1) {
            showNetError(e);
        } else {
            ToastUtils.showShortToast(getContext(), "加载更多失败！");
        }
        if (mPage > 1)
            mPage--;
    }

    /**
     * Called on both success and failure, so a later scroll to the end can load again.
     */
    private void loadComplete() {
        mPpl.removeFooterView(mLoadMoreBinding.getRoot());
        isLoading = false;
    }

    @Override
    public void setListener() {

        mPpl.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any change of scroll state hides the search field's keyboard.
                CommonUtils.closeKeyboard(mBinding.etSelectHomeMax);
                int scrollY = mViewModel.getScrollY(mPpl);
                // The go-top button shows only after scrolling at least one screen height. It is
                // hidden while the list moves and shown once it stops.
                if (scrollY >= CommonUtils.getScreeHeight(getActivity())) {
                    mBinding.goTop.setVisibility(View.VISIBLE);
                    if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING)
                        mBinding.goTop.setVisibility(View.GONE);
                    else
                        mBinding.goTop.setVisibility(View.VISIBLE);
                } else
                    mBinding.goTop.setVisibility(View.GONE);

                // The two counts match when the last item, footer included, is visible: first
                // visible 12 plus 8 visible gives 20 of 20. Loading is triggered only at idle and
                // only when no load is pending, so at most one footer is added per load.
                if (last_index == total_index && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                    isLoading = true;
                    mPpl.addFooterView(mLoadMoreBinding.getRoot());
                    // mPage advances even on the last page. There the footer shows the end marker,
                    // no request is made, and isLoading stays true until the next upDatas or
                    // onFail.
                    mPage++;
                    if (mCurrentPage == mTotalPage) {
                        mLoadMoreBinding.loadBottom.setVisibility(View.VISIBLE);
                        mLoadMoreBinding.loadToomore.setVisibility(View.GONE);
                    } else {
                        mLoadMoreBinding.loadBottom.setVisibility(View.GONE);
                        mLoadMoreBinding.loadToomore.setVisibility(View.VISIBLE);
                        mViewModel.getHabitData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // ListView counts include header and footer views.
                last_index = firstVisibleItem + visibleItemCount;
                total_index = totalItemCount;
            }
        });
        // A pull-down starts again from page 1, or restarts location-based loading while there are
        // no areas.
        pullRefresh.setOnRefreshListener(refreshView -> {
            mPage = 1;
            if (mAreas.size() == 0) {
                mViewModel.startLocationAddGetData();
            }else {
                mViewModel.getHabitData();
            }
        });
    }

    @Override
    public void getStations() {
        // For the whole city it sends null areas; otherwise it sends the stored areas string
        // rather than callSelectAreas itself.
        if (callSelectAreas.size() == 1 && callSelectAreas.get(0) == 0) {
            mViewModel.getSortStations(null, App.pre.getMyHabit() + "",
                    "4", mBinding.etSelectHomeMax.getText().toString(), mPage);
        } else {
            mViewModel.getSortStations(App.pre.getAreas(), App.pre.getMyHabit() + "",
                    "4", mBinding.etSelectHomeMax.getText().toString(), mPage);
        }
    }

    @Override
    public void getEnergyStations() {
        // Same as getStations, but with "5" and no habit value.
        if (callSelectAreas.size() == 1 && callSelectAreas.get(0) == 0) {
            mViewModel.getSortStations(null, null,
                    "5", mBinding.etSelectHomeMax.getText().toString(), mPage);
        } else {
            mViewModel.getSortStations(App.pre.getAreas(), null,
                    "5", mBinding.etSelectHomeMax.getText().toString(), mPage);
        }
    }

    @Override
    public int getPage() {
        return mPage;
    }

    public void onClick(String id) {
        switch (id) {
            case "go_top":
                mPpl.setSelection(0);
                mBinding.goTop.setVisibility(View.GONE);
                break;
            case "select_type_dialog":
                // The type dialog opens only after areas have loaded.
                if (mAreas.size() == 0) return;
                mSelectTypeDialog = new SelectTypeDialog(getContext(), R.style.SelectTypeDialog, mBinding.typeDialogIndicator);
                // Turns the indicator to 180 degrees over 200 ms as the dialog opens.
                android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(180f);
                animator.addUpdateListener(valueAnimator -> mBinding.typeDialogIndicator.setRotation((float) valueAnimator.getAnimatedValue()));
                animator.setDuration(200);
                animator.start();
                mSelectTypeDialog.showDioalg();
                mSelectTypeDialog.setCallBack(this);
                break;
            case "select_home":
                mAreasDialog = new SelectAreasDialog(getContext(), R.style.BottomDialog);
                mAreasDialog.showDioalg();
                mAreasDialog.initInfo(mAreas);
                mAreasDialog.setSelectAreaCallBack(this);
                break;
            case "refresh":
                if (mAreas.size() == 0) {
                    mViewModel.startLocationAddGetData();
                }else {
                    setRefresh();
                }
                break;
            case "et_select_home_max":
                CommonUtils.showKeyboard(mBinding.etSelectHomeMax,getContext());
                break;
            case "search_right_iv_home":
                // Clearing happens only when there is text, and it starts no new fetch.
                if (!TextUtils.isEmpty(mBinding.etSelectHomeMax.getText().toString())) {
                    showContent();
                    mBinding.etSelectHomeMax.setText("");
                    mBinding.etSelectHomeMax.setHint("搜索");
                    CommonUtils.closeKeyboard(mBinding.etSelectHomeMax);
                }
                break;
        }
    }

    @Override
    public void selectTypeAllBack(int type) {
        switch (type) {
            case R.id.type1:
                mViewModel.isShowBlue.set(true);
                mBinding.selectHome.setEnabled(true);
                mViewModel.tvSelectHome.set("超停");
                mViewModel.setAreasName(mAreas, callSelectAreas);
                setRefresh();
                break;
            case R.id.type2:
                mViewModel.isShowBlue.set(true);
                mBinding.selectHome.setEnabled(true);
                mViewModel.tvSelectHome.set("可租");
                mViewModel.setAreasName(mAreas, callSelectAreas);
                setRefresh();
                break;
            case R.id.type3:
                App.isReceiverMSG = false;
                mViewModel.isShowBlue.set(false);
                mBinding.selectHome.setEnabled(false);
                mViewModel.tvSelectHome.set("我的");
                mViewModel.setAreasName(mAreas, callSelectAreas);
                setRefresh();
                break;
            case R.id.type4:
                mViewModel.isShowBlue.set(true);
                mBinding.selectHome.setEnabled(true);
                mViewModel.tvSelectHome.set("能源");
                mViewModel.setAreasName(mAreas, callSelectAreas);
                setRefresh();
                break;
        }
    }

    @Override
    public void setRefresh() {
        // After a success, the fetch is left to the pull-to-refresh listener by entering the
        // refreshing state. After a failure the list may be covered by the error or empty view, so
        // it shows loading and fetches directly.
        mPage = 1;
        mBinding.goTop.setVisibility(View.GONE);
        if (isSuccess) {
            if (!pullRefresh.isRefreshing()) {
                pullRefresh.setRefreshing(true);
            }
        } else {
            showLoading();
            mViewModel.getHabitData();
        }
    }

    @Override
    public void callBackSelectAreas(List<Integer> areas) {
        // Replaces the whole selection, then recomputes the names before refreshing.
        callSelectAreas.clear();
        callSelectAreas.addAll(areas);
        mViewModel.setAreasName(mAreas, callSelectAreas);
        setRefresh();
    }

    @Override
    public PullToRefreshListView getPullToListView() {
        return mBinding.pullListViewForHomeFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Open dialogs are closed when the fragment is hidden so they do not stay over other
        // content.
        if (hidden) {
            if (mSelectTypeDialog != null)
                mSelectTypeDialog.closeDialog();
            if (mAreasDialog != null)
                mAreasDialog.closeDialog();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before init or a second one.
        if (mDecorator != null) {
            mDecorator.destroy();
            mDecorator = null;
        }
    }
}
