/*
 * Builds the order claim screen's two tabs, one for orders awaiting charging and one for orders
 * awaiting dispatch. Each tab is a ChargedAndexportFragment that learns its kind from the TYPE
 * argument. The constructor creates both fragments. setViewPagerAndTab, which needs an
 * AppCompatActivity context, then attaches them to the view pager through the inner adapter and
 * links the tab layout to the pager.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityOrderClaimBinding;
import com.jalrozo.dispatcher.view.fragment.ChargedAndexportFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单认领
 */
public class OrderClaimViewModel extends BaseViewModel implements ViewModel {


    private ActivityOrderClaimBinding mBinding;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are looked up by the same index as mFragments, so index 0 (TYPE 0) and index 1 (TYPE
     * 1) must stay in this order.
     */
    private String[] titles = new String[]{"待充电", "待调出"};

    private Context mContext;

    public OrderClaimViewModel(ViewDataBinding dataBinding, Context context) {
        this.mBinding = (ActivityOrderClaimBinding) dataBinding;
        mContext = context;
        initFragments();
    }

    @Override
    public void destroy() {

    }

    /**
     * Runs once from the constructor; each call appends two fragments, while titles only covers
     * indices 0 and 1.
     */
    public void initFragments() {
        ChargedAndexportFragment chargedFragment = new ChargedAndexportFragment();
        Bundle bLeft = new Bundle();
        bLeft.putInt("TYPE", 0);
        chargedFragment.setArguments(bLeft);

        ChargedAndexportFragment exportFragment = new ChargedAndexportFragment();
        Bundle bRight = new Bundle();
        bRight.putInt("TYPE", 1);
        exportFragment.setArguments(bRight);

        mFragments.add(chargedFragment);
        mFragments.add(exportFragment);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public void setViewPagerAndTab() {
        //设置Tab样式
        LinearLayout tabLayoutLl = (LinearLayout) mBinding.orderTabLayout.getChildAt(0);//获取到linearlayout
        tabLayoutLl.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线显示的位置
        tabLayoutLl.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));//设置分割线的样式
        tabLayoutLl.setDividerPadding(AutoUtils.getPercentHeightSize(17));//设置linearlayout的分割线距离上下左右的距离

        //设置ViewPager
        FragmentPagerAdapter adapter = new ViewPagerAdapter(((AppCompatActivity) mContext).getSupportFragmentManager());
        mBinding.orderViewPager.setAdapter(adapter);
        // An offscreen limit equal to the fragment count (2) keeps both tabs alive instead of
        // recreating the other one on each swipe.
        mBinding.orderViewPager.setOffscreenPageLimit(mFragments.size());
        //ViewPager和TabLayout关联
        mBinding.orderTabLayout.setupWithViewPager(mBinding.orderViewPager);
    }
}
