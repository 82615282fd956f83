/*
 * Shows inspection areas in a three-column grid with a pull-to-refresh header. The TYPE argument
 * is read when the view model is created; it picks which areas load, and the same value is given
 * to the item decorator. Results come back through upDatas, which fills the adapter and finishes
 * the header with completeSetTime.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentChargedAndexportBinding;
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.ChargedExportView;
import com.jalrozo.dispatcher.viewmodel.ChangedAndExportViewModel;

import java.util.List;

public class ChargedAndexportFragment extends BaseFragment<FragmentChargedAndexportBinding, ChangedAndExportViewModel> implements ChargedExportView {

    private int mType;
    private SingleTypeAdapter mAdapter;
    private HeaderLayout mHeaderLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_charged_andexport;
    }

    @Override
    protected ChangedAndExportViewModel getViewModel() {
        // getInt yields 0 when TYPE is absent. mType is stored here and reused by init and
        // retryLoadData.
        mType = getArguments().getInt("TYPE");
        return new ChangedAndExportViewModel(this, mBinding, mType);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.fragmentPullToRefresh;
    }

    @Override
    public void retryLoadData() {
        // Unlike the first load, a retry always shows the loading view, whatever the type.
        showLoading();
        mViewModel.getInspectionAreas(mType);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Grid of 3 columns that scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        mAdapter = new SingleTypeAdapter(getContext(), R.layout.item_inspection_layout);
        mAdapter.setDecorator(new ChangedAndExportViewModel.ItemPresenter(getContext(), mType));
        mHeaderLayout = new HeaderLayout(getContext());
        mBinding.fragmentPullToRefresh.setHeaderLayout(mHeaderLayout);
        mBinding.setLayoutManager(layoutManager);
        mBinding.setAdapter(mAdapter);
        // Only type 0 shows the loading view for the initial load; other types load without it.
        if (mType == 0) {
            showLoading();
        }
        mViewModel.getInspectionAreas(mType);
    }

    @Override
    public void upDatas(List<InspectionAreas> areas) {
        mAdapter.set(areas);
        // Ends the pull-to-refresh header through completeSetTime once new areas are shown.
        mHeaderLayout.completeSetTime(mBinding.fragmentPullToRefresh);
    }

}
