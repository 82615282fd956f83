/*
 * Loads the current user's work orders for the task list and reacts to list gestures.
 * getWorkOrderList runs on pull-to-refresh and after a successful withdraw in ItemTaskPresenter.
 * Its results land in onSuccess, which replaces mWorkOrderList and passes it to the view. The
 * scroll listener shrinks the floating button while the list moves. ItemTaskPresenter binds each
 * row's image, type label, click target and withdraw action, and keeps its own list of requests to
 * cancel in destroy.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding;
import com.jalrozo.dispatcher.databinding.ItemTaskLayoutBinding;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.OrderDetailActivity;
import com.jalrozo.dispatcher.view.activity.ScheduleDetailsActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.SchedulerTaskView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页调度任务列表请求
 */
public class SchedulerViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private SchedulerTaskView mView;
    private BaseSubscribe mSubscriber;
    private ActivitySchedulerTaskBinding mBinding;
    /**
     * Refilled in place on each success, so the view receives the same list instance every time.
     */
    private List<WorkOrderBean> mWorkOrderList = new ArrayList<>();

    public SchedulerViewModel(IView view, ViewDataBinding binding) {
        mView = (SchedulerTaskView) view;
        mBinding = (ActivitySchedulerTaskBinding) binding;
    }

    /**
     * Visibility of the floating button. It starts hidden and is made visible after a successful
     * load.
     */
    public final ObservableInt isShowFloat = new ObservableInt(View.GONE);

    /**
     * 刷新监听
     */
    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        // Each pull reloads the whole list from the server; no paging is done.
        return refreshView -> {
            getWorkOrderList();
        };
    }

    /**
     * 滑动监听
     */
    public RecyclerView.OnScrollListener getOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogTool.e("------newState------->" + newState);
                // The button grows back to full scale and opacity when scrolling stops, and
                // shrinks to zero scale and zero alpha during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.floatImage.animate().scaleX(1).scaleY(1).alpha(1).start();
                } else {
                    mBinding.floatImage.animate().scaleX(0).scaleY(0).alpha(0).start();
                }
            }
        };
    }

    /**
     * 获取首页订单列表
     */
    public void getWorkOrderList() {
        // Each call cancels the previous request before replacing mSubscriber.
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
        mSubscriber = new BaseSubscribe<>(this);
        HttpManager.getInstance().getWorkOrder(mSubscriber, App.pre.getId());
    }

    @Override
    public void onSuccess(Object o) {
        // Clearing before adding replaces the list instead of appending to it. The result is cast
        // to a List, so the callback expects one.
        mWorkOrderList.clear();
        mWorkOrderList.addAll((List) o);
        if (mWorkOrderList.size() == 0) {
            mView.showNoData();
        } else {
            mView.showContent();
        }
        isShowFloat.set(View.VISIBLE);
        mView.upDateWorkOrder(mWorkOrderList);
    }

    @Override
    public void onError(Object e) {
        // Ends the pull-to-refresh indicator before the error view is shown.
        mBinding.taskRecycle.onRefreshComplete();
        mView.showNetError(e);
    }

    @Override
    public void destroy() {
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
    }

    /**
     * Binds each task row. Every withdraw request is kept, and all of them are cancelled in
     * destroy.
     */
    public static class ItemTaskPresenter implements BaseViewAdapter.Decorator, ViewModel {

        private Context mContext;
        /**
         * Holds the latest withdraw request, and each tap replaces it; mSubscribes keeps every
         * request for destroy.
         */
        private BaseSubscribe mSubscribe;
        private List<BaseSubscribe> mSubscribes = new ArrayList<>();
        private SchedulerViewModel mViewModel;


        public ItemTaskPresenter(Context context, SchedulerViewModel viewModel) {
            mContext = context;
            mViewModel = viewModel;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            ItemTaskLayoutBinding binding = (ItemTaskLayoutBinding) holder.getBinding();
            // The adapter must have set the item on the binding before decoration runs.
            WorkOrderBean item = binding.getItem();
            // Rows with vehicle data show the marker when isBySelf is true, cannot be swiped and
            // load the vehicle image. Rows without vehicle data can be swiped to reach the
            // withdraw button and use the car2 image instead.
            if (item.getVehicleRunDataDto() != null) {
                if (item.isBySelf()) {
                    binding.img.setVisibility(View.VISIBLE);
                } else {
                    binding.img.setVisibility(View.GONE);
                }
                binding.swipeMenu.setSwipeEnable(false);
                WorkOrderBean.VehicleRunDataDtoBean runDataDto = item.getVehicleRunDataDto();
                Glide.with(mContext).load(runDataDto.getImgUrl()).into(binding.taskCar);
            } else {
                binding.img.setVisibility(View.GONE);
                binding.swipeMenu.setSwipeEnable(true);
                Glide.with(mContext).load(R.drawable.car2).into(binding.taskCar);
            }
            // Types 3 and 4 get their own labels and open OrderDetailActivity; every other type
            // opens ScheduleDetailsActivity.
            final int orderType = item.getOrderType();
            if (orderType == 0) {
                binding.taskType.setText("类型：普通调度");
            } else if (orderType == 1) {
                binding.taskType.setText("类型：换电调度");
            } else if (orderType == 2) {
                binding.taskType.setText("类型：充电调度");
            } else if (orderType == 3) {
                binding.taskType.setText("类型：充电调入");
            } else if (orderType == 4) {
                binding.taskType.setText("类型：充电调出");
            }
            binding.content.setOnClickListener(view -> {
                Intent intent;
                if (orderType == 3 || orderType == 4) {
                    intent = new Intent(mContext, OrderDetailActivity.class);

                } else {
                    intent = new Intent(mContext, ScheduleDetailsActivity.class);

                }
                // The order id is passed under the extra name workOrderId for the detail screen to
                // read.
                intent.putExtra("workOrderId", item.getId());
                LogTool.e("-----------workOrderId--------->" + item.getId());
                mContext.startActivity(intent);
            });
            // Withdraws the order. SUCCESS_CODE reloads the list through the owning view model, and
            // any other code shows the server message.
            binding.homeItemSideAddSite.setOnClickListener(view -> {
                //撤回订单
                binding.progressbarHomeAdapter.setVisibility(View.VISIBLE);
                // The row's progress bar is hidden again on both success and error.
                mSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        binding.progressbarHomeAdapter.setVisibility(View.GONE);
                        HttpResult httpResult = (HttpResult) o;
                        if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                            ToastUtils.showShortToast(mContext, "撤回成功");
                            // getWorkOrderList cancels any list request still in flight before
                            // starting a new one.
                            mViewModel.getWorkOrderList();
                        } else {
                            ToastUtils.showShortToast(mContext, httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Object e) {
                        binding.progressbarHomeAdapter.setVisibility(View.GONE);
                        ToastUtils.showShortToast(mContext, "请求失败");
                    }
                });
                mSubscribes.add(mSubscribe);
                HttpManager.getInstance().withdrawChargeOrder(item.getId(), mSubscribe);
            });
        }

        @Override
        public void destroy() {
            // Cancels every withdraw request started through this presenter.
            for (BaseSubscribe subscribe : mSubscribes) {
                subscribe.unSubscribe();
            }
        }
    }
}
