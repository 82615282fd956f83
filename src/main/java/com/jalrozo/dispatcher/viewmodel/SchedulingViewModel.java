/*
 * Drives a paged, pull-to-refresh list of charge work orders for the scheduling fragment. loadData
 * requests the current page through one shared subscriber. onSuccess appends the returned items to
 * mList, hands that same list to the view, posts the whole response on the default EventBus and
 * ends the refresh animation. Pull-down starts over at page 1 through refreshData, and pull-up
 * moves forward only while page is below totalPage. The nested SchedulingPrsenter fills each row
 * by order status, opens the detail screen on tap and sends withdraw requests, calling refreshData
 * on the owning view model when one succeeds.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding;
import com.jalrozo.dispatcher.databinding.ItemSchedulingBinding;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.model.retrofit.subscrible.SimpleCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.SchedulingActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.fragment.SchedulingFragment;
import com.jalrozo.dispatcher.view.iview.SchedulingFragmentView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own network callback, so every response for the list arrives in onSuccess or onError
 * below.
 */
public class SchedulingViewModel extends BaseViewModel implements com.jalrozo.dispatcher.viewmodel.ViewModel
        , OnResultCallBack
{
    private PullToRefreshRecyclerView mPullrecyclerview;
    private Context mContext;
    private SchedulingFragmentView mView;
    private FragmentSchedulingBinding mBinding;
    private BaseSubscribe mSubscribe;
    /**
     * page is 1-based and is the page the next loadData call asks for; totalPage starts at 1, so a
     * pull-up before any response compares 1 < 1, loads nothing and only marks the footer
     * complete.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Items accumulate here across pages and this same instance is passed to the view on each
     * update; only refreshData empties it.
     */
    private List<WaitAppointOrder.PageInfoBean.ResultListBean> mList;
    private FooterLayout mFooterLayout;

    public SchedulingViewModel(SchedulingFragment view, FragmentSchedulingBinding binding) {
        this.mView = view;
        this.mBinding = binding;
        mContext = view.getActivity();
        mList = new ArrayList<>();
        init();
    }

    private void init() {
        mPullrecyclerview = mBinding.pullrecyclerview;
    }


    /**
     * A new header is built on every call, while the footer below is cached because the pull-up
     * handler must reach the exact instance attached to the list.
     */
    public HeaderLayout getHeaderlayout() {
        return new HeaderLayout(mContext);
    }

    public FooterLayout getFooterLayout() {
        if (mFooterLayout == null) {
            mFooterLayout = new FooterLayout(mContext);
        }
        return mFooterLayout;
    }

    @Override
    public void destroy() {
        // mSubscribe exists only after the first loadData, so destroy before any load does
        // nothing.
        if (mSubscribe != null) {
            mSubscribe.unSubscribe();
        }
    }

    public void loadData() {
        // One subscriber is created lazily and reused for every page request, including refreshes.
        if (mSubscribe == null) {
            mSubscribe = new BaseSubscribe(this);
        }
        HttpManager.getInstance().chargeWorkOrders(mSubscribe, 2, page, "");
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof WaitAppointOrder) {
            WaitAppointOrder data = (WaitAppointOrder) o;
            // totalPage is refreshed from every response, so the pull-up limit follows the
            // server's latest count.
            totalPage = data.getPageInfo().getTotalPages();
            EventBus.getDefault().post(data);
            List<WaitAppointOrder.PageInfoBean.ResultListBean> mResultList = data.getPageInfo().getResultList();
            // A null or empty page leaves mList unchanged, but the view is still updated and the
            // empty or content state is still decided below.
            if (mResultList != null && mResultList.size() > 0) {
                mList.addAll(mResultList);
            }
            mView.upDatas(mList);
        }

        // This runs for every result, including one that is not a WaitAppointOrder; the content or
        // no-data state then depends only on what mList already holds.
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
        // A failed later page rolls page back, so the next pull-up asks for the same page again;
        // for example, a failure loading page 3 resets page to 2, and pulling up again requests 3.
        // A failure on page 1 shows the full network error state instead of a toast.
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

            // With page 2 and totalPage 3, page becomes 3 and is loaded. With page 3 and totalPage
            // 3, nothing is requested and the footer cached by getFooterLayout shows its completed
            // text.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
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
        // The list is cleared and pushed to the view before the request, so the old rows disappear
        // at once rather than when page 1 returns.
        page = 1;
        mList.clear();
        mView.upDatas(mList);
        loadData();
    }

    /**
     * Row decorator for the list adapter; it keeps the view model so that a successful withdraw
     * can reload the list.
     */
    public static class SchedulingPrsenter implements BaseViewAdapter.Decorator {
        private SchedulingViewModel mViewModel;
        private Context mContext;
        BaseSubscribe<HttpResult> mHttpResultBaseSubscribe;
        /**
         * Holds every withdraw subscriber created so far, so that destory can cancel all of them;
         * mHttpResultBaseSubscribe only points to the newest.
         */
        List<BaseSubscribe<HttpResult>> mHttpResultBaseSubscribes = new ArrayList<>();

        public SchedulingPrsenter(SchedulingViewModel viewModel, Context context) {
            mViewModel = viewModel;
            mContext = context;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            ItemSchedulingBinding mBinding = (ItemSchedulingBinding) holder.getBinding();
            WaitAppointOrder.PageInfoBean.ResultListBean mItem = mBinding.getItem();
            // Statuses 1, 2, 3 and 10 show the charger name, with the vehicle's home station in
            // carChargeStation and the advised charging station in carAddress, in colour 87d1ab.
            // Statuses 6, 7 and 11 show the dispatcher name, with the purpose station in
            // carAddress and the advised charging station in carChargeStation, in colour 343fa3.
            // An empty station name shows the placeholder text, and an empty person name shows
            // nothing after the label.
            switch (mItem.getOrderStatus()) {
                case 1://待取车
                    mBinding.carChargeStation.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getVehicleBelongStationName()) ? "待分配" : mItem.getVehicleBelongStationName()));
                    mBinding.carAddress.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));
                    mBinding.carState.setText("待取车");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getChargerName()) ? "" : mItem.getChargerName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_87d1ab));
                    break;
                case 2://调度中
                    mBinding.carState.setText("调度中");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getChargerName()) ? "" : mItem.getChargerName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_87d1ab));
                    mBinding.carChargeStation.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getVehicleBelongStationName()) ? "待分配" : mItem.getVehicleBelongStationName()));
                    mBinding.carAddress.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));

                    break;
                case 3://待充电
                    mBinding.carState.setText("待充电");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getChargerName()) ? "" : mItem.getChargerName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_87d1ab));
                    mBinding.carChargeStation.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getVehicleBelongStationName()) ? "待分配" : mItem.getVehicleBelongStationName()));
                    mBinding.carAddress.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));

                    break;
                case 6://待取车
                    mBinding.carState.setText("待取车");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getDispatcherName()) ? "" : mItem.getDispatcherName()));
                    mBinding.carAddress.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getPurposeStationName()) ? "待分配" : mItem.getPurposeStationName()));
                    mBinding.carChargeStation.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_343fa3));
                    break;
                case 7://调度中
                    mBinding.carAddress.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getPurposeStationName()) ? "待分配" : mItem.getPurposeStationName()));
                    mBinding.carChargeStation.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));
                    mBinding.carState.setText("调度中");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getDispatcherName()) ? "" : mItem.getDispatcherName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_343fa3));
                    break;
                case 10://待开始
                    mBinding.carState.setText("待开始");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getChargerName()) ? "" : mItem.getChargerName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_87d1ab));
                    mBinding.carChargeStation.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getVehicleBelongStationName()) ? "待分配" : mItem.getVehicleBelongStationName()));
                    mBinding.carAddress.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));
                    break;
                case 11://待开始
                    mBinding.carAddress.setText(String.format("站点：%s", TextUtils.isEmpty(mItem.getPurposeStationName()) ? "待分配" : mItem.getPurposeStationName()));
                    mBinding.carChargeStation.setText(String.format("充电站点：%s", TextUtils.isEmpty(mItem.getAdviseChargeStationName()) ? "待分配" : mItem.getAdviseChargeStationName()));
                    mBinding.carState.setText("待开始");
                    mBinding.tvDispatcher.setText(String.format("调度员：%s", TextUtils.isEmpty(mItem.getDispatcherName()) ? "" : mItem.getDispatcherName()));
                    mBinding.carState.setTextColor(mContext.getResources().getColor(R.color.color_343fa3));
                    break;
                // Any other status clears the values after each label and copies tvDispatcher's
                // colours onto carState, so a recycled row keeps no colour from an earlier status.
                default:
                    mBinding.carAddress.setText("站点：");
                    mBinding.carChargeStation.setText("充电站点：");
                    mBinding.carState.setText("未知");
                    mBinding.tvDispatcher.setText("调度员：");
                    mBinding.carState.setTextColor(mBinding.tvDispatcher.getTextColors());
                    break;
            }

            // The listeners are set again on every bind, so they always use the item now bound to
            // this row; the detail screen receives the item's id under the key
            // "chargeWorkOrderId".
            mBinding.rootview.setOnClickListener(mView ->
            {
                Intent mIntent = new Intent(mContext, SchedulingActivity.class);
                mIntent.putExtra("chargeWorkOrderId", mItem.getId());
                mContext.startActivity(mIntent);
            });
            mBinding.recall.setOnClickListener(v ->
            {
                //撤回按钮
                recall(v, mItem, mBinding);
            });
        }

        /**
         * The progress indicator is shown before the request and hidden in onSuccess or onError. Every
         * withdraw request is kept, and destory cancels all of them.
         */
        private void recall(View v, WaitAppointOrder.PageInfoBean.ResultListBean mItem, ItemSchedulingBinding mBinding) {
            mBinding.progress.setVisibility(View.VISIBLE);
            // Each tap builds a separate subscriber whose callbacks hide this row's progress
            // indicator and use the tapped view for toasts.
            mHttpResultBaseSubscribe = new BaseSubscribe<>(new SimpleCallBack() {
                @Override
                public void onSuccess(Object o) {
                    mBinding.progress.setVisibility(View.GONE);
                    if (o instanceof HttpResult) {
                        HttpResult mResult = (HttpResult) o;
                        // Only SUCCESS_CODE counts as success, and it reloads the whole list from
                        // page 1. Any other code shows the server message. Concatenating with ""
                        // turns a null message into the text "null".
                        if (mResult.getCode() == Constant.SUCCESS_CODE) {
                            //刷新列表
                            mViewModel.refreshData();
                        } else {
                            ToastUtils.showShortToast(v.getContext(), "" + mResult.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Object e) {
                    mBinding.progress.setVisibility(View.GONE);
                    ToastUtils.showShortToast(v.getContext(), "撤回失败");
                }
            });
            mHttpResultBaseSubscribes.add(mHttpResultBaseSubscribe);
            // The subscriber is registered in the list before the request is sent, so destory can
            // cancel it even while the request is still running.
            HttpManager.getInstance().withdrawChargeOrder(mItem.getId(), mHttpResultBaseSubscribe);
        }

        public void destory() {
            // Cancelled subscribers stay in the list, so a second call unsubscribes them again.
            for (BaseSubscribe<HttpResult> subscribe : mHttpResultBaseSubscribes) {
                subscribe.unSubscribe();
            }
        }
    }
}
