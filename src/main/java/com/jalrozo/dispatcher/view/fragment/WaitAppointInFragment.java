/*
 * Shows a vertical list of rows bound to item_wait_appoint, loaded through WaitAppointViewModel.
 * init builds the adapter, shows the loading state and asks the view model to load. The view model
 * answers through upDatas, which replaces the adapter's contents. A RESULT_OK activity result
 * passes the returned position to removeAssign. Becoming visible calls refreshData, and becoming
 * hidden calls closeKeyBord on the search view.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentWaitAppointBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.view.iview.WaitAppointView;
import com.jalrozo.dispatcher.viewmodel.WaitAppointViewModel;

import java.util.List;

public class WaitAppointInFragment extends BaseFragment<FragmentWaitAppointBinding,WaitAppointViewModel> implements WaitAppointView {
    /**
     * Raw-typed adapter created in initRecyclerView; upDatas dereferences it, so it must exist
     * before any data arrives.
     */
    SingleTypeAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wait_appoint;
    }

    @Override
    protected WaitAppointViewModel getViewModel() {
        return new WaitAppointViewModel(this,mBinding);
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
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The adapter is built before loadData, so a callback to upDatas always finds an adapter
        // to fill.
        initRecyclerView();
        showLoading();
        mViewModel.loadData();

    }

    private void initRecyclerView() {
        mAdapter = new SingleTypeAdapter<>(getActivity(),R.layout.item_wait_appoint);
        // The presenter gets this fragment, so row actions can reach the view.
        mAdapter.setDecorator(new WaitAppointViewModel.WaitAppointPrsenter(this));
        mBinding.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.setAdapter(mAdapter);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    public void upDatas(List datas) {
        mAdapter.set(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // position is -1 when the result carries no "position" extra, and removeAssign
            // receives that value unchanged.
            int position = data.getIntExtra("position",-1);
            mViewModel.removeAssign(position);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser){//不可见
            // The null checks let this hint arrive while the binding, search view or view model is
            // not yet set.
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
