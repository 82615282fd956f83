/*
 * Drives a paged, searchable list of orders fetched by chargeWorkOrders for
 * WaitAppointOutFragment. loadData requests the current page with the license filter. onSuccess
 * appends the results to mList, records totalPage and posts the whole response on EventBus.
 * Pull-down or a new search resets to page 1 and clears the list, and pull-up advances the page
 * until totalPage. onError rolls back a failed page step. removeAssign drops one row and posts the
 * response with its pending count reduced by one.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.databinding.FragmentWaitAppointOutBinding;
import com.jalrozo.dispatcher.databinding.ItemWaitAppointOutBinding;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.view.fragment.WaitAppointOutFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitAppointOutViewModel extends BaseViewModel implements ViewModel, OnResultCallBack, SearchView.TextChangeListener {

    private Context mContext;
    private PullToRefreshRecyclerView mPullrecyclerview;
    private FooterLayout mFooterLayout;
    private BaseSubscribe mSubscribe;
    private FragmentWaitAppointOutBinding mBinding;
    private WaitAppointOutFragment mView;
    private List<WaitAppointOrder.PageInfoBean.ResultListBean> mList;
    private WaitAppointOrder data;
    /**
     * page is 1-based; totalPage comes from the last response and starts at 1, so pull-up does
     * nothing until data has loaded.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Search text sent with every request; it starts empty.
     */
    private String license = "";

    public WaitAppointOutViewModel(WaitAppointOutFragment view, FragmentWaitAppointOutBinding binding) {
        mView = view;
        mBinding = binding;
        mContext = mView.getActivity();
        mList = new ArrayList<>();
        init();
    }

    private void init() {
        mPullrecyclerview = mBinding.pullrecyclerview;
        mBinding.searchview.setTextChangeListener(this);
    }

    public HeaderLayout getHeaderlayout() {
        return new HeaderLayout(mContext);
    }

    public FooterLayout getFooterLayout() {
        // Created once and reused, so onPullUpToRefresh can call the same footer that is shown.
        // That method uses the field without a null check, so this getter must have run first.
        if (mFooterLayout == null) {
            mFooterLayout = new FooterLayout(mContext);
        }
        return mFooterLayout;
    }

    @Override
    public void destroy() {
        if (mSubscribe != null) {
            mSubscribe.unSubscribe();
        }
        // Detaches the search view's listener.
        mBinding.searchview.unAttach();
    }

    public void loadData() {
        // One subscriber is reused for every page, so destroy cancels whichever request is in
        // flight.
        if (mSubscribe == null) {
            mSubscribe = new BaseSubscribe<>(this);
        }
        HttpManager.getInstance().chargeWorkOrders(mSubscribe, 1, page, license);
    }

    @Override
    public void onSuccess(Object mO) {
        if (mO instanceof WaitAppointOrder) {
            data = (WaitAppointOrder) mO;
            totalPage = data.getPageInfo().getTotalPages();
            EventBus.getDefault().post(data);
            List<WaitAppointOrder.PageInfoBean.ResultListBean> mResultList = data.getPageInfo().getResultList();
            if (mResultList != null && mResultList.size() > 0) {
                // Pages accumulate in mList; only refreshData clears it before page 1 is fetched
                // again.
                mList.addAll(mResultList);
            }
            mView.upDatas(mList);
        }
        // Ends the spinner and picks content or empty state even when the result is not a
        // WaitAppointOrder.
        mPullrecyclerview.onRefreshComplete();
        if (mList.size() > 0) {
            mView.showContent();
        } else {
            mView.showNoData();
        }
    }

    @Override
    public void onError(Object e) {
        mPullrecyclerview.onRefreshComplete();
        // A page above 1 means a pull-up failed. Stepping back lets the next pull-up retry the
        // same page, and a toast keeps the loaded rows in place of the error screen. For example,
        // if page 3 fails, page returns to 2.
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
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                // With totalPage=3 and page=3, no request is made and the footer shows its
                // completion text.
                if (page < totalPage) {
                    page++;
                    loadData();
                } else {
                    mFooterLayout.completeSetText(mPullrecyclerview);
                }
            }
        };
    }

    public void refreshData() {
        // Resetting the page and clearing the list before loadData makes the response land in an
        // empty list, and upDatas empties the visible rows right away.
        page = 1;
        mList.clear();
        mView.upDatas(mList);
        loadData();
    }

    public void removeAssign(int assignPosition) {
        // Out-of-range positions are ignored.
        if (assignPosition >= 0 && assignPosition < mList.size()) {
            mList.remove(assignPosition);
            mView.upDatas(mList);
            // data must come from an earlier onSuccess; the decrement keeps the posted pending
            // count in step with the removed row.
            data.setToBeAssignedOutNum(data.getToBeAssignedOutNum() - 1);
            EventBus.getDefault().post(data);
            if (mList.isEmpty()) {
                mView.showNoData();
            }
        }

    }

    @Override
    public void search(String s) {
        // The new filter is applied through a full refresh from page 1, with the loading view
        // shown meanwhile.
        license = s;
        mView.showLoading();
        refreshData();
    }

    @Override
    public void change(String s) {}

    /**
     * Makes each row's dispatch area open PeopleSelectActivity for a result with request code 1.
     * It passes the order id, status, station coordinates, a station id and the adapter position
     * captured at bind time.
     */
    public static class WaitAppointOutPrsenter implements BaseViewAdapter.Decorator {
        private WaitAppointOutFragment mWaitAppointFragment;

        public WaitAppointOutPrsenter(WaitAppointOutFragment fragment) {
            mWaitAppointFragment = fragment;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            ((ItemWaitAppointOutBinding) holder.getBinding()).relaDispather.setOnClickListener((View mView) -> {
                // The item is read from the binding at click time.
                WaitAppointOrder.PageInfoBean.ResultListBean mItem = ((ItemWaitAppointOutBinding) holder.getBinding()).getItem();
                int mStatus = mItem.getOrderStatus();
                Intent mIntent = new Intent(mWaitAppointFragment.getContext(), PeopleSelectActivity.class);
                mIntent.putExtra("chargeWorkOrderId", mItem.getId());
                mIntent.putExtra("orderStatus", mStatus);
                mIntent.putExtra("vehicleBelongStationLatitude", mItem.getVehicleBelongStationLatitude());
                mIntent.putExtra("vehicleBelongStationLongitude", mItem.getVehicleBelongStationLongitude());
                mIntent.putExtra("position", position);
                // Status 5 sends adviseChargeStationId; every other status sends
                // vehicleBelongStationId.
                mIntent.putExtra("stationId", mStatus == 5 ? mItem.getAdviseChargeStationId() : mItem.getVehicleBelongStationId());
                mWaitAppointFragment.startActivityForResult(mIntent, 1);
            });
        }
    }
}
