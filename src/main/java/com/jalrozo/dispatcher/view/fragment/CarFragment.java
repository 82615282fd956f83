/*
 * Runs a vehicle search screen. A typed query or a tapped history entry resets mPage to 1 and
 * hands the text and page to the view model's saveData. Each reply arrives in queryUpdatas, which
 * replaces the accumulated list on page 1 or appends to it on later pages, then pushes the whole
 * list to the adapter. Pulling up on the list increments mPage and asks getData for that page,
 * unless the last reply's page already equals its total pages. Search history arrives separately
 * through historyUpDatas. mPage, mCurrentPage and mTotalPages are shared by the search, pull-up
 * and reply paths.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.BR;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.CarSearchItemBinding;
import com.jalrozo.dispatcher.databinding.FragmentCarBinding;
import com.jalrozo.dispatcher.model.pojo.CarNum;
import com.jalrozo.dispatcher.model.pojo.VerhicleBean;
import com.jalrozo.dispatcher.view.activity.CarDetailsActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.KJScrollView;
import com.jalrozo.dispatcher.view.iview.CarFragmentView;
import com.jalrozo.dispatcher.viewmodel.CarViewModel;
import com.jalrozo.dispatcher.viewmodel.HistoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarFragment extends BaseFragment<FragmentCarBinding, CarViewModel>
        implements CarFragmentView, TextView.OnEditorActionListener, KJScrollView.OnScrollListener, AdapterView.OnItemClickListener {
    private SingleTypeAdapter mSingleTypeAdapter;
    /**
     * Vehicles gathered across pages. It is cleared by a page-1 reply or the clear button, and
     * handed whole to the adapter on every reply.
     */
    private List<VerhicleBean> vehicles = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, each new search resets it to 1, each pull-up
     * increments it, and the view model can overwrite it through setPage.
     */
    private int mPage = 1;
    private CommonAdapter<String> mHistoryAdapter;
    private PullToRefreshRecyclerView mRefresh;
    /**
     * Holds the history strings last shown. onItemClick indexes it by position and the decorator
     * compares against its last index, so it must match what mHistoryAdapter holds.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Both this and mCurrentPage are copied from the latest reply; when they are equal, pull-up
     * stops requesting more pages.
     */
    private int mTotalPages;
    private int mCurrentPage;
    private FooterLayout mFooterLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_car;
    }

    @Override
    protected CarViewModel getViewModel() {
        return new CarViewModel(getContext(), mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setCarViewModel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.fragmentCarList;
    }

    @Override
    public void retryLoadData() {
        // Repeats the current query at the current page.
        mViewModel.saveData(mBinding.etSelectHomeMax.getText().toString(), mPage);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showContent();
        mSingleTypeAdapter = new SingleTypeAdapter(getContext(), R.layout.car_list_item);
        mSingleTypeAdapter.setPresenter(new CarListItemViewModel());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRefresh = mBinding.fragmentCarList;
        mFooterLayout = new FooterLayout(getContext());
        mRefresh.setFooterLayout(mFooterLayout);
        mBinding.setLayoutManager(manager);
        mBinding.setAdapter(mSingleTypeAdapter);
        mBinding.setFragment(this);
        // The history adapter binds each string to the row layout's BR.item variable.
        mHistoryAdapter = new CommonAdapter<>(getContext(), R.layout.car_search_item, BR.item);
        mBinding.include.searchList.setAdapter(mHistoryAdapter);
        mBinding.setHistoryViewModel(new HistoryViewModel(mHistoryAdapter, 1));
        setListener();
    }

    private void setListener() {
        mBinding.etSelectHomeMax.setOnEditorActionListener(this);
        mBinding.include.searchScroller.setOnScrollListener(this);
        mBinding.include.searchList.setOnItemClickListener(this);
        // Runs for each bound history row. The divider view is first made visible and then hidden
        // only on the last row, so reused rows get it back. With 3 entries, only position 2 has no
        // divider.
        mHistoryAdapter.setDecorator((binding, position) -> {
            CarSearchItemBinding itembinding = (CarSearchItemBinding) binding;
            itembinding.view.setVisibility(View.VISIBLE);
            if (position == mData.size() - 1) {
                itembinding.view.setVisibility(View.GONE);
            }
        });
        // mPage is incremented before the check, even when no request follows. For example, after
        // a reply for page 3 of 3, a pull-up sets mPage to 4, sends nothing, and queues the
        // footer's completion text; the next search resets mPage to 1.
        mRefresh.setOnRefreshListener(pullToRefreshBase -> {
            mPage++;
            if (mCurrentPage == mTotalPages) {
                mRefresh.post(() -> mFooterLayout.completeSetText(mRefresh));
            } else {
                mViewModel.getData(mBinding.etSelectHomeMax.getText().toString(), mPage);
            }
        });
    }

    /**
     * Handles three view ids; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // The clear button empties the text, the results and the page state. The search
            // control is restored only while the complete button is hidden.
            case R.id.search_write_clear:
                showContent();
                mBinding.etSelectHomeMax.setText("");
                mSingleTypeAdapter.clearData();
                vehicles.clear();
                mPage = 1;
                if (mViewModel.isShowComplete.get() == View.GONE) {
                    mViewModel.isShowSearch.set(View.VISIBLE);
                }
                break;
            // The complete button closes input, hides the history scroller, swaps the complete
            // control back to search, and makes the search box non-focusable.
            case R.id.title2_complete:
                showContent();
                mViewModel.closeInput();
                mBinding.etSelectHomeMax.setText("");
                mSingleTypeAdapter.clearData();
                mBinding.getHistoryViewModel().isShowSearchScroller.set(View.GONE);
                mViewModel.isShowComplete.set(View.GONE);
                mViewModel.isShowSearch.set(View.VISIBLE);
                mBinding.etSelectHomeMax.setFocusable(false);
                mBinding.etSelectHomeMax.setFocusableInTouchMode(false);
                break;
            // Tapping the search box drops the current results and calls showZoom.
            case R.id.et_select_home_max:
                showContent();
                mSingleTypeAdapter.clearData();
                mViewModel.showZoom();
                break;
        }
    }

    @Override
    public void historyUpDatas(List<String> historyDatas) {
        // Keeps the same list the adapter holds, so onItemClick and the decorator index the rows
        // actually shown.
        mData = historyDatas;
        mHistoryAdapter.set(historyDatas);
    }

    @Override
    public void queryUpdatas(CarNum carNum) {
        showContent();
        // A reply is read against mPage: page 1 replaces the list and later pages append to it.
        // For example, 10 vehicles, then a page-2 reply of 10, gives 20 rows.
        if (mPage == 1) {
            vehicles.clear();
        }
        mTotalPages = carNum.getTotalPages();
        mCurrentPage = carNum.getPage();
        // A null result list leaves the accumulated vehicles as they are.
        if (carNum.getResultList() != null) {
            vehicles.addAll(carNum.getResultList());
        }
        // Shows the no-data view only when nothing has been gathered; the adapter is still set and
        // the refresh still completed.
        if (vehicles.size() == 0) {
            showNoData();
        }
        mSingleTypeAdapter.set(vehicles);
        mRefresh.onRefreshComplete();
    }

    @Override
    public void setPage(int page) {
        mPage = page;
    }

    @Override
    public PullToRefreshRecyclerView getRefresh() {
        return mRefresh;
    }

    /**
     * 监听输入框
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionid, KeyEvent keyEvent) {
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling.
        if (actionid == EditorInfo.IME_ACTION_SEARCH) {
            mPage = 1;
            // Posting queues the footer reset on the view's message queue instead of running it
            // inside this callback.
            mRefresh.post(() -> mFooterLayout.pullDown());
            mViewModel.saveData(mBinding.etSelectHomeMax.getText().toString(), mPage);
            return true;
        }
        return false;
    }

    /**
     * 滑动隐藏键盘
     */
    @Override
    public void onScroll() {
        mViewModel.closeInput();
    }

    /**
     * 点击listview item
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long mylng) {
        // A history tap runs the same steps as a typed search, using the tapped entry with
        // surrounding spaces trimmed.
        mPage = 1;
        mRefresh.post(() -> mFooterLayout.pullDown());
        mViewModel.closeInput();
        mViewModel.saveData(mData.get(position).trim(), mPage);
    }

    /**
     * Presenter for vehicle rows. A tapped vehicle opens CarDetailsActivity with that vehicle's id
     * and stationName as extras.
     */
    public class CarListItemViewModel implements BaseViewAdapter.Presenter<VerhicleBean> {
        public void onItemClick(VerhicleBean verhicleBean) {
            Intent intent = new Intent(getContext(), CarDetailsActivity.class);
            intent.putExtra("id", verhicleBean.getId());
            intent.putExtra("stationName", verhicleBean.getStationName());
            startActivity(intent);
        }
    }
}
