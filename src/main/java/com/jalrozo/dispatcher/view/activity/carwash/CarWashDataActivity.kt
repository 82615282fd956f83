/*
 * Hosts a week, a month and a year fragment in one container and switches between them by hiding
 * and showing rather than replacing. init reuses fragments the fragment manager already holds
 * under their class-name tags, creates any it lacks, and then opens the week tab. Tab clicks go
 * through onClick to selectTab, which updates currentFragment and the select value. The layout
 * reaches select through the binding's activity variable.
 */
package com.jalrozo.dispatcher.view.activity.carwash

import android.databinding.ObservableInt
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityCarWashDataBinding
import com.jalrozo.dispatcher.view.base.BaseActivity
import com.jalrozo.dispatcher.view.fragment.CarWashMonthFragment
import com.jalrozo.dispatcher.view.fragment.CarWashWeekFragment
import com.jalrozo.dispatcher.view.fragment.CarWashYearFragment
import com.jalrozo.dispatcher.viewmodel.TitleViewModel
import com.jalrozo.dispatcher.viewmodel.ViewModel

class CarWashDataActivity :
        BaseActivity<ActivityCarWashDataBinding, ViewModel>() {
    private lateinit var carWashWeekFragment: CarWashWeekFragment
    private lateinit var carWashMonthFragment: CarWashMonthFragment
    private lateinit var carWashYearFragment: CarWashYearFragment
    private var currentFragment: Fragment? = null

    override fun getViewModel(): Nothing? = null

    /**
     * Holds the current tab constant (1, 2 or 3). Because it is an ObservableInt, binding
     * expressions that read it refresh when selectTab sets it.
     */
    var select = ObservableInt()
    val FRAGMENT_WEEK = 1
    val FRAGMENT_MONTH = 2
    val FRAGMENT_YEAR = 3

    override fun getLayoutRes(): Int {
        return R.layout.activity_car_wash_data
    }

    override fun setViewModel() {
        mBinding.titleviewmodel=(TitleViewModel().setTitle("洗车数据"))
    }

    override fun init(savedInstanceState: Bundle?) {
        // Gives the layout access to onClick and select.
        mBinding.activity=(this)
        super.init(savedInstanceState)
        // The tag is the class name, the same tag the add calls in selectTab use, so after
        // recreation the existing instance is found and reused instead of a second copy being
        // added.
        carWashWeekFragment = supportFragmentManager.findFragmentByTag(CarWashWeekFragment::class.java.name) as? CarWashWeekFragment ?: CarWashWeekFragment()
        carWashMonthFragment = supportFragmentManager.findFragmentByTag(CarWashMonthFragment::class.java.name) as? CarWashMonthFragment ?: CarWashMonthFragment()
        carWashYearFragment = supportFragmentManager.findFragmentByTag(CarWashYearFragment::class.java.name) as? CarWashYearFragment ?: CarWashYearFragment()
        // selectTab's add branch hides currentFragment with !!, so it must be non-null before the
        // first selectTab call.
        this.currentFragment=carWashWeekFragment
        selectTab(FRAGMENT_WEEK)
    }

    // Shows the fragment for the given tab, adding it on first use.
    private fun selectTab(pos:Int){
        if(pos==FRAGMENT_WEEK){
            if(carWashWeekFragment.isAdded){
                // Once added, the other two fragments are hidden by reference, whichever of them
                // was current.
                supportFragmentManager.beginTransaction().hide(carWashMonthFragment).hide(carWashYearFragment).show(carWashWeekFragment).commit()
            }else{
                // On first use the previous fragment is hidden before this one is added under its
                // class-name tag, so init can find it later.
                supportFragmentManager.beginTransaction().hide(currentFragment!!).add(R.id.content_container,carWashWeekFragment,CarWashWeekFragment::class.java.name).show(carWashWeekFragment).commit()
            }
            currentFragment=carWashWeekFragment
        }else if(pos==FRAGMENT_MONTH){
            if(carWashMonthFragment.isAdded){
                supportFragmentManager.beginTransaction().hide(carWashWeekFragment).hide(carWashYearFragment).show(carWashMonthFragment).commit()
            }else{
                supportFragmentManager.beginTransaction().hide(currentFragment!!).add(R.id.content_container,carWashMonthFragment,CarWashMonthFragment::class.java.name).show(carWashMonthFragment).commit()
            }
            currentFragment=carWashMonthFragment
        }else if(pos==FRAGMENT_YEAR){
            if(carWashYearFragment.isAdded){
                supportFragmentManager.beginTransaction().hide(carWashWeekFragment).hide(carWashMonthFragment).show(carWashYearFragment).commit()
            }else{
                supportFragmentManager.beginTransaction().hide(currentFragment!!).add(R.id.content_container,carWashYearFragment,CarWashYearFragment::class.java.name).show(carWashYearFragment).commit()
            }
            currentFragment=carWashYearFragment
        }
        // For example, a click on rela_month calls selectTab(2), which shows the month fragment
        // and sets select to 2.
        select.set(pos)
    }

    fun onClick(v: View){
        // Any other view id matches no branch and does nothing.
        when(v.id){
            R.id.rela_week->selectTab(FRAGMENT_WEEK)
            R.id.rela_month->selectTab(FRAGMENT_MONTH)
            R.id.rela_year->selectTab(FRAGMENT_YEAR)
        }
    }
}
