/*
 * Works like the inbound list, but with WaitAppointOutViewModel, the item_wait_appoint_out row
 * layout and a raw-typed adapter. init shows loading and calls loadData after the adapter exists.
 * Results come back through upDatas. On a RESULT_OK activity result, the row at the returned
 * position goes through removeAssign. Turning visible refreshes the data, and turning hidden calls
 * closeKeyBord on the search view.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentWaitAppointOutBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.iview.WaitAppointView;
import com.jalrozo.dispatcher.viewmodel.WaitAppointOutViewModel;

import java.util.List;

public class WaitAppointOutFragment extends BaseFragment<FragmentWaitAppointOutBinding,WaitAppointOutViewModel> implements WaitAppointView {
    /**
     * Set in initRecyclerView; upDatas and the presenter rely on it being created before loadData
     * runs.
     */
    SingleTypeAdapter mAdapter;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wait_appoint_out;
    }

    @Override
    protected WaitAppointOutViewModel getViewModel() {
        return new WaitAppointOutViewModel(this,mBinding);
    }

    @Override
    public View getRootView() {
        return mBinding.pullrecyclerview;
    }

    @Override
    public void retryLoadData() {
        mViewModel.loadData();
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    public void upDatas(List datas) {
        // The whole list is swapped, then every row is redrawn with notifyDataSetChanged.
        mAdapter.set(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Order matters: without the adapter, a fast upDatas callback from loadData would have
        // nothing to set.
        initRecyclerView();
        showLoading();
        mViewModel.loadData();
    }

    private void initRecyclerView() {
        mAdapter = new SingleTypeAdapter(getActivity(),R.layout.item_wait_appoint_out);
        mAdapter.setDecorator(new WaitAppointOutViewModel.WaitAppointOutPrsenter(this));
        mBinding.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // A missing "position" extra yields -1, which is handed to removeAssign as is.
            int position = data.getIntExtra("position",-1);
            mViewModel.removeAssign(position);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser){//不可见
            // These guards allow the hint to arrive before the binding or view model has been
            // assigned.
            if(mBinding != null && mBinding.searchview != null){
                    mBinding.searchview.closeKeyBord();
            }
        }else {
            if(mViewModel != null){
                mViewModel.refreshData();
            }
        }
    }
}
