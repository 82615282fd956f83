/*
 * Loads the signed-in user's sites page by page and feeds them to the screen through ISite.
 * getMySite requests the page held in page with the stored user id, onSuccess merges the results
 * into one accumulated list, and onError steps back a failed page. initListener must be called to
 * hook pull-down (restart at page 1) and pull-up (next page) on the refresh view, and destroy
 * cancels any pending request.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ActivityMySiteBinding;
import com.jalrozo.dispatcher.model.pojo.SitsBean;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.MySite;
import com.jalrozo.dispatcher.view.iview.ISite;

import java.util.ArrayList;

/**
 * 我的站点
 */
public class MySiteViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private Context mContext;
    private ISite mIview;
    private BaseSubscribe mSiteSubscribe;
    private ArrayList data = new ArrayList();
    /**
     * page is the next page to request, while mCurrentPage and mTotalPages come from the last
     * successful response and decide whether a pull-up loads more.
     */
    private int page = 1;
    private int mCurrentPage;
    private int mTotalPages;
    private ActivityMySiteBinding mBinding;

    public MySiteViewModel(ActivityMySiteBinding binding, MySite mSite) {
        mBinding = binding;
        mContext = mSite;
        mIview = mSite;
    }

    /**
     * 获取我的站点
     */
    public void getMySite() {
        // A new subscriber replaces the old one on each call; the old request is cancelled first.
        if (mSiteSubscribe != null) {
            mSiteSubscribe.unSubscribe();
        }
        mSiteSubscribe = new BaseSubscribe(this);
        HttpManager.getInstance().getMySite(mSiteSubscribe, App.pre.getId(), null, page);
    }

    @Override
    public void destroy() {
        if (mSiteSubscribe != null) {
            mSiteSubscribe.unSubscribe();
            mSiteSubscribe = null;
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof SitsBean) {
            mIview.showContent();
            SitsBean mSitsBean = (SitsBean) o;
            mCurrentPage = mSitsBean.getPage();
            mTotalPages = mSitsBean.getTotalPages();
            // A first-page response replaces the list and later pages append to it; after pages 1
            // and 2 of 10 items each, data holds 20, and a pull-down brings it back to the 10
            // items of page 1.
            if (page == 1) {
                data.clear();
            }
            if (mSitsBean.getResultList() != null)
                data.addAll(mSitsBean.getResultList());
            if (data.size() == 0) {
                mIview.showNoData();
            }
            mIview.updatas(data);
        } else {
            mIview.showNoData();
        }
    }

    @Override
    public void onError(Object e) {
        mBinding.mySiteSrf.onRefreshComplete();
        // A failed later page steps page back, e.g. 3 to 2, so the next pull-up asks for the same
        // page again and only a toast is shown; a failure on page 1 shows the network error state
        // instead.
        if (page > 1) {
            --page;
            ToastUtils.showLongToast(mContext, "加载失败");
        } else {
            mIview.showNetError(e);
        }
    }

    public void initListener() {
        mBinding.mySiteSrf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                getMySite();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page++;
                // The check uses the page numbers from the last response, not the incremented
                // page; with page 3 of 3 loaded, no request is sent and noMoreData is queued on
                // the refresh view.
                if (mCurrentPage >= mTotalPages) {
                    mBinding.mySiteSrf.post(() -> {
                        mIview.noMoreData();
                    });
                } else {
                    getMySite();
                }
            }
        });
    }
}
