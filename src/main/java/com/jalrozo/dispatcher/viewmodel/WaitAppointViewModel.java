/*
 * Drives a paged, pull-to-refresh list of orders waiting to be assigned, fetched through
 * HttpManager.chargeWorkOrders with the current page and a license search filter. loadData sends
 * each request through one reused BaseSubscribe whose callbacks land back here. onSuccess appends
 * the page to mList, records totalPage, posts the whole response on EventBus and pushes the list
 * to the view, while onError steps the page back on later pages. refreshData restarts at page 1
 * with an empty list, and search sets the filter and then refreshes. The nested decorator turns a
 * row click into the people-selection screen, started for a result.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.databinding.FragmentWaitAppointBinding;
import com.jalrozo.dispatcher.databinding.ItemWaitAppointBinding;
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
import com.jalrozo.dispatcher.view.fragment.WaitAppointInFragment;
import com.jalrozo.dispatcher.view.iview.WaitAppointView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitAppointViewModel extends BaseViewModel implements ViewModel, OnResultCallBack,SearchView.TextChangeListener {
    private WaitAppointView mView;
    private FragmentWaitAppointBinding mBinding;
    private PullToRefreshRecyclerView mPullrecyclerview;
    private Context mContext;
    private FooterLayout mFooterLayout;
    private BaseSubscribe mSubscribe;
    /**
     * Accumulates rows across pages and is emptied only by refreshData, so each successful page is
     * appended rather than replacing the earlier ones.
     */
    private List<WaitAppointOrder.PageInfoBean.ResultListBean> mList; //注意是resultListBean
    /**
     * 1-based page of the last request; totalPage starts at 1, so a pull-up before any successful
     * load does not advance.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Last successful response; removeAssign changes its count, so a load must have succeeded
     * before removeAssign runs.
     */
    private WaitAppointOrder data;
    /**
     * Search filter sent with every request, replaced by search and kept across refreshes and page
     * loads.
     */
    private String license= "";
    public WaitAppointViewModel(WaitAppointInFragment view, FragmentWaitAppointBinding binding){
        mView = view;
        mBinding = binding;
        mContext = view.getActivity();
        mList = new ArrayList<>();
        init();

    }

    private void init() {
        mPullrecyclerview = mBinding.pullrecyclerview;
        mBinding.searchview.setTextChangeListener(this);
    }

    /**
     * A new header on every call, unlike the footer, which is cached because the pull-up handler
     * reads the same instance from the field.
     */
    public HeaderLayout getHeaderlayout() {
        return new HeaderLayout(mContext);
    }

    public FooterLayout getFooterLayout(){
        if(mFooterLayout == null){
            mFooterLayout = new FooterLayout(mContext);
        }
        return mFooterLayout;
    }

    @Override
    public void destroy() {
        // Cancels any in-flight request, so no callback reaches the view after teardown.
        if(mSubscribe !=null){
            mSubscribe.unSubscribe();
        }
        mBinding.searchview.unAttach();
    }

    public void loadData() {
        // The subscriber is created once and reused, so destroy has a single subscription to
        // cancel.
        if(mSubscribe == null) {
            mSubscribe = new BaseSubscribe(this);
        }
        HttpManager.getInstance().chargeWorkOrders(mSubscribe,0,page,license);
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof  WaitAppointOrder){
            data = (WaitAppointOrder) o;
            // With totalPages 3, for example, the pull-up handler can go on to request pages 2 and
            // 3.
            totalPage = data.getPageInfo().getTotalPages();
            EventBus.getDefault().post(data);

            List<WaitAppointOrder.PageInfoBean.ResultListBean> mResultList = data.getPageInfo().getResultList();
            // A null or empty page leaves mList unchanged, but the view is still updated.
            if (mResultList != null && mResultList.size() > 0) {
                mList.addAll(mResultList);

            }
            mView.upDatas(mList);
        }

        // The spinner is stopped even if the result is not the expected type, and the empty state
        // is judged on all pages so far, so an empty later page still shows content.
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
        // A failed later page steps back, so the next pull-up asks for it again: if page 3 fails,
        // page becomes 2 and the next pull-up requests 3. A failure on page 1 shows the full error
        // screen instead.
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
                // At page 2 of 3 this loads page 3; at page 3 of 3 the footer shows its completion
                // text and nothing is requested.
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
     * Reset and clear come before loading, so the new first page is not appended to the old rows.
     */
    public void refreshData() {
        page = 1;
        mList.clear();
        mView.upDatas(mList);
        loadData();
    }

    //确认派工后除去该项,列表和总数量都减一
    public void removeAssign(int position) {

        // A position outside the list is ignored, and the count is left unchanged.
        if (position < 0 || position >= mList.size()) return;
        mList.remove(position);  //单个item去除
        mView.upDatas(mList);
        // The count lives on the last response object; the next successful load replaces it with
        // the server's value.
        data.setToBeAssignedInNum(data.getToBeAssignedInNum() - 1); //数量减一
        EventBus.getDefault().post(data);   //数量减一完了发通知
        if (mList.isEmpty()) {
            mView.showNoData();   //无内容的显示
        }
    }

    @Override
    public void search(String str) {
        // refreshData then restarts from page 1 with this filter.
        license=str;
        mView.showLoading();
        refreshData();
    }

    @Override
    public void change(String str) {

    }

    /**
     * Decorator attached to each row; it keeps the fragment so the selection screen can be started
     * for a result with request code 1.
     */
    public static class WaitAppointPrsenter implements BaseViewAdapter.Decorator {

        private WaitAppointInFragment mWaitAppointFragment;

        public WaitAppointPrsenter(WaitAppointInFragment waitAppointInFragment) {
            mWaitAppointFragment = waitAppointInFragment;
        }

        @Override
        public void decorator(final BindingViewHolder holder, final int position, int viewType) {
            ((ItemWaitAppointBinding) holder.getBinding()).relaDispather.setOnClickListener(mView -> {

                // The item is read from the binding at click time, not looked up by position in
                // mList.
                WaitAppointOrder.PageInfoBean.ResultListBean mItem = ((ItemWaitAppointBinding) holder.getBinding()).getItem();

                int mStatus = mItem.getOrderStatus();
                //点击待分派item,跳转到人员选择界面
                Intent mIntent = new Intent(mWaitAppointFragment.getContext(), PeopleSelectActivity.class);
                mIntent.putExtra("chargeWorkOrderId", mItem.getId());
                mIntent.putExtra("orderStatus",mStatus);
                //vehicleBelongStationLongitude&vehicleBelongStationLatitude是车所属经纬
                mIntent.putExtra("vehicleBelongStationLatitude", mItem.getVehicleBelongStationLatitude());
                mIntent.putExtra("vehicleBelongStationLongitude",mItem.getVehicleBelongStationLongitude());
                mIntent.putExtra("position", position);
                // Status 5 sends the advised charging station's id; any other status sends the id
                // of the station the vehicle belongs to.
                mIntent.putExtra("stationId", mStatus == 5 ? mItem.getAdviseChargeStationId(): mItem.getVehicleBelongStationId());
                mWaitAppointFragment.startActivityForResult(mIntent, 1);

            });

        }
    }
}
