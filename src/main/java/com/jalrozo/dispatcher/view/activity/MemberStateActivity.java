/*
 * Team member status screen. init shows a loading state. When MemberStateViewModel delivers a list
 * through updateDatas, the screen builds a four-column grid adapter decorated by a
 * MemberstatePresenter and switches to content. retryLoadData shows loading again and requests the
 * statuses anew. onDestroy releases the presenter.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityMemberStateBinding;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.MemberStatusView;
import com.jalrozo.dispatcher.viewmodel.MemberStateViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.List;

public class MemberStateActivity extends BaseActivity<ActivityMemberStateBinding, MemberStateViewModel> implements MemberStatusView {

    private SingleTypeAdapter mSingleTypeAdapter;
    RecyclerView mRecyclerView;
    private MemberStateViewModel.MemberstatePresenter mMemberstatePresenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_member_state;
    }

    @Override
    public MemberStateViewModel getViewModel() {
        return new MemberStateViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setTitlemodel(new TitleViewModel().setTitle("组员动态"));
        mBinding.setHeaderlayout(new HeaderLayout(this));
    }

    @Override
    public View getRootView() {
        // Hands back the pull-to-refresh recycler view, not the whole layout.
        return mBinding.recyclerview;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.getMemberStatus();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showLoading();
    }

    @Override
    public void updateDatas(List mList) {
        // Each update builds a new adapter and presenter and fills them from scratch, so mList
        // must be the full data set, not a page to append.
        mSingleTypeAdapter = new SingleTypeAdapter(this, R.layout.item_member_state);
        mMemberstatePresenter = new MemberStateViewModel.MemberstatePresenter(this);
        mSingleTypeAdapter.setDecorator(mMemberstatePresenter);
        mSingleTypeAdapter.addAll(mList);
        // getRefreshableView gives the inner RecyclerView of the pull-to-refresh wrapper, which
        // receives the grid manager and adapter.
        mRecyclerView = mBinding.recyclerview.getRefreshableView();
        // Four items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mSingleTypeAdapter);
        showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null until the first updateDatas call, hence the check.
        if (null != mMemberstatePresenter)
            mMemberstatePresenter.destroy();
    }
}
