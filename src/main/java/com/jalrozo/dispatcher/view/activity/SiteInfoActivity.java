/*
 * Shows one station's details with a list of its vehicles and a grid of text entries, all loaded
 * through SiteInfoViewModel. init picks the row layout from the "noClick" extra, wires the list,
 * the grid and the pull-to-refresh header, then requests the vehicle list. The view model answers
 * through upDatasRecycleView, upDatasGridView and bindStationDetail. The vehicle and text lists
 * live in fields and are handed by reference to the item presenters, so those presenters see
 * whatever the callbacks put into them. The title's refresh button is disabled when tapped and
 * enabled again once the next vehicle list arrives.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.BR;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySiteInfoBinding;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.Vehicle;
import com.jalrozo.dispatcher.utils.DoAnimator;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.SiteInfoView;
import com.jalrozo.dispatcher.viewmodel.SiteInfoViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：站点详情界面
 */

public class SiteInfoActivity extends BaseActivity<ActivitySiteInfoBinding, SiteInfoViewModel>
        implements SiteInfoView {

    private LinearLayoutManager mManager;
    /**
     * Backing list shared with the row presenter; it is refilled in place and never reassigned, so
     * the presenter's reference stays current.
     */
    private List<Vehicle> mVehicles=new ArrayList<>();
    private SingleTypeAdapter mSingleTypeAdapter;
    private CommonAdapter mCommonAdapter;
    /**
     * Shared with the grid presenter; each call to upDatasGridView appends to it.
     */
    private List<String> mStus=new ArrayList<>();
    private PullToRefreshRecyclerView mPullRefresh;
    private HeaderLayout headerLayout;
    private TitleViewModel mTitleViewModel;
    /**
     * True while the detail panel is unfolded, which is the starting state; site_info_imgDrop
     * toggles it.
     */
    private boolean isDrop=true;

    /**
     * When true, rows use the no-padding layout and the row presenter receives the flag.
     */
    private boolean noClick;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_site_info;
    }

    @Override
    public SiteInfoViewModel getViewModel() {
        return new SiteInfoViewModel(this, mBinding, this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setSiteInfoViewModel(mViewModel);
        mTitleViewModel=new TitleViewModel();
        mBinding.setTitleViewModel(mTitleViewModel.setTitle("站点详情"));
    }

    @Override
    public View getRootView() {
        return mBinding.siteInfoList;
    }

    @Override
    public void retryLoadData() {
        showLoading();
        mViewModel.getCarList();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The title bar's refresh button is shown on this screen.
        mTitleViewModel.isShowRefresh.set(View.VISIBLE);
        noClick = getIntent().getBooleanExtra("noClick", false);
        showLoading();
        mPullRefresh = mBinding.siteInfoList;
        headerLayout = new HeaderLayout(this);
        mPullRefresh.setHeaderLayout(headerLayout);
        // The row layout is chosen once, before the adapter is created, and does not change
        // afterwards.
        if(noClick){
            mSingleTypeAdapter = new SingleTypeAdapter<>(this, R.layout.site_info_list_item_21_nopadding);
        }else {
            mSingleTypeAdapter = new SingleTypeAdapter<>(this, R.layout.site_info_list_item_21);
        }
        mManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL
                , false);
        mBinding.setLayoutManager(mManager);
        mBinding.setAdapter(mSingleTypeAdapter);
        mCommonAdapter=new CommonAdapter<String>(this,R.layout.grid_item,BR.item);
        mBinding.setGridAdapter(mCommonAdapter);
        // The presenter receives mStus while it is still empty and sees later data because
        // upDatasGridView adds to that same list.
        mCommonAdapter.setDecorator(new SiteInfoViewModel.ItemGridPresenter(mStus));
        mViewModel.getCarList();
    }

    @Override
    public void upDatasRecycleView(List<Vehicle> vehicles) {
        showContent();
        // Cleared and refilled instead of replaced; a null result is treated as empty.
        mVehicles.clear();
        if (vehicles != null) {
            mVehicles.addAll(vehicles);
        }
        // After showContent, an empty result switches to the no-data state; for example, null or
        // zero vehicles shows no-data with an empty list.
        if (mVehicles.size() == 0) {
            showNoData();
        }
        mSingleTypeAdapter.set(mVehicles);
        // Stamps the refresh header with the completion time for the pull-to-refresh list.
        headerLayout.completeSetTime(mPullRefresh);
        //执行完所有操作将刷新按钮恢复
        mBinding.title.titleRefresh.setClickable(true);
    }

    @Override
    public void upDatasGridView(List<String> datas) {
        // Appended to the list the grid presenter holds, while the adapter receives this call's
        // list; datas must not be null because addAll and size are called on it.
        mStus.addAll(datas);
        LogTool.e("-----datas-------->" + datas.toString());
        mCommonAdapter.set(datas);
        // An empty list hides the detail panel.
        if(datas.size()==0){
            mBinding.include.siteInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindStationDetail(StationDetails stationDetails) {
        // The row presenter is set only here, once the station details are known, and receives the
        // vehicles, the details and the noClick flag.
        mSingleTypeAdapter
                .setDecorator(new SiteInfoViewModel
                        .ItemRecyclePresenter(this, mVehicles,stationDetails,noClick));
        mBinding.setStationDetails(stationDetails);
    }

    public void onClick(View view) {
        switch (view.getId()){
            // The animation receives isDrop before it is flipped, so it gets the state the panel
            // is leaving.
            case R.id.site_info_imgDrop:
                //上下滑动时间切换
                if (!isDrop) {
                    //打开上下滑动
                    DoAnimator
                            .setAnim(mBinding.include.siteInfoRl
                                    , isDrop
                                    , R.anim.anim_unfold
                                    , this);
                    isDrop = true;
                    // The panel is shown again together with the unfold animation.
                    mBinding.include.siteInfoView.setVisibility(View.VISIBLE);
                } else {
                    //关闭上下滑动
                    DoAnimator
                            .setAnim(mBinding.include.siteInfoRl
                                    , isDrop
                                    , R.anim.anim_fold
                                    , this);
                    isDrop = false;
                    // The panel is hidden together with the fold animation.
                    mBinding.include.siteInfoView.setVisibility(View.GONE);
                }
                break;
            case R.id.title_refresh:
                // Stays disabled until upDatasRecycleView enables it again, so repeated taps
                // cannot stack refreshes.
                mBinding.title.titleRefresh.setClickable(false);
                //回滚到顶部
                mManager.scrollToPosition(0);
                // Starts the list's refresh state only when none is already running.
                if (!mPullRefresh.isRefreshing()) {
                    mPullRefresh.setRefreshing(true);
                }
                break;
        }
    }

}
