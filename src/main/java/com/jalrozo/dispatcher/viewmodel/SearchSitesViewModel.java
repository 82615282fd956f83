/*
 * Searches stations by name for the station type passed in the launching Intent, with a paged,
 * pull-to-load result list and a stored search history. The typing listener only toggles the
 * delete button and clears the results when the box is emptied. A search runs only on the keyboard
 * search action, which resets to page 1, loads the results and saves the term. Pull-up requests
 * the next page until the page reported by the server equals its total, and onSuccess either
 * replaces the list (page 1) or appends to it. onError rolls the page counter back.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ActivitySearchSiteBinding;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.model.pojo.SitsBean;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.SearchSiteView;

import java.util.ArrayList;
import java.util.List;

public class SearchSitesViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private Context mContext;
    private SearchSiteView mView;
    private BaseSubscribe mSubscriber;
    private TextWatcher mTextWatcher;
    private TextView.OnEditorActionListener mActionListener;
    //输入的数据
    private String lastEditText = "";
    /**
     * 页数
     */
    private int mPage = 1;
    public List<StationDetails> mStationDetailsList;
    /**
     * mTotalPage and mCurrentPage come only from server responses, so both are 0 until the first
     * success.
     */
    private int mTotalPage;
    private int mCurrentPage;
    //站点类型
    private final int mStationType;
    public final ObservableInt searchSiteVisibility;
    public final ObservableInt deleteVisibility;

    private ActivitySearchSiteBinding mBinding;

    public SearchSitesViewModel(Context context, IView view, ViewDataBinding binding) {
        mStationDetailsList = new ArrayList<StationDetails>();
        mContext = context;
        mView = (SearchSiteView) view;
        mBinding = (ActivitySearchSiteBinding) binding;

        //查询条件
        mStationType = ((Activity) mContext).getIntent().getIntExtra("stationType", -1);
        searchSiteVisibility = new ObservableInt(View.GONE);
        deleteVisibility = new ObservableInt(View.GONE);
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public int getPage() {
        return mPage;
    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        // mPage is raised before the checks. Before any result both counters are 0 and equal, so a
        // pull-up only marks the footer complete.
        return refreshView -> {
            mPage++;
            if (mCurrentPage == mTotalPage) {
                mBinding.searchSiteRecycle.post(() -> mView.getFooterView().completeSetText(mBinding.searchSiteRecycle));
                return;
            }
            //搜索条件不为空，获取数据
            if (!TextUtils.isEmpty(mBinding.searchSiteEdit.getText().toString().trim())) {
                getData(mBinding.searchSiteEdit.getText().toString(), mStationType + "", mPage);
            } else {
                mPage--;
                mBinding.searchSiteRecycle.post(() -> mBinding.searchSiteRecycle.onRefreshComplete());
            }
        };
    }


    public TextWatcher getTextChangedListener() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //只显示历史记录
                if (TextUtils.isEmpty(charSequence.toString().trim()) || lastEditText.equals(charSequence.toString())) {

                    if (TextUtils.isEmpty(charSequence.toString().trim())) {
                        mView.showContent();
                        deleteVisibility.set(View.GONE);
                        mStationDetailsList.clear();
                        mView.getAdapter().set(mStationDetailsList);
                    }
                } else {
                    deleteVisibility.set(View.VISIBLE);
                    //保存搜索输入最后一次结果
                    lastEditText = charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        return mTextWatcher;
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        mActionListener = (textView,actionId,keyEvent) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // Page 1 makes onSuccess replace the list instead of appending to it.
                    mPage = 1;
                    mBinding.searchSiteRecycle.post(() -> mView.getFooterView().pullDown());
                    onRefreshGetData();
                    saveSearch();
                    return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        };
        return mActionListener;
    }

    /**
     * The keyboard is closed in every case, but only a non-blank term is stored in history under
     * "search_site".
     */
    public void saveSearch() {
        CommonUtils.closeKeyboard(mBinding.searchSiteEdit);
        if (!TextUtils.isEmpty(mBinding.searchSiteEdit.getText().toString().trim())) {
            SiteAndCharge siteAndCharge = new SiteAndCharge();
            siteAndCharge.setTitle(mBinding.searchSiteEdit.getText().toString());
            PrefUtils.getInstance().setSearchSites("search_site", siteAndCharge);
        }
    }

    public void getPreDatas() {

        List<SiteAndCharge> mDatas = new ArrayList<>();
        List<Object> stationOrCharging = PrefUtils.getInstance().getStationOrCharging("search_site");
        // A missing history is treated as empty, and the clear button is shown only when at least
        // one entry exists.
        if (stationOrCharging == null) {
            stationOrCharging = new ArrayList<>();
        } else if (stationOrCharging.size() > 0) {
            mBinding.getHistoryViewModel().isShowSearchClearUp.set(View.VISIBLE);
        }
        for (Object data : stationOrCharging) {
            // Every stored entry is assumed to be a SiteAndCharge; any other type would throw
            // here.
            mDatas.add((SiteAndCharge) data);
        }
        mView.updateHistoryDatas(mDatas);
    }


    public void onRefreshGetData() {
        // The loading state is shown only when a request will actually be sent.
        if (!TextUtils.isEmpty(mBinding.searchSiteEdit.getText().toString().trim())) {
            mView.showLoading();
            getData(mBinding.searchSiteEdit.getText().toString(), mStationType + "", mPage);
        }
    }

    public void getData(String sitName, String stationType, int page) {
        // Each request gets a new subscriber; the previous one is cancelled first.
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
        mSubscriber = new BaseSubscribe(this);
        // The city id and id are read from App.pre on each request; the two nulls are passed for
        // the parameters between them and the station type.
        HttpManager.getInstance().getSortStations(mSubscriber
                , App.pre.getCityId(), App.pre.getId(), null, null, stationType, sitName, page);
    }


    @Override
    public void onSuccess(Object o) {
        // The result is cast without a type check, so any other response type throws here.
        SitsBean sitsBean = (SitsBean) o;
        mTotalPage = sitsBean.getTotalPages();
        mCurrentPage = sitsBean.getPage();
        List<StationDetails> resultList = sitsBean.getResultList();
        if (mPage == 1) {
            mStationDetailsList.clear();
        }
        if (resultList != null) {
            mStationDetailsList.addAll(resultList);
        }
        // The no-data state needs both an empty list and a non-blank query; otherwise the content
        // state is shown, and the history scroller is hidden in favour of the results.
        if (mStationDetailsList.size() == 0 && !TextUtils.isEmpty(mBinding.searchSiteEdit.getText().toString().trim())) {
            mView.showNoData();
        } else {
            mView.showContent();
        }
        mBinding.getHistoryViewModel().isShowSearchScroller.set(View.GONE);
        searchSiteVisibility.set(View.VISIBLE);
        mView.updateRecycleDatas(mStationDetailsList);
    }

    @Override
    public void onError(Object e) {
        // Only a failure on page 1 replaces the screen with the error state; a later page shows a
        // toast and keeps the results already loaded.
        if (mPage == 1) {
            mView.showNetError(e);
        } else {
            ToastUtils.showShortToast(mContext, "加载更多失败！");
        }
        if (mPage > 1) {
            mPage--;
        }
        mBinding.searchSiteRecycle.onRefreshComplete();
    }

    @Override
    public void destroy() {
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
        // The editor listeners are detached only when getTextChangedListener has been called.
        if (mTextWatcher != null) {
            mBinding.searchSiteEdit.removeTextChangedListener(mTextWatcher);
            mBinding.searchSiteEdit.setOnEditorActionListener(null);
            mActionListener = null;
            mTextWatcher = null;
        }
    }
}
