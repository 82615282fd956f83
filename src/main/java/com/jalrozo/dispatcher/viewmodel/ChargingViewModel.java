/*
 * Drives a paged, pull-to-refresh list of charge work orders for ChargingFragment. loadData
 * requests the current page through HttpManager with one reused BaseSubscribe. onSuccess posts the
 * whole response on EventBus, appends the page's results to mList and hands the growing list to
 * the view, switching between content and no-data states. The refresh listener restarts at page 1
 * on pull-down and advances one page on pull-up while pages remain, and onError rolls the page
 * counter back. The nested ChargingPrsenter opens SchedulingActivity for a tapped row.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.databinding.FragmentChargingBinding;
import com.jalrozo.dispatcher.databinding.ItemChargingBinding;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.SchedulingActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.fragment.ChargingFragment;
import com.jalrozo.dispatcher.view.iview.ChargingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargingViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {

    private Context mContext;
    private FooterLayout mFooterLayout;
    private ChargingView mView;
    private PullToRefreshRecyclerView mPullrecyclerview;
    private FragmentChargingBinding mBinding;
    /**
     * page is the 1-based page last requested; totalPage is refreshed from each response and caps
     * pull-up paging.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Holds rows accumulated across all loaded pages. The same list instance is passed to the view
     * on every update, and refreshData clears it.
     */
    private List<WaitAppointOrder.PageInfoBean.ResultListBean> mList;
    /**
     * Created lazily on the first load and reused for every later request; destroy unsubscribes
     * it.
     */
    private BaseSubscribe mSubscribe;

    public ChargingViewModel(ChargingFragment view, FragmentChargingBinding binding) {
        mView = view;
        mContext = view.getActivity();
        mBinding = binding;
        mList = new ArrayList<>();
        init();
    }

    @Override
    public void destroy() {
        if (mSubscribe != null) {
            mSubscribe.unSubscribe();
        }
    }

    public HeaderLayout getHeaderlayout() {
        // Each call builds a new header. The footer below is cached instead, because the pull-up
        // handler writes to that same instance.
        return new HeaderLayout(mContext);
    }

    private void init() {
        mPullrecyclerview = mBinding.pullrecyclerview;
    }

    public FooterLayout getFooterLayout() {
        if (mFooterLayout == null) {
            mFooterLayout = new FooterLayout(mContext);
        }
        return mFooterLayout;
    }

    public void loadData() {
        if (mSubscribe == null) {
            mSubscribe = new BaseSubscribe(this);
        }
        // Only page varies between calls; the other arguments are fixed for this list.
        HttpManager.getInstance().chargeWorkOrders(mSubscribe, 3, page, "");
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof WaitAppointOrder) {
            WaitAppointOrder data = (WaitAppointOrder) response;
            // The response of every page is posted, not only that of the first, and it is posted
            // before the list is touched.
            EventBus.getDefault().post(data);
            totalPage = data.getPageInfo().getTotalPages();
            List<WaitAppointOrder.PageInfoBean.ResultListBean> mResultList = data.getPageInfo().getResultList();
            // A null or empty result page adds nothing, but the view is still updated and the
            // refresh spinner is still stopped.
            if (mResultList != null && mResultList.size() > 0) {
                mList.addAll(mResultList);
            }
            mView.upDatas(mList);
        }
        // This runs even when the response is not a WaitAppointOrder, so the view state then
        // reflects whatever rows are already held.
        if (mList.size() > 0) {
            mView.showContent();
        } else {
            mView.showNoData();
        }
        mPullrecyclerview.onRefreshComplete();
    }

    @Override
    public void onError(Object e) {
        mPullrecyclerview.onRefreshComplete();
        // A failed later page undoes the increment made by the pull-up handler, so the next
        // pull-up retries the same page; for example, a failure on page 3 sets page back to 2. A
        // failure on page 1 shows the network-error state instead of a toast.
        if (page > 1) {
            page--;
            ToastUtils.showLongToast(mContext, "加载失败");
        } else {
            mView.showNetError(e);
        }
    }

    public PullToRefreshBase.OnRefreshListener2 getRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // At page 2 of totalPage 3, a pull-up requests page 3; at page 3 it only tells the
                // footer that loading is complete. mFooterLayout is the instance created by
                // getFooterLayout.
                if (page < totalPage) {
                    page++;
                    loadData();
                } else {
                    mFooterLayout.completeSetText(mPullrecyclerview);
                }
            }
        };
    }


    /**
     * 刷新页面
     */
    public void refreshData() {
        // page is reset and the list cleared before the request, so onSuccess's append does not
        // mix old rows into the new first page; the view is given the empty list at once.
        page = 1;
        mList.clear();
        mView.upDatas(mList);
        loadData();
    }

    /**
     * Decorator applied to each bound row; it attaches a click listener to the row content.
     */
    public static class ChargingPrsenter implements BaseViewAdapter.Decorator {

        private Context mContext;

        public ChargingPrsenter(Context context) {
            mContext = context;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            final ItemChargingBinding binding = (ItemChargingBinding) holder.getBinding();
            binding.content.setOnClickListener(v -> {
                Intent mIntent = new Intent(mContext, SchedulingActivity.class);
                // The id is read from the binding's current item at click time, not at bind time,
                // so a recycled holder opens the order it is showing when tapped.
                mIntent.putExtra("chargeWorkOrderId", binding.getItem().getId());
                mContext.startActivity(mIntent);
            });
        }

    }
}
