/*
 * Shows a pull-to-refresh list of car-wash records for the type and station passed in the
 * arguments. `setViewModel` creates the layout manager and adapter, and `init` then reads the
 * arguments, attaches the header and footer and asks the view model for page 1. The view model
 * reports back through `updatas`, which fills the adapter, and through `noMoreData`. The fragment
 * registers with EventBus in `init` and unregisters in `onDestroy`; either refresh event reloads
 * page 1.
 */
package com.jalrozo.dispatcher.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.FragmentWashCarBinding
import com.jalrozo.dispatcher.event.CarWashCompletEvent
import com.jalrozo.dispatcher.event.CarWashFragmentRefreshEvent
import com.jalrozo.dispatcher.model.pojo.WashCarDetail
import com.jalrozo.dispatcher.utils.LogTool
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter
import com.jalrozo.dispatcher.view.base.BaseFragment
import com.jalrozo.dispatcher.view.custom.FooterLayout
import com.jalrozo.dispatcher.view.custom.HeaderLayout
import com.jalrozo.dispatcher.view.iview.LoadDatasView
import com.jalrozo.dispatcher.viewmodel.WashCarFragViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @属性 洗车展示页
 */

class WashCarFragment : BaseFragment<FragmentWashCarBinding, WashCarFragViewModel>(), LoadDatasView {

    var manager: LinearLayoutManager? = null
    var mAdapter: SingleTypeAdapter<WashCarDetail>? = null
    /**
     * 要展示的类型
     */
    var mType: Int = 0
    /**
     * Read from the "stationId" argument in `init` and sent with every load request.
     */
    var mStationId: Int = 0

    var mHeaderLayout: HeaderLayout? = null
    var mFooterLayout: FooterLayout? = null

    override fun getLayoutRes(): Int = R.layout.fragment_wash_car

    override fun getViewModel(): WashCarFragViewModel = WashCarFragViewModel(this, mBinding)

    override fun setViewModel() {
        mBinding.viewModel = mViewModel
        manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = SingleTypeAdapter(context, R.layout.item_wash_car_layout)
        mBinding.layoutManager = manager
        mBinding.adapter = mAdapter
    }

    override fun getRootView(): View = mBinding.washCarPullToRefresh

    override fun retryLoadData() {
        super.retryLoadData()
        showLoading()
        // Retry always restarts from page 1 and shows the loading view first.
        mViewModel.stayWashAndWashedVehicle(mType, mStationId, 1)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        EventBus.getDefault().register(this)
        // Both arguments are read before the first load, because each request carries them.
        mType = arguments.getInt("TYPE")
        mStationId = arguments.getInt("stationId")
        mHeaderLayout = HeaderLayout(context)
        mFooterLayout = FooterLayout(context)
        // The adapter is created in `setViewModel`, so this `!!` throws unless that method ran
        // earlier.
        mAdapter!!.setDecorator(WashCarFragViewModel.ItemPresenter(context, mType))
        mBinding.washCarPullToRefresh.setHeaderLayout(mHeaderLayout)
        mBinding.washCarPullToRefresh.setFooterLayout(mFooterLayout)

        // Only type 0 shows the loading view on the first load; other types load without it.
        if (mType == 0)
            showLoading()
        mViewModel.stayWashAndWashedVehicle(mType, mStationId, 1)
    }

    override fun updatas(mResultList: List<*>?) {
        // Casts to `WashCarDetail` without a check, so the view model must deliver only that item
        // type.
        mAdapter!!.set(mResultList as List<WashCarDetail>)
        // Ends the header's refresh state once the new list is in place.
        mHeaderLayout!!.completeSetTime(mBinding.washCarPullToRefresh)
    }

    override fun noMoreData() {
        mFooterLayout!!.completeSetText(mBinding.washCarPullToRefresh)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mEvent: CarWashFragmentRefreshEvent) {
       LogTool.e("-----onEvent------>");
        // Both events reload page 1 with the current type and station, so any earlier paging is
        // dropped.
        mViewModel.stayWashAndWashedVehicle(mType, mStationId, 1)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mEvent: CarWashCompletEvent) {
       LogTool.e("-----onEvent------>");
        mViewModel.stayWashAndWashedVehicle(mType, mStationId, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
