/*
 * Shows a station's cars on two tabs backed by two WashCarFragment instances, each built with the
 * station id and a TYPE flag of 0 or 1. setViewModel reads stationId and stationName from the
 * intent, and init copies mStationId into both fragments' arguments; mStationId stays 0 until
 * setViewModel has run. The pager adapter serves the prebuilt fragment list, and the titles array
 * supplies each tab label in the same order.
 */
package com.jalrozo.dispatcher.view.activity.carwash

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityWashCarsDetailsBinding
import com.jalrozo.dispatcher.utils.CommonUtils
import com.jalrozo.dispatcher.view.base.BaseActivity
import com.jalrozo.dispatcher.view.fragment.WashCarFragment
import com.jalrozo.dispatcher.viewmodel.TitleViewModel
import com.jalrozo.dispatcher.viewmodel.ViewModel

import kotlinx.android.synthetic.main.activity_wash_cars_details.*

import java.util.ArrayList

class WashCarsDetailsActivity : BaseActivity<ActivityWashCarsDetailsBinding, ViewModel>() {

    private var mStationId: Int = 0

    /**
     * Each index must match the fragment at the same index in mFragments, since getPageTitle and
     * getItem share positions.
     */
    private val titles = arrayOf("待洗车辆", "今日已洗")
    private var mFragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutRes(): Int = R.layout.activity_wash_cars_details

    override fun getViewModel(): ViewModel? = null

    override fun setViewModel() {
        mStationId = intent.getIntExtra("stationId", 0)
        val stationName = intent.getStringExtra("stationName")
        mBinding.titleViewModel = TitleViewModel().setTitle(stationName)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // The first tab's fragment gets TYPE 0 and the second gets TYPE 1, matching the order of
        // titles.
        var dfragment1 = WashCarFragment()
        val bundle1 = Bundle()
        bundle1.putInt("TYPE", 0)
        bundle1.putInt("stationId", mStationId)
        dfragment1.arguments = bundle1

        var dfragment2 = WashCarFragment()
        val bundle2 = Bundle()
        bundle2.putInt("TYPE", 1)
        bundle2.putInt("stationId", mStationId)
        dfragment2.arguments = bundle2

        mFragments.add(dfragment1)
        mFragments.add(dfragment2)

        val pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter //给ViewPager添加页面适配器
        // The limit equals the page count, so both fragments stay alive when the user switches
        // tabs.
        viewPager.offscreenPageLimit = mFragments.size;
        // The tabs take their labels from the adapter's getPageTitle.
        order_tabLayout.setupWithViewPager(viewPager)  //将TabLayout和ViewPager关联起来。
        CommonUtils.setTabLayout(this, order_tabLayout)
    }


    /**
     * Returns the same fragment instances from mFragments rather than creating new ones. getCount
     * uses the list size, so titles needs at least as many entries as the list.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
