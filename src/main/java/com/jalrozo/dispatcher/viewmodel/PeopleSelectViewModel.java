/*
 * Assigns a work order to a person chosen from two tabbed lists, free people and people already
 * scheduling. init reads the order id, status, station coordinates and list position from the
 * PeopleSelectActivity intent and binds two fragments to a ViewPager and its tab layout. The
 * selections reported through the two setters, together with page changes, recompute canAssign.
 * assignWorkOrder sends the member selected on the current page, and a successful result finishes
 * the activity, returning the position.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityPeopleSelectBinding;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.fragment.FreePeopleFragment;
import com.jalrozo.dispatcher.view.fragment.SchedulingPeopleFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleSelectViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    /**
     * 订单状态
     */
    private int orderStatus = -1;
    /**
     * The caller's list position from the intent, returned unchanged in the result intent so the
     * caller knows which entry was assigned.
     */
    private int position;
    /**
     * 判断是否能指派
     */
    public ObservableBoolean canAssign = new ObservableBoolean(false);
    /**
     * 空闲人员选中的ID
     */
    private String mFreeMemberId;
    /**
     * 调度中人员选中的ID
     */
    private String mAssignMemberSchedulingId;
    /**
     * getCount returns titles.length, so these two titles must line up with the two fragments
     * added in init.
     */
    private String[] titles = {"空闲", "调度中"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    private BaseSubscribe mBaseSubscribe;
    private Context mContext;
    private String chargeWorkOrderId;
    /**
     * 当前页面的下标
     */
    private int pageSelectposition;

    /**
     * The context is cast to PeopleSelectActivity throughout, so it must be that activity.
     */
    public PeopleSelectViewModel(Context context) {
        mContext = context;
    }


    /**
     * 接除订阅
     */
    @Override
    public void destroy() {
        if (mBaseSubscribe != null) {
            mBaseSubscribe.unSubscribe();
        }
    }

    /**
     * ViewPager初始化
     */
    public void init(ActivityPeopleSelectBinding mBinding) {
        //订单id
        chargeWorkOrderId = ((PeopleSelectActivity) mContext).getIntent().getStringExtra("chargeWorkOrderId");
        // Missing extras default to -1; an orderStatus of -1 matches neither 0 nor 5, so
        // assignWorkOrder would send nothing.
        orderStatus = ((PeopleSelectActivity) mContext).getIntent().getIntExtra("orderStatus", -1);
        double lat = ((PeopleSelectActivity) mContext).getIntent().getDoubleExtra("vehicleBelongStationLatitude", -1);
        double lon = ((PeopleSelectActivity) mContext).getIntent().getDoubleExtra("vehicleBelongStationLongitude", -1);
        position = ((PeopleSelectActivity) mContext).getIntent().getIntExtra("position", -1);
        ((PeopleSelectActivity) mContext).getIntent().getIntExtra("stationId", -1);
        mFragmentList.add(FreePeopleFragment.newInstance(lat, lon, chargeWorkOrderId));
        mFragmentList.add(SchedulingPeopleFragment.newInstance(lat, lon, chargeWorkOrderId));

        // The tab layout's first child is the LinearLayout holding the tabs; dividers go between
        // tabs with padding scaled by AutoUtils.
        LinearLayout mChildAt = (LinearLayout) mBinding.tablayout.getChildAt(0);
        mChildAt.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mChildAt.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));
        mChildAt.setDividerPadding(AutoUtils.getPercentHeightSize(17));

        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(((PeopleSelectActivity) mContext)
                .getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pageSelectposition defaults to 0, matching the first page before any page change
                // fires.
                pageSelectposition = position;
                changeAssignBtnStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.tablayout.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * 改变指派按钮色状态
     */
    private void changeAssignBtnStatus() {
        // canAssign depends on the current page's own selection. For example, on page 0 with no
        // free id it is false; switching to page 1 after a scheduling id was chosen makes it true.
        if (pageSelectposition == 0 && TextUtils.isEmpty(mFreeMemberId)) {
            canAssign.set(false);
        } else if ((TextUtils.isEmpty(mAssignMemberSchedulingId) && pageSelectposition == 1)) {
            canAssign.set(false);
        } else {
            canAssign.set(true);
        }
    }

    /**
     * 指派订单
     */
    public void assignWorkOrder() {
        // Created once and reused for later assignments; destroy unsubscribes it.
        if (mBaseSubscribe == null) {
            mBaseSubscribe = new BaseSubscribe(this);
        }
        // Status 0 assigns inbound and status 5 outbound. The member id comes from the current
        // page, and the last argument is 1 for the free page and 0 for the scheduling page.
        if (orderStatus == 0) {
            HttpManager.getInstance().assignWorkOrderIn(mBaseSubscribe,
                    chargeWorkOrderId,
                    pageSelectposition == 0 ? mFreeMemberId : mAssignMemberSchedulingId,
                    pageSelectposition == 0 ? 1 : 0);
        } else if (orderStatus == 5) {
            HttpManager.getInstance().assignWorkOrderOut(mBaseSubscribe,
                    chargeWorkOrderId,
                    pageSelectposition == 0 ? mFreeMemberId : mAssignMemberSchedulingId,
                    pageSelectposition == 0 ? 1 : 0);
        }
    }

    @Override
    public void onSuccess(Object mO) {
        if (mO instanceof HttpResult) {
            HttpResult mResult = (HttpResult) mO;
            // Only SUCCESS_CODE closes the page, returning RESULT_OK with the list position;
            // other codes give no feedback.
            if (mResult.getCode() == Constant.SUCCESS_CODE) {
                ToastUtils.showShortToast(mContext, "指派成功");
                Intent mIntent = new Intent();
                mIntent.putExtra("position", position);
                ((PeopleSelectActivity) mContext).setResult(Activity.RESULT_OK, mIntent);
                ((PeopleSelectActivity) mContext).finish();
            }
        }
    }

    @Override
    public void onError(Object e) {
        // Any error only shows a toast, and the page stays open for another try.
        ToastUtils.showShortToast(mContext, "指派失败");
    }

    /**
     * 设置空闲人员选中的ID
     */
    public void setFreeMemberId(String id) {
        // Each setter recomputes canAssign right away, so the assign state follows the selection
        // on whichever page is showing.
        mFreeMemberId = id;
        changeAssignBtnStatus();
    }

    /**
     * 设置调度中人员选中的ID
     */
    public void setassignMemberSchedulingId(String id) {
        mAssignMemberSchedulingId = id;
        changeAssignBtnStatus();
    }
}
