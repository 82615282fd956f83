/*
 * Shows the duty roster as a list of users with a call button on each row. The view model reports
 * back through the view interface. The loaded city list and the selected position are stored here,
 * users arrive in onSuccess, and failures go to the network error view. retryLoadData chooses
 * between reloading cities and refreshing users, depending on whether cities have been loaded.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityDutyTableBinding;
import com.jalrozo.dispatcher.databinding.ItemDutyTableAct21Binding;
import com.jalrozo.dispatcher.model.pojo.City;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.iview.DutyTableView;
import com.jalrozo.dispatcher.viewmodel.DutyTableViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 排班表页面
 */
public class DutyTableActivity extends BaseActivity<ActivityDutyTableBinding, DutyTableViewModel>
        implements DutyTableView {

    private PullToRefreshRecyclerView mRefresh;
    private SingleTypeAdapter mSingleTypeAdapter;

    /**
     * Starts empty, so a retry before any cities arrive reloads the cities first.
     */
    private List<City> mCities = new ArrayList<>();

    private int mCurrentItem;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_duty_table;
    }

    @Override
    public DutyTableViewModel getViewModel() {
        // Receives mBinding, so this works only after the binding exists.
        return new DutyTableViewModel(mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setDutyViewModel(mViewModel);
    }

    @Override
    public View getRootView() {
        return mBinding.dutyActivityPullRv;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        // For example, with no cities yet the city list is fetched again, while with three cities
        // loaded only the current data is refreshed.
        if (mCities.size() == 0) {
            mViewModel.getCitys();
        } else {
            mViewModel.refreshData();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showLoading();

        mSingleTypeAdapter = new SingleTypeAdapter<>(this, R.layout.item_duty_table_act_21);
        mSingleTypeAdapter.setDecorator(new ItemPresenter());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRefresh = mBinding.dutyActivityPullRv;
        mBinding.setLayoutManager(manager);
        mBinding.setAdapter(mSingleTypeAdapter);
    }

    @Override
    public void getCities(List<City> cities) {
        // Keeps the caller's list itself rather than a copy.
        this.mCities = cities;
    }

    @Override
    public void getCurrentItem(int position) {
        mCurrentItem = position;
    }

    @Override
    public void onSuccess(List<User> userList) {
        showContent();
        mSingleTypeAdapter.set(userList);
    }

    @Override
    public void onFail(Object e) { //请求失败或者解析失败
        showNetError(e);
    }

    /**
     * Any view wired to this handler simply closes the screen.
     */
    public void onClick(View view) {
        finish();
    }

    //拨打电话
    public class ItemPresenter implements BaseViewAdapter.Decorator {
        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            ItemDutyTableAct21Binding mBinding = (ItemDutyTableAct21Binding) holder.getBinding();
            User user = mBinding.getItem();
            mBinding.itemDutyTableCallPhone.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials at once and needs the call-phone permission.
                Uri data = Uri.parse("tel:" + user.getMobile());
                intent.setData(data);
                startActivity(intent);
            });

        }
    }
}
