/*
 * Loads inspection areas and their work-order counts for one status, and shows them in a
 * pull-to-refresh list. Status 0 is the charged list and 1 the exited list, as ItemPresenter reads
 * it. The type given to the constructor is reused as the request status on every refresh, and each
 * response replaces the whole list before it reaches the view. ItemPresenter decorates each bound
 * row: it picks a badge shape and colour from the area's count and opens InspectionAreaActivity on
 * tap.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentChargedAndexportBinding;
import com.jalrozo.dispatcher.databinding.ItemInspectionLayoutBinding;
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.view.activity.InspectionAreaActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.iview.ChargedExportView;
import com.jalrozo.dispatcher.view.iview.IView;

import java.util.ArrayList;
import java.util.List;

public class ChangedAndExportViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private ChargedExportView mView;
    private FragmentChargedAndexportBinding mBinding;
    private BaseSubscribe mSubscribe;
    private List<InspectionAreas> mInspectionAreas = new ArrayList<>();
    /**
     * Status code sent with every request; ItemPresenter matches the same values, 0 and 1.
     */
    private int mType;

    public ChangedAndExportViewModel(IView view, ViewDataBinding binding, int type) {
        mView = (ChargedExportView) view;
        mBinding = (FragmentChargedAndexportBinding) binding;
        mType = type;
    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        // A refresh always reloads the status this instance was built with.
        return refreshView -> getInspectionAreas(mType);
    }

    /**
     * 获取已充电和已出场车辆单数
     */
    public void getInspectionAreas(int status) {
        // Unsubscribes any earlier request before replacing mSubscribe, so at most one subscriber
        // is held at a time.
        if (mSubscribe != null) {
            mSubscribe.unSubscribe();
        }
        mSubscribe = new BaseSubscribe<>(this);
        HttpManager.getInstance().getInspectionAreas(mSubscribe, status);
    }

    @Override
    public void onSuccess(Object o) {
        // There is no paging: the cast assumes a List of InspectionAreas, and each result fully
        // replaces the list. An empty list shows the no-data state but is still passed to upDatas.
        mInspectionAreas.clear();
        mInspectionAreas.addAll((List<InspectionAreas>) o);
        if (mInspectionAreas.size() == 0) {
            mView.showNoData();
        } else {
            mView.showContent();
        }
        mView.upDatas(mInspectionAreas);
    }

    @Override
    public void onError(Object e) {
        // Stops the pull-to-refresh indicator before the error state is shown.
        mBinding.fragmentPullToRefresh.onRefreshComplete();
        mView.showNetError(e);
    }

    @Override
    public void destroy() {
        if (mSubscribe != null) {
            mSubscribe.unSubscribe();
        }
    }

    /**
     * 巡游区域页面数据相关判断
     */
    public static class ItemPresenter implements BaseViewAdapter.Decorator {
        private Context mContext;
        /**
         * Status code matching the view model's mType; it selects the badge colour.
         */
        private int mType;

        public ItemPresenter(Context context, int type) {
            mContext = context;
            mType = type;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            // The item is read from the binding, so the row's item must be set before this runs.
            // With a null item, a reused row keeps its previous badge and click listener.
            ItemInspectionLayoutBinding binding = (ItemInspectionLayoutBinding) holder.getBinding();
            InspectionAreas inspectionAreas = binding.getItem();
            binding.areaName.setSelected(true);
            if (inspectionAreas != null) {
                //已充电
                if (mType == 0) {
                    // For status 0, counts from 1 to 99 use the round blue badge in count, and 100
                    // or more switch to the wider count2 view, e.g. 150 shows count2 with the blue
                    // inspection shape. A count of zero or less shows a grey round badge.
                    if (inspectionAreas.getChargeWorkOrderCount() > 0) {
                        if (inspectionAreas.getChargeWorkOrderCount() < 100) {
                            binding.count.setVisibility(View.VISIBLE);
                            binding.count2.setVisibility(View.GONE);
                            binding.count.setBackgroundResource(R.drawable.shape_circle_blue);
                        } else {
                            binding.count2.setVisibility(View.VISIBLE);
                            binding.count.setVisibility(View.GONE);
                            binding.count2.setBackgroundResource(R.drawable.shape_inspection_blue);
                        }
                    } else {
                        binding.count.setVisibility(View.VISIBLE);
                        binding.count2.setVisibility(View.GONE);
                        binding.count.setBackgroundResource(R.drawable.shape_circle_gray);
                    }
                    //已出场
                } else if (mType == 1) {
                    // Status 1 uses the same thresholds with green in place of blue; any other
                    // status leaves both badge views as they were.
                    if (inspectionAreas.getChargeWorkOrderCount() > 0) {
                        if (inspectionAreas.getChargeWorkOrderCount() < 100) {
                            binding.count.setVisibility(View.VISIBLE);
                            binding.count2.setVisibility(View.GONE);
                            binding.count.setBackgroundResource(R.drawable.shape_circle_green);
                        } else {
                            binding.count2.setVisibility(View.VISIBLE);
                            binding.count.setVisibility(View.GONE);
                            binding.count2.setBackgroundResource(R.drawable.shape_inspection_green);
                        }
                    } else {
                        binding.count.setVisibility(View.VISIBLE);
                        binding.count2.setVisibility(View.GONE);
                        binding.count.setBackgroundResource(R.drawable.shape_circle_gray);
                    }
                }

                // The listener is set again on every bind and captures this row's item, passing
                // its areaNo and the presenter's type to InspectionAreaActivity.
                binding.getRoot().setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, InspectionAreaActivity.class);
                    intent.putExtra("areaNo", inspectionAreas.getAreaNo());
                    intent.putExtra("type", mType);
                    mContext.startActivity(intent);
                });
            }
        }
    }
}
