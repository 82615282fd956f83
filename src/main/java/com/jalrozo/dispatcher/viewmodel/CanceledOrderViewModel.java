/*
 * Loads the current dispatcher's canceled-order history page by page and feeds the growing list to
 * a CanceledOrderView. Pull-down and pull-up gestures from getOnRefreshListener set mPage and call
 * loadData, which sends the request with this object as its callback. onSuccess or onError then
 * updates the shared page counters, the list and the view. destroy unsubscribes any request still
 * running when the screen goes away.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ActivityCanceledOrderBinding;
import com.jalrozo.dispatcher.model.pojo.CancelOrderHistory;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.iview.CanceledOrderView;
import com.jalrozo.dispatcher.view.iview.IView;

import java.util.ArrayList;
import java.util.List;

public class CanceledOrderViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private ActivityCanceledOrderBinding mBinding;
    private CanceledOrderView mView;
    private Context mContext;
    /**
     * mPage is the page being requested. mCurrentPage and mTotalPages are the page numbers the
     * server reported in the last successful response, and they decide whether pull-up may fetch
     * more.
     */
    private int mPage = 1, mTotalPages, mCurrentPage;
    private BaseSubscribe mCancelSubscriber;
    private List<CancelOrderHistory.ResultListBean> orderList = new ArrayList<>();

    public CanceledOrderViewModel(Context context, ViewDataBinding binding, IView mView) {
        mContext = context;
        mBinding = (ActivityCanceledOrderBinding) binding;
        this.mView = (CanceledOrderView) mView;

    }

    public PullToRefreshBase.OnRefreshListener2 getOnRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                mPage = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Uses the server's page numbers, not mPage: with page 3 of 3 loaded, a pull-up
                // shows noMoreData instead of requesting page 4.
                if (mCurrentPage >= mTotalPages) {
                    mBinding.pulltorecyclerview.post(() -> mView.noMoreData());
                } else {
                    mPage++;
                    loadData();
                }
            }
        };
    }

    public void loadData() {
        // Each load cancels the previous request before replacing mCancelSubscriber.
        if (mCancelSubscriber != null) {
            mCancelSubscriber.unSubscribe();
        }
        mCancelSubscriber = new BaseSubscribe<>(this);
        HttpManager.getInstance().cancelOrderHistory(mCancelSubscriber, App.pre.getId(), mPage);
    }

    @Override
    public void onSuccess(Object o) {
        mView.showContent();
        if (o instanceof CancelOrderHistory) {
            CancelOrderHistory orderHistory = (CancelOrderHistory) o;
            mCurrentPage = orderHistory.getPage();
            mTotalPages = orderHistory.getTotalPages();
            // A first-page response replaces the list, so a pull-down refresh does not duplicate
            // items; later pages are appended.
            if (mPage == 1) {
                orderList.clear();
            }
            if (orderHistory.getResultList() != null) {
                orderList.addAll(orderHistory.getResultList());
            }
            // An empty result still passes the empty list to upDatas after showNoData, so the
            // adapter is cleared as well.
            if (orderList.size() == 0) {
                mView.showNoData();
            }
            mView.upDatas(orderList);
        } else {
            mView.showNoData();
        }
    }

    @Override
    public void onError(Object e) {
        if (mPage == 1) {
            mView.showNetError(e);
        } else {
            ToastUtils.showShortToast(mContext, "加载更多失败");
        }
        // Rolls back the page that failed: a failing page 3 returns mPage to 2, so the next
        // pull-up asks for page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        mBinding.pulltorecyclerview.onRefreshComplete();
    }

    @Override
    public void destroy() {
        if (mCancelSubscriber != null) {
            mCancelSubscriber.unSubscribe();
        }
    }
}
