/*
 * Sets up a four-page tab screen for charge orders. init fills a fragment list, builds a pager
 * adapter over it, styles the dividers between tabs and links the tab layout to the pager. The
 * activity given to the constructor supplies the fragment manager and the drawable context. init
 * must run before updateNum, which rewrites each tab's text with a count taken from a
 * WaitAppointOrder. destroy empties the fragment list and drops the activity reference.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityChargeOrderBinding;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.view.activity.ChargeOrderActivity;
import com.jalrozo.dispatcher.view.fragment.ChargingFragment;
import com.jalrozo.dispatcher.view.fragment.SchedulingFragment;
import com.jalrozo.dispatcher.view.fragment.WaitAppointInFragment;
import com.jalrozo.dispatcher.view.fragment.WaitAppointOutFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ChargeOrderViewModel extends BaseViewModel implements ViewModel {

    private ChargeOrderActivity mContext;
    private ActivityChargeOrderBinding mBinding;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Page titles are read by position in getPageTitle, so their order must match the order of the
     * fragments added in init; updateNum writes the same four labels again with counts appended.
     */
    private String[] titles = {"待充电", "待调出", "调度中", "充电中"};

    public ChargeOrderViewModel(ChargeOrderActivity context) {
        mContext = context;
    }

    @Override
    public void destroy() {
        // Once the list is emptied, the adapter's getCount reports zero pages if the adapter is
        // still attached.
        mFragmentList.clear();
        mContext = null;
    }

    public void init(ActivityChargeOrderBinding binding) {
        mBinding = binding;

        mFragmentList = new ArrayList<>();
        mFragmentList.add(new WaitAppointInFragment());
        mFragmentList.add(new WaitAppointOutFragment());
        mFragmentList.add(new SchedulingFragment());
        mFragmentList.add(new ChargingFragment());
        // The tab layout's first child is cast to LinearLayout as the strip that holds the tab
        // views, so the divider settings below fall between tabs.
        LinearLayout mChildAt = (LinearLayout) binding.tablayout.getChildAt(0);
        mChildAt.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mChildAt.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));
        // The divider inset is scaled through AutoUtils.getPercentHeightSize rather than given in
        // raw pixels.
        mChildAt.setDividerPadding(AutoUtils.getPercentHeightSize(17));
        binding.viewpager.setAdapter(new FragmentPagerAdapter(mContext.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // An offscreen limit equal to the page count keeps all four fragments alive once created,
        // so switching tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(mFragmentList.size());
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * Tab indexes 0 to 3 follow the titles array order. For example, a ToBeAssignedInNum of 5
     * turns the first tab's text into its title followed by 5. mBinding is only set by init.
     */
    public void updateNum(WaitAppointOrder data) {
        mBinding.tablayout.getTabAt(0).setText("待充电" + data.getToBeAssignedInNum());
        mBinding.tablayout.getTabAt(1).setText("待调出" + data.getToBeAssignedOutNum());
        mBinding.tablayout.getTabAt(2).setText("调度中" + data.getBeInProgressNum());
        mBinding.tablayout.getTabAt(3).setText("充电中" + data.getChargingNum());
    }
}
